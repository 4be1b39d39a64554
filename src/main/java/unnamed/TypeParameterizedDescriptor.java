/*
 * Declaration element that exposes its type parameters as a non-null list.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TypeParameterizedDescriptor extends DeclarationElement {
    @NotNull
    List<TypeParameterEntry> getTypeParameters();
}
