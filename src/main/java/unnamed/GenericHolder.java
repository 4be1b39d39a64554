/*
 * Declares a final BaseHolder subtype with a type parameter R and no members of its own.
 */
package unnamed;

public final class GenericHolder<R> extends BaseHolder {
}
