/*
 * Shared singleton callback for MediaScannerConnection that logs the scanned path through LogUtils
 * when a scan finishes. The static initializer creates the one instance held in the field.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.gmiles.base.utils.LogUtils;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanCompletionListener instance;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        LogUtils.log("onScanCompleted\uff1a" + path);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    static {
        instance = new MediaScanCompletionListener();
    }

    public MediaScanCompletionListener() {
    }
}
