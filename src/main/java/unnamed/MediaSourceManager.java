package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Set;

/**
 * Makes the media sources that the video players play, and keeps the urls whose preload is under way.
 */
public final class MediaSourceManager {
    /** Urls being preloaded. */
    public Set<String> loadingUrls;
    /** The application context the manager works in, set by init. */
    private Context context;

    public static MediaSourceManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public MediaSource createMediaSource(String url) {
        return new MediaSource(Uri.parse(url), StreamExtractorsFactory.INSTANCE);
    }

    public static final class Holder {
        public static final MediaSourceManager INSTANCE = new MediaSourceManager();
    }
}
