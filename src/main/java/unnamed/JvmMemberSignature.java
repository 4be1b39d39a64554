/*
 * Models a JVM field or method signature as a name plus a descriptor string, with two final
 * subclasses that differ only in how they render that pair. Field renders as name:desc and Method
 * as name followed directly by desc, and toString on the base delegates to asString. Equality
 * requires the same subclass and equal strings, so a Field and a Method with identical name and
 * desc are never equal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class JvmMemberSignature {
    @NotNull
    public abstract String getName();

    @NotNull
    public abstract String getDesc();

    @NotNull
    public abstract String asString();

    public static final class Field extends JvmMemberSignature {
        @NotNull
        public final String name;
        @NotNull
        public final String desc;

        @Override
        @NotNull
        public String getName() {
            return this.name;
        }

        @Override
        @NotNull
        public String getDesc() {
            return this.desc;
        }

        @Override
        @NotNull
        public String asString() {
            // Example: name "count" and desc "I" give "count:I".
            return this.name + ':' + this.desc;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Field)) {
                return false;
            }
            Field that = (Field) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.desc, that.desc)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both strings as name hash times 31 plus desc hash, which stays consistent
            // with equals because both fields take part in each.
            return this.name.hashCode() * 31 + this.desc.hashCode();
        }

        public Field(@NotNull String name, @NotNull String desc) {
            // Passes null for the marker argument, which the base constructor ignores.
            super(null);
            // Throws if name or desc is null, so asString and hashCode can use both without null
            // checks.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            this.name = name;
            this.desc = desc;
        }
    }

    public static final class Method extends JvmMemberSignature {
        @NotNull
        public final String name;
        @NotNull
        public final String desc;

        @Override
        @NotNull
        public String getName() {
            return this.name;
        }

        @Override
        @NotNull
        public String getDesc() {
            return this.desc;
        }

        @Override
        @NotNull
        public String asString() {
            // Joins with no separator. For example, name "get" and desc "()I" give "get()I".
            return Intrinsics.stringPlus(this.name, this.desc);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Method)) {
                return false;
            }
            Method that = (Method) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.desc, that.desc)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.name.hashCode() * 31 + this.desc.hashCode();
        }

        public Method(@NotNull String name, @NotNull String desc) {
            // Passes null for the marker argument, as Field does.
            super(null);
            // Rejects a null name or desc at construction, just as Field does.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            this.name = name;
            this.desc = desc;
        }
    }

    @Override
    @NotNull
    public final String toString() {
        // Final, so both subclasses print as their asString form.
        return this.asString();
    }

    /**
     * Takes a marker argument that the body ignores. Both subclasses pass null.
     */
    public JvmMemberSignature(DefaultConstructorMarker marker) {
    }
}
