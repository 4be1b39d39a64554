/*
 * Loads and shows a full-screen video ad through the ad SDK for one configured ad position. loadAd
 * builds an AdSlot and requests the ad; on success it stores the ad and an interaction listener in
 * fields and then signals onAdLoaded, and on failure it reports the error code and message. showAd
 * later reattaches those listeners and presents the stored ad, so it does nothing until a load has
 * succeeded. The interaction listener forwards show, click, close, completion and skip events to
 * adListener and records show and completion with RewardVideoHelper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

public class FullScreenVideoAdapter extends BaseAdAdapter {

    /**
     * Null until onFullScreenVideoAdLoad runs; showAd and buildResponse read it.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Created anew on each successful load and reused by showAd.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;

    public FullScreenVideoAdapter(Context context, AdSourceConfig adSource, PositionConfigBean.PositionConfigItem positionConfig,
                                  AdEventListener callback, AdTracker tracker, String requestId) {
        super(context, adSource, positionConfig, callback, tracker, requestId);
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                handleLoadError();
                // The failure text joins the numeric code, a decoded string and the SDK message.
                reportLoadFailure(MessageFormatter.newBuilder(code).append(StringDecoder.decode("")).append(message).toString());

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                // The ad is stored before the listeners are attached, and onAdLoaded is raised
                // only after the interaction listener is registered.
                fullScreenVideoAd = ttFullScreenVideoAd;
                handleMediaExtraInfo(ttFullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
                fullScreenListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // markShown runs even when no listener or tracker is set; only the
                        // callbacks are null-guarded.
                        RewardVideoHelper helper = RewardVideoHelper.getInstance(application);
                        if (tracker != null) {
                            tracker.trackShow();
                        }
                        helper.markShown();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            // onRewardFinish is always sent before onAdClosed, and neither is sent
                            // without a listener.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        // Completion is recorded on the helper whether or not a listener is
                        // attached.
                        RewardVideoHelper.getInstance(application).markVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        StringDecoder.decode("");
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };

                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            // Cache completion raises no callback; readiness is signalled from
            // onFullScreenVideoAdLoad instead.
            @Override
            public void onFullScreenVideoCached() {
                StringDecoder.decode("");

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Without a loaded ad or an activity the call returns silently, with no error callback.
        if (fullScreenVideoAd != null && activity != null) {
            // Listeners are set again before each show, so the ones built by the latest load are
            // the ones in effect.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public Object buildResponse() throws Throwable {
        return toJson(fullScreenVideoAd);
    }

    @Override
    public String getBiddingToken() {
        // A fresh slot is built for the token, so it reflects the current codeId and bidAdm.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(500, 500).setSupportDeepLink(true).setOrientation(1);
        // The bid payload is applied only when present; a null or empty bidAdm leaves an ordinary,
        // non-bid slot.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // configureSlot runs after the fixed settings, so any setting it repeats overrides them.
        configureSlot(builder);
        return builder.build();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * Returning true allows loading ahead of showAd, which depends on that earlier load.
     */
    @Override
    public boolean isPreloadable() {
        return true;
    }
}
