package unnamed;

import android.content.res.Resources;

public final class AdUtils {

    /** A size in pixels as density-independent pixels (the page's CSS pixels). */
    public static int convertSize(int pixels) {
        return Math.round(pixels / Resources.getSystem().getDisplayMetrics().density);
    }
}
