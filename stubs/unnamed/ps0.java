// Stand-in for ExoPlayer's extractors factory (obfuscated name; see README): hands out new extractors.
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

public interface ps0 {
    Extractor[] ooO0oo0o();

    /** The extractors for a source at {@code uri} whose response had {@code headers}. */
    Extractor[] oOooo00(Uri uri, Map map);
}
