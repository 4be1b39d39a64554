/*
 * Holds an immutable byte range with start, end, current offset, total length, and flags for a
 * suffix range or an unset range.
 */
package unnamed;

public class ByteRange {
    public final long start;
    public final long currentOffset;
    public final long end;
    public final long totalLength;
    public final boolean isSuffix;
    public final boolean isUnset;

    /**
     * The package-private no-argument form is the only one that sets isUnset.
     */
    ByteRange() {
        this.start = 0;
        this.currentOffset = 0;
        this.end = 0;
        this.totalLength = 0;
        this.isSuffix = false;
        this.isUnset = true;
    }

    @Override
    public String toString() {
          // Prints start and end as a half-open interval.
          return FormatUtils.format("range[%d, %d) current offset[%d]", start, end, currentOffset);
    }

    ByteRange(long start, long currentOffset, long end, long totalLength) {
        this(start, currentOffset, end, totalLength, false);
    }

    public ByteRange(long start, long currentOffset, long end, long totalLength, boolean isSuffix) {
        // A suffix range needs start and end to be zero, otherwise IllegalArgumentException is
        // thrown.
        if ((start != 0 || end != 0) && isSuffix) {
            throw new IllegalArgumentException();
        }
        this.start = start;
        this.currentOffset = currentOffset;
        this.end = end;
        this.totalLength = totalLength;
        this.isSuffix = isSuffix;
        this.isUnset = false;
    }
}
