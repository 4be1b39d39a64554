/*
 * Shows a rewarded video ad inside a fragment: the arguments give a request id, the ad as JSON and
 * a key for its callback, and a child VideoFragment plays the ad video. A countdown, skip button,
 * voice toggle, progress bar and app card sit over the video. Each progress tick checks whether
 * the reward is earned, whether skip may show, and whether playback has stalled. Completion, skip,
 * a long stall or a play error switch to a landing overlay through showLand, which records the
 * reason. Clicks on the card, button, video, animation or landing all reach tryPlay, and onCreate
 * must parse the arguments before onActivityCreated runs initView and then initData.
 */
package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.R;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AdCallback;
import unnamed.AdType;
import unnamed.AdUtils;
import unnamed.AdInfoHolder;
import unnamed.AdManager;
import unnamed.AnimListener;
import unnamed.AnimView;
import unnamed.AnimatedAdHelper;
import unnamed.AppContextHolder;
import unnamed.ExtraInfoBuilder;
import unnamed.ExtraInfoProvider;
import unnamed.LandDispatcher;
import unnamed.LogUtil;
import unnamed.StringDecoder;

/**
 * Acts as the click listener for the skip, card, button, voice and close views wired in initView.
 * Subclasses can change the layout and the skip and reward thresholds through the public
 * overridable methods.
 */
public class BaseVideoFragment extends Fragment implements View.OnClickListener {
    private View maskView;
    private ConstraintLayout rootConstraint;
    private ProgressBar progressBar;
    private ImageView landCloseImg;
    private FrameLayout animContainer;
    private AnimatedAdHelper animDispatcher;
    private VideoFragment videoFragment;
    private View durationView;
    private View durationDividerView;
    private TextView durationTextView;
    private TextView durationSkipTextView;
    private ImageView rewardVoiceImg;
    private ImageView rewardCardImg;
    private TextView rewardCardSubmit;
    private TextView rewardCardTitle;
    private TextView rewardCardSummary;
    private ImageView rewardCardLogo;
    private View rewardCardView;
    private View tipDownloadView;
    /**
     * Created lazily by the first showLand call and reused after that, so its isShowing state
     * guards against showing a second landing.
     */
    private LandDispatcher landDispatcher;
    /**
     * Reason passed to the last effective showLand call (1 complete, 2 skip, 3 stall, 4 error); it
     * is 0 until then and is copied into the click and report extras.
     */
    private int landType;
    private AdInfoHolder adBean;
    private AdCallback interactionListener;
    private String requestId;
    private View rootView;

    /**
     * Whether sound is on; seeded from the ad config in initView, flipped by the voice button and
     * read by updateVoiceStatus.
     */
    private final AtomicBoolean hasVoice = new AtomicBoolean(false);
    /**
     * Set on the first play start, but only when a callback exists. It gates animation start on
     * progress ticks, decides whether a play error is also reported as a show failure, and decides
     * whether the close button margin is adjusted.
     */
    private final AtomicBoolean hasShowedSuccess = new AtomicBoolean(false);
    /**
     * Latches after the first reward verification so onRewardVerify is sent at most once per
     * fragment.
     */
    private final AtomicBoolean hasRewardVerify = new AtomicBoolean(false);

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // initView needs rootView from onCreateView and must run before initData, which writes
        // into the card views and animation container that initView looks up.
        initView();
        initData();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reward_card || id == R.id.reward_card_submit
                || id == R.id.reward_land) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            tryPlay(id);
        } else if (id == R.id.app_download) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            tryPlay(id);
        } else if (id == R.id.meteor_duration_skip) {//skip click
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (videoFragment != null) {
                videoFragment.stopVideo();
            }
            showLand(2);
            if (interactionListener != null) {
                interactionListener.onSkippedVideo();
            }
        } else if (id == R.id.reward_voice) {//voice
            StringDecoder.decode("");
            StringDecoder.decode("");
            // Flips the sound flag, then reapplies both the icon and the video volume.
            boolean oldVoice = hasVoice.get();
            hasVoice.set(!oldVoice);
            updateVoiceStatus();
        } else if(id == R.id.meteor_close){//close
            finishActivity();
        } else {
            // Any other id, such as a landing or animation view, counts as a click on the ad.
            StringDecoder.decode("");
            StringDecoder.decode("");
            tryPlay(id);
        }
        // Every branch, close included, reaches the analytics click tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        StringDecoder.decode("");
        StringDecoder.decode("");
        // A missing key leaves the empty-string default, so requestId is never null when arguments
        // exist.
        Bundle arguments = getArguments();
        if (arguments != null) {
            requestId = arguments.getString(StringDecoder.decode(""), "");
            String adBeanJson = arguments.getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(adBeanJson)) {
                try {
                    // A parse error leaves adBean null, which the check below treats like a
                    // missing ad.
                    adBean = AdUtils.parseAdConfig(new JSONObject(adBeanJson), false);
                } catch (Exception e) {
                    // a missing ad is handled below
                }
            }
            String interactionListenerKey = arguments.getString(StringDecoder.decode(""), "");
            // The callback is looked up by key in the shared AdManager and may be null, so each
            // later use checks it.
            interactionListener = AdManager.getInstance().getCallback(interactionListenerKey);
        }
        // Without an ad, the show fails with code 2002 and the host activity is closed; initData
        // then returns early.
        if (adBean == null) {
            if (interactionListener != null) {
                interactionListener.onAdShowFailed(2002, StringDecoder.decode(""));
            }
            finishActivity();
        }
    }
    /**
     * Runs on every tick that is not the final one. Once isRewardVerify passes, it sends
     * onRewardVerify(true) with the request id. The latch is set even when there is no callback,
     * so no callback is told later.
     */
    private void checkRewardVerify(long currentPos, long duration) {
        if (hasRewardVerify.get()) {
            return;
        }
        if (isRewardVerify(currentPos, duration)) {
            if (interactionListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), requestId);
                interactionListener.onRewardVerify(true, bundle);
            }
            hasRewardVerify.set(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from getLayoutResId so subclasses can swap it; rootView is kept for
        // initView.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the callback the ad closed whenever the view is torn down, whatever the reason.
        closeLand();
    }

    /**
     * Rounds the remaining time up to whole seconds: duration 30000 and playPos 12300 give 17.7,
     * shown as 18. Once isShowSkip passes, the divider and skip text are made visible and are not
     * hidden again here.
     */
    public void checkDurationSkip(long playPos, long duration) {
        int countDownSec = (int) Math.ceil((duration - playPos) / 1000d);
        durationTextView.setText(String.format(Locale.getDefault(), StringDecoder.decode(""), countDownSec));
        if (isShowSkip(playPos, duration)) {
            durationDividerView.setVisibility(View.VISIBLE);
            durationSkipTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stall tracking for checkVideoHalt: the time of the last check, samples of (elapsed realtime
     * ms, position ms), and the stall count and total, which feed the extras bundle.
     */
    private long lastCheckTime;
    private CopyOnWriteArrayList<Pair<Long, Long>> videoTimeProgressList;
    private int haltCount;
    private long haltDuration;

    private void closeLand() {
        if (interactionListener != null) {
            interactionListener.onAdClosed();
        }
    }

    private void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Builds click and report extras from the stall stats, land type, click id, video length and
     * played time.
     */
    private Bundle getExtraInfoBundle(int clickViewId) {
        ExtraInfoBuilder infoBuilder = AdUtils.createExtraInfoBuilder();
        infoBuilder.haltDuration = haltDuration;
        infoBuilder.setHaltCount(haltCount);
        infoBuilder.setLandType(landType);
        infoBuilder.setClickViewId(clickViewId);
        if (videoFragment != null) {
            infoBuilder.setVideoDuration(videoFragment.getVideoDuration());
            infoBuilder.setPlayedDuration(videoFragment.getVideoPlayedDuration());
        }
        if (animDispatcher != null) {
            infoBuilder.setAnimType(animDispatcher.getAnimType());
            infoBuilder.setInteractionType(animDispatcher.getAnimType());
        }
        // The interaction type starts as the animation type; click id -96 overrides it to 7, and
        // the animation helper's click id overrides it to 3.
        if(clickViewId == -96){
            infoBuilder.setInteractionType(7);
        }else if(clickViewId == AnimatedAdHelper.CLICK_VIEW_ID){
            infoBuilder.setInteractionType(3);
        }
        return infoBuilder.build();
    }

    /**
     * Compares elapsed wall time with how far the position moved over a window of samples to
     * detect a stalled video.
     */
    private void checkVideoHalt(boolean isPlaying, long currentPos, long duration) {
        if (videoTimeProgressList == null) {
            videoTimeProgressList = new CopyOnWriteArrayList<>();
        }
        // While playing, the list is reset, so it holds only the newest sample and the span stays
        // zero; samples pile up only while not playing.
        if (isPlaying) {
            videoTimeProgressList.clear();
            videoTimeProgressList = new CopyOnWriteArrayList<>();
        }
        long nowTs = SystemClock.elapsedRealtime();
        videoTimeProgressList.add(new Pair<>(nowTs, currentPos));
        Pair<Long, Long> firstTimeProgress = videoTimeProgressList.get(0);
        Pair<Long, Long> lastTimeProgress = videoTimeProgressList.get(videoTimeProgressList.size() - 1);
        long totalTs = lastTimeProgress.first - firstTimeProgress.first;
        long totalPos = lastTimeProgress.second - firstTimeProgress.second;
        // Checks start once the span reaches HALT_CHECK_DURATION and then run at most once a
        // second. For example, 5000 ms passing with the position stuck gives a lag of 5000.
        if (totalTs >= AdType.HALT_CHECK_DURATION && nowTs - lastCheckTime >= 1000) {
            lastCheckTime = nowTs;
            if (totalTs - totalPos >= AdType.HALT_COUNT_THRESHOLD) {
                // Each qualifying check adds one stall and 1000 ms, matching the one-second check
                // interval.
                haltCount++;
                haltDuration += 1000;
            }
            if (totalTs - totalPos >= AdType.HALT_NOTIFY_THRESHOLD) {
                // A lag over the notify threshold stops the video and shows the landing with
                // reason 3.
                if (videoFragment != null) {
                    videoFragment.stopVideo();
                }
                showLand(3);
            }
            // Dropping the oldest sample slides the window forward, so the next check measures a
            // more recent span.
            videoTimeProgressList.remove(0);
        }
    }

    /**
     * Fills the app card from the ad's app and description info and sets the button text. It
     * creates the animation helper only when the ad has an animation, so animDispatcher stays null
     * otherwise.
     */
    private void initData() {
        if (adBean == null) {
            return;
        }
        if (adBean.getAppInfo() != null) {
            Glide.with(AppContextHolder.getContext()).load(adBean.getAppInfo().getIconUrl()).into(rewardCardImg);
            rewardCardTitle.setText(adBean.getAppInfo().getName());
        }
        if (adBean.getDescInfo() != null) {
            rewardCardSummary.setText(adBean.getDescInfo().getText());
        }
        rewardCardLogo.setImageResource(R.mipmap.meteor_logo);
        refreshBtn();
        if (AdUtils.hasAnim(adBean)) {
            animContainer.setVisibility(View.VISIBLE);
            animDispatcher = new AnimatedAdHelper(animContainer, adBean, new AnimListener() {
                @Override
                public void onAnimStarted(int animType) {
                    // Animation types 5 and 6 pause the video and keep it paused across lifecycle
                    // resumes until onAnimStopped releases it.
                    switch (animType) {
                        case 5:
                        case 6:
                            if (videoFragment != null) {
                                videoFragment.setPauseIgnoreResume(true);
                                videoFragment.pauseVideo();
                            }
                            break;
                    }
                    // Reports event 1000 for ads with an animation; onPlayStart skips its own
                    // report in that case.
                    AdUtils.reportEvent(1000, interactionListener, new ExtraInfoProvider() {
                        @Override
                        public Bundle getExtraInfo() {
                            return getExtraInfoBundle(0);
                        }
                    });
                }

                @Override
                public void onAnimStopped(int animType) {
                    switch (animType) {
                        case 5:
                        case 6:
                            if (videoFragment != null) {
                                videoFragment.setPauseIgnoreResume(false);
                                videoFragment.resumeVideo();
                            }
                            break;
                    }
                }

                @Override
                public void onClose(AnimView animView) {

                }

                @Override
                public void onClickForTryPlay(int clickViewId) {
                    // Animation clicks go through the same click path, using the id the helper
                    // passes.
                    tryPlay(clickViewId);
                }
            });
        }
    }

    private  void initView(){
        // Looks up the views and starts the child video; hasVoice is seeded before start so the
        // right volume can be applied.
        rootConstraint = rootView.findViewById(R.id.reward_constraint);
        progressBar = rootView.findViewById(R.id.reward_progress);
        videoFragment = (VideoFragment) getChildFragmentManager().findFragmentById(R.id.reward_video);
        if (videoFragment != null) {
            String videoUrl = "";
            if (adBean != null && adBean.getVideoInfo() != null) {
                videoUrl = adBean.getVideoInfo().getVideoUrl();
            }
            // A null adBean is passed through to AdUtils here; initView still runs in that case,
            // because onCreate only finishes the activity.
            hasVoice.set(AdUtils.isVolumeOn(adBean));
            videoFragment.start(videoUrl, new VideoFragment.Callback() {
                @Override
                public void onPlayStart() {
                    // Playback start reveals the voice button, download tip and card, and applies
                    // the volume; the show callbacks fire only once playback has really begun.
                    rewardVoiceImg.setVisibility(View.VISIBLE);
                    updateVoiceStatus();
                    tipDownloadView.setVisibility(View.VISIBLE);
                    rewardCardView.setVisibility(View.VISIBLE);
                    if (interactionListener != null) {
                        hasShowedSuccess.set(true);
                        interactionListener.onAdShow();
                        interactionListener.onVideoStart();
                        if (!AdUtils.hasAnim(adBean)) {
                            AdUtils.reportEvent(1000, interactionListener, new ExtraInfoProvider() {
                                @Override
                                public Bundle getExtraInfo() {
                                    return getExtraInfoBundle(0);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onPlayProgress(boolean isPlaying, boolean isCompleted, long currentPos, long duration) {
                    if (isCompleted) {
                        // On completion the stall samples are dropped and the landing shows with
                        // reason 1; the per-tick checks are skipped.
                        if (videoTimeProgressList != null) {
                            videoTimeProgressList.clear();
                            videoTimeProgressList = null;
                        }
                        showLand(1);
                    } else {
                        checkRewardVerify(currentPos, duration);
                        checkDurationSkip(currentPos, duration);
                        checkVideoHalt(isPlaying, currentPos, duration);
                        // The progress bar uses raw milliseconds, cast to int, as both max and
                        // progress; the animated setter exists only from API 24.
                        progressBar.setMax((int) duration);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            progressBar.setProgress((int) currentPos, true);
                        } else {
                            progressBar.setProgress((int) currentPos);
                        }
                    }
                    // The animation can start only after a successful show; tryStart runs on every
                    // tick, completed or not.
                    if (animDispatcher != null && hasShowedSuccess.get()) {
                        animDispatcher.tryStart(false);
                    }
                }

                @Override
                public void onPlayComplete() {
                    if(interactionListener != null){
                        interactionListener.onVideoComplete();
                    }
                }

                @Override
                public void onPlayViewClick() {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    // Taps on the video count as ad clicks, using the video container's id.
                    tryPlay(R.id.reward_video);
                }

                @Override
                public void onPlayError(int errorCode, String errorMsg) {
                    LogUtil.log("",
                            "", "");
                    if (interactionListener != null) {
                        // Before any successful show, the error also counts as a show failure with
                        // code 2004. The error itself is reported either way, and the landing
                        // shows with reason 4.
                        if (!hasShowedSuccess.get()) {
                            errorMsg = AppContextHolder.formatMessage(StringDecoder.decode(""), errorMsg);
                            interactionListener.onAdShowFailed(2004, errorMsg);
                        }
                        interactionListener.onAdError(2004, StringDecoder.decode(""));
                    }
                    showLand(4);
                }
            });
        }
        durationView = rootView.findViewById(R.id.meteor_duration_view);
        durationTextView = rootView.findViewById(R.id.meteor_duration);
        durationDividerView = rootView.findViewById(R.id.meteor_duration_divider);
        durationSkipTextView = rootView.findViewById(R.id.meteor_duration_skip);
        durationSkipTextView.setOnClickListener(this);
        // The skip text and divider stay hidden until checkDurationSkip unhides them.
        durationDividerView.setVisibility(View.GONE);
        durationSkipTextView.setVisibility(View.GONE);
        rewardCardView = rootView.findViewById(R.id.reward_card);
        rewardCardImg = rootView.findViewById(R.id.reward_card_img);
        rewardCardSubmit = rootView.findViewById(R.id.reward_card_submit);
        rewardCardTitle = rootView.findViewById(R.id.reward_card_title);
        rewardCardLogo = rootView.findViewById(R.id.reward_card_logo);
        rewardCardSummary = rootView.findViewById(R.id.reward_card_summary);
        rewardCardView.setOnClickListener(this);
        rewardCardSubmit.setOnClickListener(this);
        rewardCardView.setVisibility(View.GONE);
        rewardVoiceImg = rootView.findViewById(R.id.reward_voice);
        rewardVoiceImg.setOnClickListener(this);
        rewardVoiceImg.setVisibility(View.GONE);
        // Applies the initial voice icon; the volume is also set if the child video fragment
        // exists.
        updateVoiceStatus();
        tipDownloadView = rootView.findViewById(R.id.meteor_tip_download);
        tipDownloadView.setVisibility(View.GONE);
        maskView = rootView.findViewById(R.id.reward_mask);
        landCloseImg = rootView.findViewById(R.id.meteor_close);
        landCloseImg.setOnClickListener(this);
        animContainer = rootView.findViewById(R.id.meteor_anim_container);
    }

    private void refreshBtn() {
        String btnText = AdUtils.getButtonText(adBean);
        rewardCardSubmit.setText(btnText);
    }

    /**
     * Shows the landing overlay, stops any animation, hides the card, countdown and voice button,
     * shows the mask and close button, and reports event 1001.
     */
    private void showLand(int landType) {
        if (landDispatcher == null) {
            landDispatcher = new LandDispatcher();
        }
        // A second call while the landing shows returns before landType is written, so the first
        // reason stays recorded.
        if (landDispatcher.isShowing()) {
            return;
        }
        if (animDispatcher != null) {
            animDispatcher.stop();
        }
        animContainer.setVisibility(View.VISIBLE);
        landDispatcher.show(animContainer, adBean, new LandDispatcher.Callback() {
            @Override
            public void onClickForTryPlay(int clickViewId) {
                tryPlay(clickViewId);
            }
        });

        maskView.setVisibility(View.VISIBLE);
        // Stored for getExtraInfoBundle, which reads it for every later click and report extras.
        this.landType = landType;
        StringDecoder.decode("");
        StringDecoder.decode("");
        refreshBtn();
        rewardCardView.setVisibility(View.GONE);
        durationView.setVisibility(View.GONE);
        rewardVoiceImg.setVisibility(View.GONE);
        landCloseImg.setVisibility(View.VISIBLE);
        AdUtils.reportEvent(1001, interactionListener, new ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                return getExtraInfoBundle(0);
            }
        });
        // Only for an error before any successful show, the close button's top margin is set to
        // 120 px, through a constraint set cloned from the root layout and applied back to it.
        if (!hasShowedSuccess.get()
                && landType == 4) {
            //adjust margin for close btn
            ConstraintSet set = new ConstraintSet();
            set.clone(rootConstraint);
            set.setMargin(R.id.meteor_close, ConstraintSet.TOP,
                    120);
            set.applyTo(rootConstraint);
        }
    }

    /**
     * Every click path ends here. The extras are built through the provider, so they reflect the
     * state at the time AdUtils calls getExtraInfo.
     */
    private void tryPlay(int clickViewId) {
        AdUtils.handleClick(interactionListener, adBean, requestId, new ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                return getExtraInfoBundle(clickViewId);
            }
        });
    }

    /**
     * Volume is 0.8 when sound is on and 0 when muted; the icon follows the same flag.
     */
    private void updateVoiceStatus() {
        if (hasVoice.get()) {
            rewardVoiceImg.setImageResource(R.mipmap.meteor_voice);
            if (videoFragment != null) {
                videoFragment.setVolume(0.8f);
            }
        } else {
            rewardVoiceImg.setImageResource(R.mipmap.meteor_voice_mute);
            if (videoFragment != null) {
                videoFragment.setVolume(0f);
            }
        }
    }

    public int getLayoutResId(){
        return R.layout.meteor_reward;
    }

    /**
     * Skip shows only for videos of at least 30 s, and only after 30 s have played; shorter videos
     * never show it.
     */
    public boolean isShowSkip(long playPos, long duration) {
        return duration >= 30000 && playPos >= 30000;
    }

    /**
     * A duration under 1 never verifies. Videos of 30 s or more verify at 27 s played, and shorter
     * ones need more than 90%: with duration 20000, 18500 gives 0.925 and passes, while 18000
     * gives exactly 0.9 and fails.
     */
    public boolean isRewardVerify(long playPos, long duration) {
        if(duration < 1){
            return false;
        }
        if(duration >= 30000 && playPos >= 27000){
            return true;
        }
        return duration < 30000 && playPos * 1.0 /duration > 0.9;
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        // The animation pauses with the fragment; onResume restarts it through tryStart(true).
        if (animDispatcher != null) {
            animDispatcher.pause();
        }
        // Page tracking for the analytics library; the remaining lifecycle overrides only forward
        // to it.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        if (animDispatcher != null) {
            animDispatcher.tryStart(true);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }


    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }



    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }


    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }



}
