/*
 * Implements the ByteString operations over one byte array that the constructor keeps without
 * copying. The hash is computed lazily by hashCode and cached in hash, where 0 means not yet
 * computed. partialHash and partialIsValidUtf8 take a running value, so a caller can feed
 * successive ranges in turn. A flat string has depth 0 and is always balanced.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A byte string over one flat array. */
public class LiteralByteString extends ByteString {
    public final byte[] bytes;
    public int hash = 0;

    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        // Offsets and count are not checked here; System.arraycopy throws
        // IndexOutOfBoundsException if the range falls outside either array.
        System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public void writeTo(OutputStream outputStream, int offset, int length) throws IOException {
        outputStream.write(bytes, offset, length);
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        // Folds in each signed byte as h*31+b; starting from h=2 over bytes 1 and 2 gives
        // (2*31+1)*31+2 = 1955.
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public String toStringWithCharset(String charsetName) throws UnsupportedEncodingException {
        return new String(bytes, charsetName);
    }

    @Override
    public ByteIterator byteIterator() {
        return new ByteIterator() {
            int position = 0;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public Object next() {
                return nextByte();
            }

            @Override
            public byte nextByte() {
                if (position >= bytes.length) {
                    throw new NoSuchElementException();
                }
                return bytes[position++];
            }
        };
    }

    @Override
    public Iterator iterator() {
        return byteIterator();
    }

    /*
     * The state of a character in progress holds the count of continuation bytes still due (bits 16 and up)
     * and the lowest and highest value the next one may take (bits 8-15 and 0-7).
     */
    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        // The loop stops as soon as state is -1; a nonzero positive result means a character is
        // cut off at the range end, to be carried on by the next call with that state.
        for (int i = offset; i < offset + length && state != -1; i++) {
            int b = bytes[i] & 0xFF;
            if (state != 0) {
                // The continuation byte must lie within the low and high limits packed into the
                // state; after 0xE0 only 0xA0..0xBF passes, which rejects overlong forms.
                if (b < ((state >> 8) & 0xFF) || b > (state & 0xFF)) {
                    return -1;
                }
                int remaining = (state >> 16) - 1;
                // After the first continuation only the general 0x80..0xBF range applies; for E0
                // A0 80, the state after E0 is (2<<16)|(0xA0<<8)|0xBF, after A0 it is
                // (1<<16)|(0x80<<8)|0xBF, and after 80 it is 0.
                state = remaining == 0 ? 0 : (remaining << 16) | (0x80 << 8) | 0xBF;
            } else if (b < 0x80) {
                state = 0;
            } else if (b >= 0xC2 && b <= 0xDF) {
                // Leads C0 and C1 fall to the final else, since they could only start overlong
                // two-byte forms.
                state = (1 << 16) | (0x80 << 8) | 0xBF;
            } else if (b >= 0xE0 && b <= 0xEF) {
                int low = b == 0xE0 ? 0xA0 : 0x80;
                // ED caps the next byte at 0x9F, which keeps out the surrogate range.
                int high = b == 0xED ? 0x9F : 0xBF;
                state = (2 << 16) | (low << 8) | high;
            } else if (b >= 0xF0 && b <= 0xF4) {
                int low = b == 0xF0 ? 0x90 : 0x80;
                // F0 needs at least 0x90 and F4 at most 0x8F, keeping four-byte forms within
                // U+10000..U+10FFFF.
                int high = b == 0xF4 ? 0x8F : 0xBF;
                state = (3 << 16) | (low << 8) | high;
            } else {
                state = -1;
            }
        }
        return state;
    }

    @Override
    public boolean isValidUtf8() {
        // The array is valid only when it ends in state 0: an empty array passes, and one ending
        // mid-character fails.
        return partialIsValidUtf8(0, 0, bytes.length) == 0;
    }

    @Override
    public int getTreeDepth() {
        return 0;
    }

    @Override
    public boolean isBalanced() {
        return true;
    }

    @Override
    public int getCachedHash() {
        return hash;
    }

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0) {
            // The hash is seeded with the length; a result of 0 is stored as 1, so a cached 0
            // still means not yet computed.
            h = partialHash(bytes.length, 0, bytes.length);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rope strings do their own comparison, so the check is handed to them.
        if (other instanceof RopeByteString) {
            return other.equals(this);
        }
        if (!(other instanceof LiteralByteString)) {
            return false;
        }
        LiteralByteString that = (LiteralByteString) other;
        // Sizes are compared first, so equalsRange then checks every byte of two strings of equal
        // length.
        return that.size() == size() && equalsRange(that, 0, size());
    }

    /** Whether the first {@code length} bytes equal those of {@code other} from {@code offset}. */
    public boolean equalsRange(LiteralByteString other, int offset, int length) {
        // A range that does not fit returns false instead of throwing; this string is read from 0
        // and other from offset.
        if (length > size() || offset + length > other.size()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (bytes[i] != other.bytes[offset + i]) {
                return false;
            }
        }
        return true;
    }
}
