/*
 * Shares one zero-length observer array so callers need not allocate their own empty arrays.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class EmptyArrays {
   @JvmField
   @NotNull
   public static final yb3<la3>[] emptyObservers;

   static {
      emptyObservers = new yb3[0];
   }
}
