/*
 * Mutable long box, starting at zero, shared and updated by reference.
 */
package unnamed;

public class LongValueHolder {
    public long value = 0;
}
