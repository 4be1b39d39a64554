// Stand-in for ExoPlayer's progressive media source (obfuscated name; see README): reads the media at its Uri and
// has the extractors find its duration.
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.extractor.Extractor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

public class MediaSource {
    public final Uri uri;
    private final ps0 extractorsFactory;

    public MediaSource(Uri uri, ps0 extractorsFactory) {
        this.uri = uri;
        this.extractorsFactory = extractorsFactory;
    }

    /** Reads the whole media (blocking) and hands back its duration in milliseconds. */
    public long readDuration() throws PlaybackException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream input = new URL(uri.toString()).openStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            for (Extractor extractor : extractorsFactory.oOooo00(uri, Collections.emptyMap())) {
                long duration = extractor.readDuration(new ByteArrayInputStream(bytes.toByteArray()));
                if (duration >= 0) {
                    return duration;
                }
            }
        } catch (IOException e) {
            throw new PlaybackException(e.toString(), e, PlaybackException.ERROR_CODE_IO);
        }
        throw new PlaybackException("no known media in " + uri, null, PlaybackException.ERROR_CODE_PARSING);
    }
}
