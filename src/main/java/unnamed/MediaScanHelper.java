package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Has the media scanner update its record of a file that was added or deleted. */
public final class MediaScanHelper {
    /** The number of scans asked for. */
    public static int state;

    public static void scan(Context context, String path) {
        state++;
        MediaScannerConnection.scanFile(context, new String[]{path}, null, MediaScanCompletionListener.instance);
    }
}
