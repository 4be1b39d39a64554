/*
 * Declares a single method that hands back a description as a String.
 */
package unnamed;

public interface ParentContainer {
    String getDescription();
}
