package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

public final class StreamExtractorsFactory implements ps0 {
    public static final StreamExtractorsFactory INSTANCE = new StreamExtractorsFactory();

    @Override
    public final Extractor[] ooO0oo0o() {
        return new Extractor[]{new StreamExtractor()};
    }

    // the Uri/header variant is answered by the interface's shared default helper
    @Override
    public Extractor[] oOooo00(Uri uri, Map map) {
        return os0.oOooo00(this, uri, map);
    }
}
