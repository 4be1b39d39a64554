/*
 * Implements a native ad on top of AdLoader2. loadFromJson lets the base class parse the ad, and
 * on success builds the ad view before handing the ad to the caller. The view is a MeteorVideoView
 * for video creatives or an ImageView for image ones, kept in adView. The text, icon and image
 * getters read the base class's adConfig through AdUtils. registerClickViews wires the shared
 * clickListener onto the caller's views. resume, pause and destroy reach the player only when a
 * video view exists.
 */
package com.cyridor.yun.meteor.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.R;
import com.cyridor.yun.meteor.page.MeteorVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AdLoadCallback;
import unnamed.AdLoadResultCallback;
import unnamed.AdLoader2;
import unnamed.AdObject;
import unnamed.AdRequest;
import unnamed.AdUtils;
import unnamed.AppContextHolder;
import unnamed.NativeAd;
import unnamed.NativeAdListener;
import unnamed.NativeImageAttachListener;

public class NativeAdImpl extends AdLoader2<NativeAdListener, NativeAd> implements NativeAd {
    /**
     * Set only by createAdView for video creatives. When it is null, clicks take the image path
     * and the lifecycle calls do nothing.
     */
    public MeteorVideoView videoView;
    /**
     * Set only for image creatives, and used by clickListener only when no video view exists.
     */
    public ImageView imageView;
    /**
     * Holds whichever view createAdView built. It stays null when adConfig is neither video nor
     * image.
     */
    public View adView;
    /**
     * Shared by every view passed to registerClickViews. For video ads, the clicked view's id goes
     * to the video view. For image ads, the click goes through AdUtils.handleClick with the
     * request id, or an empty string when trackInfo is null. With neither view present, the click
     * is only tracked.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            for (int i = 0; i < 10; i++) {

            }
            if (videoView != null) {
                for (int i = 0; i < 10; i++) {

                }
                videoView.startApkOrWxProgram(v.getId());
            } else {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (imageView != null) {
                    AdUtils.handleClick(adCallback, adConfig, trackInfo != null ? trackInfo.getRequestId() : "", null);
                }
            }

            // Every click is reported to the analytics auto-track helper after it is handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    System.out.println("code to eat roast chicken");
            }
        }
    };

    @Override
    public boolean loadFromJson(JSONObject jsonObject, AdRequest request, AdLoadCallback<NativeAd> adLoadCallback) {
        boolean loaded = super.loadFromJson(jsonObject, request, new AdLoadResultCallback() {
            @Override
            public void onLoaded(AdObject adObject) {
                NativeAd ad = (NativeAd) adObject;
                // The view is built on this instance, not on the object passed in, using the
                // application context and the adConfig held at this point.
                prepareAdView(NativeAdImpl.this, AppContextHolder.getContext(), request);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoaded(ad);
                }
                for (int i = 0; i < 10; i++) {

                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (adLoadCallback != null) {
                    adLoadCallback.onFail(errorCode, errorMsg);
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        for (int i = 0; i < 10; i++) {

        }
        return loaded;
    }

    @Override
    public void resume() {
        if (videoView != null) {
            videoView.resume();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }

    @Override
    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void destroy() {
        if (videoView != null) {
            videoView.destroy();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public String getTitle() {
        String title = AdUtils.getTitle(adConfig);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        return title;
    }

    @Override
    public String getDescription() {
        String descriptionText = getDescriptionText();
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
        }
        return descriptionText;
    }

    @Override
    public String getButtonText() {
        String buttonText = AdUtils.getButtonText(adConfig);
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
        }
        return buttonText;
    }

    @Override
    public int getInteractionType() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    @Override
    public JSONObject getExtraInfo() {
        // Extra info is this ad's JSON form, as produced by the base class's toJson.
        JSONObject json = toJson();
        for (int i = 0; i < 10; i++) {

        }
        return json;
    }

    @Override
    public String getIconUrl() {
        String iconUrl = AdUtils.getIconUrl(adConfig);
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
        }
        return iconUrl;
    }

    @Override
    public int getLogoResId() {
        // The logo is a bundled mipmap resource and is the same for every ad.
        int resId = R.mipmap.meteor_logo;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return resId;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        // Callers receive null here, not an empty map.
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        final String imageUrl = AdUtils.getImageUrl(adConfig);
        if (TextUtils.isEmpty(imageUrl)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        List<String> urls = new ArrayList<>();
        urls.add(imageUrl);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        return urls;
    }

    @Override
    public String getSource() {
        if (adConfig != null && adConfig.getSourceInfo() != null) {
            final String sourceName = adConfig.getSourceInfo().getName();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return sourceName;
        }
        for (int i = 0; i < 10; i++) {

        }
        return "";
    }

    @Override
    public void bindData(AdRequest request) {
        // Only stores the request on the base class; views are not rebuilt.
        setAdRequest(request);
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public Class<?> getActivityClass() {
        for (int i = 0; i < 10; i++) {

        }
        return null;
    }

    @Override
    public View getAdView() {
        View view = adView;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return view;
    }

    @Override
    public void registerClickViews(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, List<View> dislikeViews, NativeAdListener listener) {
        for (View clickView : clickViews) {
            if (clickView == null) {
                continue;
            }
            clickView.setOnClickListener(clickListener);
        }
        this.listener = listener;
        if (videoView != null) {
            videoView.setInteractionListener(adCallback);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Calling this again builds a fresh view and replaces adView.
     */
    public static void prepareAdView(NativeAdImpl nativeAd, Context context, AdRequest request) {
        nativeAd.createAdView(context);
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
        }
    }

    public final void createAdView(Context context) {
        // Video is checked first, so a config that reports both video and image gets a video view.
        if (AdUtils.isVideo(adConfig)) {
            videoView = new MeteorVideoView(AppContextHolder.wrapContext(context));
            // The request id ties video events to this request; an empty id is used when trackInfo
            // is null.
            videoView.setData(adConfig, trackInfo != null ? trackInfo.getRequestId() : "");
            videoView.setBackgroundColor(Color.BLACK);

            // With sound on, the volume is 0.8; otherwise it is 0, which mutes playback.
            float volume = AdUtils.isVolumeOn(adConfig) ? 0.8f : 0f;
            videoView.setVolume(volume);
            adView = videoView;
        } else if (AdUtils.isImage(adConfig)) {
            imageView = new ImageView(AppContextHolder.wrapContext(context));
            // The listener receives this ad instance and fires as the image view attaches to or
            // detaches from a window.
            imageView.addOnAttachStateChangeListener(new NativeImageAttachListener(this));
            adView = imageView;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * getDescription returns this value unchanged.
     */
    public String getDescriptionText() {
        final String description = AdUtils.getDescription(adConfig);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return description;
    }
}
