/*
 * An empty abstract class that declares no fields or methods of its own.
 */
package unnamed;

public abstract class BaseHolder {
}
