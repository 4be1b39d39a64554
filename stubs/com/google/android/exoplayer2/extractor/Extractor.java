// Stand-in for ExoPlayer (see README): reads a container format.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;
import java.io.InputStream;

public interface Extractor {
    /** The media's duration in milliseconds, or -1 when the stream is not of this extractor's format. */
    long readDuration(InputStream input) throws IOException;
}
