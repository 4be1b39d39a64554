// Stand-in for ExoPlayer's MP4 extractor (obfuscated name; see README): finds the duration in the movie header
// ('mvhd' inside 'moov'); it decodes no samples.
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class StreamExtractor implements Extractor {
    private static final int MOOV = 0x6d6f6f76;
    private static final int MVHD = 0x6d766864;

    @Override
    public long readDuration(InputStream input) throws IOException {
        try {
            return readBoxes(new DataInputStream(input), Long.MAX_VALUE);
        } catch (EOFException e) {
            return -1;
        }
    }

    /** Reads the boxes in the next {@code length} bytes, going into 'moov', until 'mvhd'. */
    private static long readBoxes(DataInputStream data, long length) throws IOException {
        for (long read = 0; read + 8 <= length; ) {
            long size = data.readInt() & 0xFFFFFFFFL;
            int type = data.readInt();
            long header = 8;
            if (size == 1) {
                size = data.readLong();
                header = 16;
            }
            // ISO base media files give a size of 0 to a box that runs to the end of the file.
            // Here that size fails this check and ends the search with -1, so such a last box is
            // never read.
            if (size < header) {
                return -1;
            }
            if (type == MOOV) {
                return readBoxes(data, size - header);
            }
            if (type == MVHD) {
                int version = data.readUnsignedByte();
                skip(data, version == 1 ? 19 : 11);
                long timescale = data.readInt() & 0xFFFFFFFFL;
                long duration = version == 1 ? data.readLong() : data.readInt() & 0xFFFFFFFFL;
                return timescale == 0 ? -1 : duration * 1000 / timescale;
            }
            skip(data, size - header);
            read += size;
        }
        return -1;
    }

    private static void skip(DataInputStream data, long count) throws IOException {
        for (long left = count; left > 0; ) {
            int skipped = data.skipBytes((int) Math.min(left, Integer.MAX_VALUE));
            if (skipped <= 0) {
                throw new EOFException();
            }
            left -= skipped;
        }
    }
}
