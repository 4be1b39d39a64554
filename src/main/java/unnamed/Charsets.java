/*
 * Holds shared Charset constants, each resolved once by name in the static initializer.
 * Charset.forName throws for an unsupported name, and that would fail loading this class.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

import java.nio.charset.Charset;

@GwtCompatible(
    emulated = true
)
public final class Charsets {
   /**
    * Fields marked GwtIncompatible are left out of GWT builds, while latin1 and utf8 stay
    * available there.
    */
   @GwtIncompatible
   public static final Charset usAscii;
   public static final Charset latin1;
   public static final Charset utf8;
   @GwtIncompatible
   public static final Charset utf16Le;
   @GwtIncompatible
   public static final Charset utf16;

   static {
      usAscii = Charset.forName("US-ASCII");
      latin1 = Charset.forName("ISO-8859-1");
      utf8 = Charset.forName("UTF-8");
      Charset.forName("UTF-16BE");
      utf16Le = Charset.forName("UTF-16LE");
      utf16 = Charset.forName("UTF-16");
   }
}
