/*
 * Extends Expression with queries for constness, default value, resolution and binding.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ConstantExpression extends Expression {

    boolean isConst();

    @Nullable ExpressionValue<?> getDefaultValue();

    boolean isResolved();

    boolean isBound();
}
