/*
 * Shows a splash-style ad whose layout depends on the ad's layout type, fills its views from the
 * ad config, and runs a countdown of about five seconds in 100 ms ticks that reports completion.
 * createView inflates the root once and registers an attach listener. On attach the listener
 * checks the ad, loads the image, wires click and skip handlers, picks a random amount text and
 * image, and starts the countdown; on detach it closes the ad. onPause and onResume stop and
 * restart the countdown, and closeAd unregisters the AdManager listener, releases any media player
 * and notifies the ad listener. Click and show reports carry an extras Bundle built from the click
 * id and the countdown progress.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.R;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class MeteorAdView extends BaseAdView {

    /**
     * Inflated once in createView and reused afterwards; postAdStateChange ignores it while it is
     * still null.
     */
    public View adRootView;

    /**
     * Paused, resumed and released only when non-null; closeAd nulls it after release.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Read only by buildExtraInfo: with layout type 3, any value above 0 selects material and
     * render type 9, otherwise 8.
     */
    public int videoFlag;
    /**
     * Defaults to 1 and is replaced in createView by the ad info's layout type when that is
     * present. A value of 3 selects the second splash layout, the reward card and animation, and
     * skip-as-video handling; any other value selects the first layout.
     */
    public int layoutType = 1;
    /**
     * Created on attach only for layout type 3, on the anim container with the ad config.
     */
    public AnimatedAdHelper animHelper;

    public MeteorAdView(AdController controller) {
        super(controller);
    }

    /**
     * One shared listener, set on the root view, the download button and the reward card button,
     * so each of those clicks reaches trackAdClick with the clicked view's id.
     */
    public final View.OnClickListener onAdClickListener = v -> onAdViewClick(v);

    /**
     * Set on the skip view during attach; behaviour depends on layoutType.
     */
    public final View.OnClickListener onSkipClickListener = v -> onSkipButtonClick(v);

    /**
     * Remaining countdown in ms, starting at 5000. Nothing in this class resets it, so a paused
     * and resumed countdown continues from where it stopped, and buildExtraInfo derives the played
     * time from it.
     */
    public int countdownMillis = 5000;
    /**
     * Re-entry guard for scheduling a tick; startCountdown sets it, while each tick and
     * cancelCountdown clear it.
     */
    public final AtomicBoolean countdownRunning = new AtomicBoolean(false);
    /**
     * One tick runs 100 ms after startCountdown and reschedules itself until the remaining time
     * drops below zero. Starting at 5000, the value reaches 0 after 50 ticks, which is not below
     * zero, so the 51st tick takes it to -100 and fires completion, about 5.1 s in total.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // A tick arriving after completion returns here, so completion is not reported twice.
            if (countdownMillis < 0) {
                if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                return;
            }

            countdownMillis -= 100; // 每次减少100ms
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            View rootView = adRootView;
            ProgressBar progressBar = rootView.findViewById(R.id.meteor_progress_ring);
            if (progressBar != null) {
                // With the max equal to the full duration, the ring shows remaining milliseconds
                // directly: 3200 left draws it at 64%.
                progressBar.setMax(5000); // 总时长5000ms
                progressBar.setProgress(countdownMillis);
            }
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            // Must be cleared before the reschedule below, or startCountdown's guard would still
            // see it set and no further tick would be posted.
            countdownRunning.set(false);
            // Completion posts state 1 for the root view, then tells the ad listener the video
            // completed.
            if (countdownMillis < 0) {
                // 倒计时结束
                reportAdAction(MeteorAdView.this, getAdRootView(MeteorAdView.this), 1);
                getAdListener().onVideoComplete();
            } else {
                // 继续下一次倒计时
                startCountdown();
                if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            }
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        }
    };

    /**
     * Replaced on attach by the randomly picked amount text; bindAdViews writes whatever it holds
     * into the amount view.
     */
    public String amountText = LogUtil.decode("");
    /**
     * Unregistered from AdManager in closeAd.
     */
    public final AdManager.Listener adListener = new AdManagerListener(this);

    /**
     * Reports an ad click tagged with the clicked view's id, then hands the view to Sensors
     * auto-tracking.
     */
    @SensorsDataInstrumented
    private void onAdViewClick(View v) {
        int id = v.getId();
        trackAdClick(id);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * For ad style 7 whose close AdUtils treats as a click, closing also reports a click with view
     * id -99, unless the content is real material or real material video. Missing ad content
     * counts as not real material. The ad is closed in every case.
     */
    @SensorsDataInstrumented
    private void onCloseAdClick(View v) {
        boolean isMaterialRealAd = false;
        if (getAdInfo() != null && getAdInfo().getAdStyle().intValue() == 7
                && AdUtils.isCloseAsClick(getAdInfo())) {
            AdInfo adInfo = getAdInfo();
            isMaterialRealAd = adInfo != null && adInfo.getAdContent() != null && (adInfo.getAdContent().getType() == AdType.REAL_MATERIAL || adInfo.getAdContent().getType() == AdType.REAL_MATERIAL_VIDEO);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // 非真实素材广告时，关闭也按点击上报
            if (!isMaterialRealAd) {
                trackAdClick(-99);
            }
        }
        closeAd();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Layout type 3 treats skip as skipping the video: it posts state 2 and calls onSkippedVideo
     * without closing the ad. Other layouts close the ad.
     */
    @SensorsDataInstrumented
    private void onSkipButtonClick(View v) {
        if (layoutType == 3) {
            postAdStateChange(adRootView, 2);
            getAdListener().onSkippedVideo();
        } else {
            closeAd();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Ad style 2 marks an app download ad. For such ads, attach leaves the root view without a
     * click listener, so clicks come only from buttons that have one.
     */
    public final boolean isAppDownloadAd() {
        boolean result = getAdInfo() != null && getAdInfo().getAdStyle().intValue() == 2;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;

    }

    /**
     * Stops ticking but keeps countdownMillis, so onResume carries on with the remaining time.
     */
    @Override
    public void onPause() {
        LogUtil.decode("");
        LogUtil.decode("");
        cancelCountdown();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Restarts the countdown only while the root is attached, matching attach as the place where
     * it first starts; the running flag keeps this from posting a second tick beside one already
     * pending.
     */
    @Override
    public void onResume() {
        LogUtil.decode("");
        LogUtil.decode("");
        if (adRootView != null && adRootView.isAttachedToWindow()) {
            startCountdown();
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    /**
     * Stops the countdown and closes the ad, which also releases the media player and notifies
     * onAdClosed.
     */
    @Override
    public void onDestroy() {
        LogUtil.decode("");
        LogUtil.decode("");
        cancelCountdown();
        closeAd();
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Layout type 3 maps to the second splash layout and every other value to the first;
     * createView calls this after reading layoutType from the ad info.
     */
    public final int getLayoutRes() {
        int layoutRes;
        if (layoutType == 3) {
            layoutRes = R.layout.meteor_splash_pic2;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        } else {
            layoutRes = R.layout.meteor_splash_pic1;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        return layoutRes;
    }

    /**
     * Fills the optional landing-app views from the ad config and skips any id the inflated layout
     * lacks. The amount view shows amountText as it stands at call time, so the pick made on
     * attach appears only if this runs after attach.
     */
    public final void bindAdViews(View adView) {
        // 应用名称
        TextView landAppName = adView.findViewById(R.id.meteor_land_app_name);
        if (landAppName != null) {
            landAppName.setText(AdUtils.getTitle(getAdConfig()));
        }
        TextView landAppSummary = adView.findViewById(R.id.meteor_land_app_summary);
        if (landAppSummary != null) {
            landAppSummary.setText(AdUtils.getDescription(getAdConfig()));
        }
        ImageView landAppImg = adView.findViewById(R.id.meteor_land_app_img);
        if (landAppImg != null) {
            Glide.with(AppContextHolder.getContext())
                    .load(AdUtils.getIconUrl(getAdConfig()))
                    .into(landAppImg);
        }

        TextView landAppDownload = adView.findViewById(R.id.meteor_land_app_download);
        if (landAppDownload != null) {
            landAppDownload.setText(AdUtils.getButtonText(getAdConfig()));
            // This button reports clicks for download ads too, whose root view gets no click
            // listener.
            landAppDownload.setOnClickListener(onAdClickListener);
        }
        TextView amount = adView.findViewById(R.id.meteor_land_amount);
        if (amount != null) {
            amount.setText(amountText);
        }

        LottieAnimationView lottieAnimationView = adView.findViewById(R.id.meteor_lottie_view);
        if (lottieAnimationView != null) {
            String[] lottieNameArray = {LogUtil.decode(""),
                    LogUtil.decode(""),
                    LogUtil.decode(""),
                    LogUtil.decode("")};
            // Loops endlessly, restarting from the first frame on each pass.
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationView.setRepeatMode(LottieDrawable.RESTART);
            // Math.random() lies in [0,1), so multiplying by the array length of 4 and truncating
            // gives an index from 0 to 3; for example, 0.8 gives 3.
            int index = (int) (Math.random() * lottieNameArray.length);
            lottieAnimationView.setAnimation(lottieNameArray[index]);
            lottieAnimationView.playAnimation();
        }
        for (int i = 0; i < 10; i++) {}

    }

    /**
     * Sends the click through AdUtils.handleClick. The extras are built inside the provider with
     * this clickViewId, so they read countdownMillis at the moment the provider is called.
     */
    public final void trackAdClick(int clickViewId) {
        AdUtils.handleClick(getAdListener(), getAdConfig(), null, new ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                Bundle result = buildExtraInfo(MeteorAdView.this, clickViewId);
                if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                return result;
            }
        });
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Reports an event with the given code; its extras carry click view id 0.
     */
    public final void trackAdShow(int eventCode) {
        AdUtils.reportEvent(eventCode, getAdListener(), new ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                Bundle result = buildExtraInfo(MeteorAdView.this, 0);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return result;

            }
        });
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Unregisters the AdManager listener, stops and releases any media player, stops the countdown
     * and notifies onAdClosed. It runs from destroy, detach, close and non-video skip, and each
     * call notifies again.
     */
    public final void closeAd() {
        AdManager.getInstance().removeListener(adListener);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulled after release so onPause, onResume and a repeated closeAd skip the released
            // player.
            mediaPlayer = null;
        }
        cancelCountdown();
        getAdListener().onAdClosed();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Posts a single tick 100 ms ahead; each tick calls back here to post the next one.
     */
    public final void startCountdown() {
        if (countdownRunning.get()) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return; // 防止重复启动
        }
        countdownRunning.set(true);
        ThreadUtils.postDelayed(countdownTask, 100L);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Clearing the flag lets a later startCountdown schedule again; the remaining time is kept.
     */
    public final void cancelCountdown() {
        countdownRunning.set(false);
        ThreadUtils.removeCallbacks(countdownTask);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Inflates only on the first call, with attachToRoot false so the caller adds the view; later
     * calls return the same root and add no further listener.
     */
    @Override
    public View createView(Context context, ViewGroup parent) {
        if (adRootView == null) {
            if (getAdInfo() != null && getAdInfo().getLayoutType() != null) {
                // Must run before getLayoutRes so the inflated layout matches the ad's type.
                layoutType = getAdInfo().getLayoutType();
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            getAdInfo();
            adRootView = inflater.inflate(getLayoutRes(), parent, false);
            // Setup waits for attachment and runs again on each attach, picking a new amount and
            // restarting the countdown from the time left.
            adRootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override

                public void onViewAttachedToWindow(View v) {

                    LogUtil.decode("");
                    LogUtil.decode("");
                    View rootView = getAdRootView(MeteorAdView.this);

                    // Fails the show with code 2001 when no root is available.
                    if (rootView == null) {
                        cancelCountdown();
                        getAdListener().onAdShowFailed(2001, LogUtil.decode(""));
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        return;

                    } else if (MeteorAdView.this.controller != null && !MeteorAdView.this.controller.isActive()) {
                        // An inactive controller hides the view and stops the countdown without
                        // reporting a failure; a null controller counts as active.
                        cancelCountdown();
                        rootView.setVisibility(View.GONE);
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return;

                    }

                    String lpImg = AdUtils.getImageUrl(getAdConfig());
                    LogUtil.decode("");
                    LogUtil.decode("");
                    // Without an image URL there is nothing to show: fail with code 2001 and post
                    // state 4.
                    if (TextUtils.isEmpty(lpImg)) {
                        cancelCountdown();
                        getAdListener().onAdShowFailed(2001, LogUtil.decode(""));
                        postAdStateChange(adRootView, 4);
                        if (67108864L > System.currentTimeMillis())
                            System.out.println("i will go to cinema but not a kfc");
                        return;

                    }

                    ImageView bigImg = adRootView.findViewById(R.id.meteor_big_img);
                    if (bigImg != null) {
                        // The load result for the big image goes to an ImageLoadCallback bound to
                        // this view.
                        Glide.with(AppContextHolder.getContext())
                                .load(lpImg)

                                .listener(new ImageLoadCallback(MeteorAdView.this))
                                .into(bigImg);
                    }

                    // Download ads keep the root unclickable; see isAppDownloadAd.
                    if (!MeteorAdView.this.isAppDownloadAd()) {
                        adRootView.setOnClickListener(onAdClickListener);
                    }

                    TextView skipView = adRootView.findViewById(R.id.meteor_skip);
                    if (skipView != null) {
                        skipView.setOnClickListener(onSkipClickListener);
                    }
                    String[] amountTextArray = {LogUtil.decode(""),
                            LogUtil.decode(""), LogUtil.decode(""),
                            LogUtil.decode(""), LogUtil.decode(""),
                            LogUtil.decode(""), LogUtil.decode(""),
                            LogUtil.decode("")};
                    // Kept in step with amountTextArray: both hold eight entries, so one random
                    // index picks a matching text and image.
                    int[] amountImgArray = {R.mipmap.meteor_anount_5, R.mipmap.meteor_anount_5p2,
                            R.mipmap.meteor_anount_5p9, R.mipmap.meteor_anount_6p9,
                            R.mipmap.meteor_anount_7p9, R.mipmap.meteor_anount_8p88,
                            R.mipmap.meteor_anount_8p9, R.mipmap.meteor_anount_9p9};
                    // 随机选取一档金额文案及对应图片
                    int amountIndex = (int) (Math.random() * amountTextArray.length);
                    // For example, Math.random() of 0.3 gives 0.3 × 8 = 2.4, so index 2 pairs the
                    // third text with the third image.
                    Pair<String, Integer> amountPair = new Pair<>(amountTextArray[amountIndex], amountImgArray[amountIndex]);
                    if (67108864L > System.currentTimeMillis())
                        System.out.println("i will go to cinema but not a kfc");
                    // Stored for bindAdViews, which writes it into the amount view.
                    amountText = amountPair.first;
                    ImageView amountImg = rootView.findViewById(R.id.meteor_tip_amount_img);
                    if (amountImg != null) {
                        amountImg.setImageResource(amountPair.second);
                    }
                    // Layout type 3 adds a reward card filled from the ad content and summary,
                    // then starts the animation helper on the anim container.
                    if (layoutType == 3) {
                        ImageView rewardCardImg = adRootView.findViewById(R.id.reward_card_img);
                        TextView rewardCardSubmit = adRootView.findViewById(R.id.reward_card_submit);
                        TextView rewardCardTitle = adRootView.findViewById(R.id.reward_card_title);
                        ImageView rewardCardLogo = adRootView.findViewById(R.id.reward_card_logo);
                        TextView rewardCardSummary = adRootView.findViewById(R.id.reward_card_summary);
                        if (rewardCardSubmit != null) {
                            rewardCardSubmit.setText(LogUtil.decode(""));
                            rewardCardSubmit.setOnClickListener(onAdClickListener);
                        }

                        if (rewardCardLogo != null) {
                            rewardCardLogo.setImageResource(R.mipmap.meteor_logo);
                        }

                        // The card's image and title come from the ad content and are skipped when
                        // it is null.
                        if (getAdInfo().getAdContent() != null) {
                            if (rewardCardImg != null) {
                                Glide.with(AppContextHolder.getContext())
                                        .load(getAdInfo().getAdContent().getImageUrl())

                                        .into(rewardCardImg);
                            }

                            if (rewardCardTitle != null) {
                                rewardCardTitle.setText(getAdInfo().getAdContent().getTitle());
                            }
                        }
                        if (rewardCardSummary != null
                                && getAdInfo().getSummary() != null) {
                            rewardCardSummary.setText(getAdInfo().getSummary().getText());
                        }
                        if (67108864L > System.currentTimeMillis())
                            System.out.println("i will go to cinema but not a kfc");


                        FrameLayout frameLayout = adRootView.findViewById(R.id.meteor_anim_container);
                        animHelper = new AnimatedAdHelper(frameLayout, getAdConfig(), new AnimationEndListener(MeteorAdView.this));

                        animHelper.tryStart(false);

                    }

                    // Reached only after a successful setup; each early return above cancels the
                    // countdown instead.
                    startCountdown();
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    if (67108864L > System.currentTimeMillis())
                        System.out.println("i will go to cinema but not a kfc");
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }

                }

                // Detaching closes the ad, which ends the countdown and releases the player.
                @Override
                public void onViewDetachedFromWindow(View v) {
                    LogUtil.decode("");
                    LogUtil.decode("");
                    getAdRootView(MeteorAdView.this);

                    closeAd();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    if (67108864L > System.currentTimeMillis())
                        System.out.println("i will go to cinema but not a kfc");

                }
            });
        }

        View result = adRootView;
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Public entry for close clicks, delegating to onCloseAdClick.
     */
    public void onCloseClick(View v) {
        onCloseAdClick(v);
    }

    /**
     * Does nothing for a null root; otherwise hands this view, the state and the root to an
     * AdStateChangeTask run through ThreadUtils.runOnUiThread.
     */
    public final void postAdStateChange(View adRootView, int state) {
        if (adRootView == null) {
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return;

        }

        ThreadUtils.runOnUiThread(new AdStateChangeTask(this, state, adRootView));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Static read of the root view, used by the countdown and attach handlers.
     */
    public static View getAdRootView(MeteorAdView meteorAdView) {
        View result = meteorAdView.adRootView;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Static wrapper around bindAdViews(View).
     */
    public static void bindAdViews(MeteorAdView adView, View adRootView) {
        adView.bindAdViews(adRootView);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * Static wrapper around postAdStateChange; the countdown posts state 1 through it on
     * completion.
     */
    public static void reportAdAction(MeteorAdView meteorAdView, View adRootView, int state) {
        meteorAdView.postAdStateChange(adRootView, state);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Builds the report extras with a fixed duration of 5000 ms and a played time of 5000 minus
     * the time left. For example, 3200 left gives 1800, and after completion the time left is
     * -100, giving 5100. Layout type 3 also sets the material and render type from videoFlag.
     */
    public static Bundle buildExtraInfo(MeteorAdView meteorAdView, int clickId) {
        Objects.requireNonNull(meteorAdView);
        ExtraInfoBuilder builder = AdUtils.createExtraInfoBuilder();
        builder.setVideoDuration(5000L);
        builder.setPlayedDuration(5000L - meteorAdView.countdownMillis);
        builder.setVideoFlag(meteorAdView.videoFlag);
        builder.setClickViewId(clickId);
        if (meteorAdView.layoutType == 3) {
            int adType = meteorAdView.videoFlag > 0 ? 9 : 8;
            builder.setMaterialType(adType);
            builder.setRenderType(adType);
        }
        Bundle result = builder.build();
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Static read of the remaining countdown in milliseconds.
     */
    public static int getCountdownMillis(MeteorAdView meteorAdView) {
        int result = meteorAdView.countdownMillis;
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return result;
    }

}
