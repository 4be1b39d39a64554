/*
 * Writes image loader messages to the Android log under ImageLoader's tag, passing them through
 * FormatUtils.format only when arguments are given and appending a throwable's stack trace after a
 * newline.
 */
package unnamed;

import android.util.Log;

/** {@link ImageLoader}'s log. */
public final class ImageLoaderLogger {

    public static void debug(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public static void log(int priority, Throwable throwable, String message, Object... args) {
        String text = args.length > 0 ? FormatUtils.format(message, args) : message;
        if (throwable != null) {
            text = MessageFormatter.newBuilder(text, "\n", Log.getStackTraceString(throwable)).toString();
        }
        Log.println(priority, ImageLoader.TAG, text);
    }
}
