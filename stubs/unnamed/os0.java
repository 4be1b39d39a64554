// Stand-in for ExoPlayer (obfuscated name; see README): the extractors factory's shared default, which hands out
// the same extractors whatever the source's Uri and headers.
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

public final class os0 {
    public static Extractor[] oOooo00(ps0 factory, Uri uri, Map map) {
        return factory.ooO0oo0o();
    }
}
