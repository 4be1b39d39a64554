package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyridor.yun.meteor.util.MeteorTrack;

/** The application context, set once when the app starts. */
public final class AppContextHolder {
    public static Context context;

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static Context getApplicationContext(Context context) {
        return context.getApplicationContext();
    }

    /** Whether the app is a debuggable build: its logs and debug reports are on. */
    public static boolean isDebug() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getAppVersion() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionName : null;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionCode : 0;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A context that inflates the SDK's views with the app's AppCompat theme. */
    public static Context wrapContext(Context context) {
        return new ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    /** A message after its prefix. */
    public static String formatMessage(String prefix, String message) {
        return prefix + message;
    }

    /** Reports an ad's download, open or delayed-view event, with the time since {@code eventTime}. */
    public static void reportAdEvent(TrackInfo trackInfo, long eventTime, boolean download, int adType, boolean delayed) {
        MeteorTrack.EventBuilder builder =
                MeteorTrack.newBuilder(LogUtil.keyOf(""));
        MeteorTrack.fillBaseInfo(builder, trackInfo);
        builder.putLong(LogUtil.keyOf(""), MeteorTrack.elapsedMillis(eventTime, SystemClock.elapsedRealtime()));
        builder.putBoolean(LogUtil.keyOf(""), download);
        builder.putString(LogUtil.keyOf(""), MeteorTrack.codeOf(adType));
        builder.putBoolean(LogUtil.keyOf(""), delayed);
        builder.send();
    }

    /** Shows an ad's activity full screen and keeps the screen on while the ad runs. */
    public static void setupWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
