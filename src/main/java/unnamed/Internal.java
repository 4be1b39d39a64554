/*
 * Holds one shared zero-length byte array, so callers need not allocate their own.
 */
package unnamed;

public final class Internal {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
