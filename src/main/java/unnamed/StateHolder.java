/*
 * Base for objects that read and write values keyed by StateOperation properties, alongside a
 * mutable current state field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StateHolder {
    public @NotNull StateOperation<?> state;

    public abstract void setValue(@NotNull StateOperation<?> property, @Nullable Object value);

    public abstract @Nullable Object getValue(@NotNull StateOperation<?> property);
}
