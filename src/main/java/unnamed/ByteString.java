package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * An immutable sequence of bytes: a flat {@link LiteralByteString} or a {@link RopeByteString} of pieces.
 */
public abstract class ByteString implements Iterable<Byte> {

    public abstract int size();

    /** Copies {@code numberToCopy} bytes starting at {@code sourceOffset} into {@code target} at {@code targetOffset}. */
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        if (sourceOffset < 0 || targetOffset < 0 || numberToCopy < 0
                || sourceOffset + numberToCopy > size() || targetOffset + numberToCopy > target.length) {
            throw new IndexOutOfBoundsException(FormatUtils.format("Source offset %d, target offset %d, length %d",
                    sourceOffset, targetOffset, numberToCopy));
        }
        if (numberToCopy > 0) {
            copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
        }
    }

    public abstract void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    public abstract void writeTo(OutputStream outputStream, int offset, int length) throws IOException;

    /** Continues the hash {@code h} over {@code length} bytes from {@code offset}. */
    public abstract int partialHash(int h, int offset, int length);

    public abstract String toStringWithCharset(String charsetName) throws UnsupportedEncodingException;

    public abstract ByteIterator byteIterator();

    /**
     * Continues a UTF-8 check over {@code length} bytes from {@code offset}: {@code state} 0 is a complete
     * text, -1 a malformed one, any other value a character still waiting for its continuation bytes.
     */
    public abstract int partialIsValidUtf8(int state, int offset, int length);

    public abstract boolean isValidUtf8();

    public abstract int getTreeDepth();

    public abstract boolean isBalanced();

    /** The hash computed so far, or 0 when none is. */
    public abstract int getCachedHash();
}
