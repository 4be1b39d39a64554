package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdUtils {

    /** A size in pixels as density-independent pixels (the page's CSS pixels). */
    public static int convertSize(int pixels) {
        return Math.round(pixels / Resources.getSystem().getDisplayMetrics().density);
    }

    /** The config of an ad, or null when there is none; {@code keepRaw} keeps its JSON to hand on to a screen. */
    public static AdInfoHolder parseAdConfig(JSONObject json, boolean keepRaw) {
        return json == null ? null : new AdInfoHolder(json, keepRaw);
    }

    public static String serializeConfig(AdInfoHolder holder) {
        return holder != null && holder.rawJson != null ? holder.rawJson.toString() : null;
    }

    /** An error that carries the SDK's code as its status and the message as its data. */
    public static VolleyError createError(int code, String message) {
        byte[] data = message == null ? new byte[0] : message.getBytes(StandardCharsets.UTF_8);
        return new VolleyError(new NetworkResponse(code, data, false, 0L, Collections.emptyList()));
    }

    /** Hands the config server's answer to its handler; no answer goes to the error listener as 2101. */
    @SuppressWarnings("unchecked")
    public static void dispatchResponse(Response.Listener handler, Response.ErrorListener errorListener,
                                        JSONObject response) {
        if (response == null) {
            errorListener.onErrorResponse(createError(2101, LogUtil.decode("")));
        } else {
            handler.onResponse(response);
        }
    }

    public static boolean checkInstalled(String url, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getTitle(AdInfoHolder holder) {
        return holder != null ? holder.title : null;
    }

    public static String getDescription(AdInfoHolder holder) {
        return holder != null ? holder.description : null;
    }

    public static String getButtonText(AdInfoHolder holder) {
        return holder != null ? holder.buttonText : null;
    }

    public static String getIconUrl(AdInfoHolder holder) {
        return holder != null ? holder.getIconUrl() : null;
    }

    public static String getImageUrl(AdInfoHolder holder) {
        return holder != null ? holder.imageUrl : null;
    }

    public static boolean isVideo(AdInfoHolder holder) {
        return holder != null && holder.getVideoInfo() != null
                && !TextUtils.isEmpty(holder.getVideoInfo().getVideoUrl());
    }

    public static boolean isImage(AdInfoHolder holder) {
        return holder != null && !TextUtils.isEmpty(holder.imageUrl);
    }

    public static boolean isVolumeOn(AdInfoHolder holder) {
        return holder != null && holder.volumeOn;
    }

    public static ExtraInfoBuilder createExtraInfoBuilder() {
        return new ExtraInfoBuilder();
    }

    /**
     * A click on an ad: tells its callback, reports the click with its extra info (event 1010, which checks
     * whether the promoted app is installed) and opens the ad's deeplink or else its landing page.
     */
    public static void handleClick(AdCallback callback, AdInfoHolder holder, String requestId,
                                   ExtraInfoProvider provider) {
        if (callback != null) {
            callback.onAdClicked();
            callback.onTrackEvent(1010, provider != null ? provider.getExtraInfo() : new Bundle());
        }
        if (holder == null) {
            return;
        }
        String target = !TextUtils.isEmpty(holder.deeplink) ? holder.deeplink
                : holder.getAdInfo() != null ? holder.getAdInfo().getLandingUrl() : null;
        Context context = AppContextHolder.getContext();
        if (TextUtils.isEmpty(target) || context == null) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            LogUtil.log(LogUtil.decode(""), target, String.valueOf(e));
        }
    }

    /** Reports a step of the privacy flow to analytics. */
    public static void reportStep(int step) {
        try {
            AnalyticsManager.INSTANCE.trackEvent(LogUtil.key(""), new JSONObject().put(LogUtil.key(""), step), null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static AdManager getAdManager() {
        return AdManager.getInstance();
    }

    /** Tells the callback of an ad's event (1000 shown, 1001 land page shown) with its extra info. */
    public static void reportEvent(int code, AdCallback callback, ExtraInfoProvider provider) {
        if (callback != null) {
            callback.onTrackEvent(code, provider != null ? provider.getExtraInfo() : new Bundle());
        }
    }

    public static boolean hasAnim(AdInfoHolder holder) {
        return holder != null && holder.getAdInfo() != null && holder.getAdInfo().animType > 0;
    }

    public static int getRatingCount(AdInfoHolder holder) {
        return holder != null && holder.getAppInfo() != null ? holder.getAppInfo().ratingCount : 0;
    }

    public static boolean isCloseAsClick(AdInfo info) {
        return info != null && info.closeAsClick;
    }
}
