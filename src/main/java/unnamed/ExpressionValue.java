/*
 * An empty generic interface; no member uses its type parameter T.
 */
package unnamed;

public interface ExpressionValue<T> {
}
