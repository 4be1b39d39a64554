/*
 * Logs each preload outcome (success flag, HTTP code, message and url), but only when the app runs
 * as a debug build.
 */
package unnamed;

/** Hears how a material preload ended. */
public final class PreloadCallback {
    public static final PreloadCallback INSTANCE = new PreloadCallback();

    public void onResult(boolean success, int code, String message, String url) {
        if (AppContextHolder.isDebug()) {
            LogUtil.log(LogUtil.decode(""), String.valueOf(success), String.valueOf(code), message, url);
        }
    }
}
