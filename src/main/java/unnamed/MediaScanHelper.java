package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Has the media scanner update its record of a file that was added or deleted. */
public final class MediaScanHelper {
    public static void scan(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, MediaScanCompletionListener.instance);
    }
}
