/*
 * Shows a full-screen image ad with a five-second countdown, then swaps to a landing panel with
 * the app's icon, name, score, rating, summary and action button. onCreate parses the ad JSON and
 * looks up the callback from the arguments, onCreateView inflates the layout, and
 * onActivityCreated binds the views before filling them. onResume starts the countdown and onPause
 * stops it. The panel appears when the countdown ends, when skip is pressed, or when the main
 * image fails to load. timeCount and landType are shared state: the timer updates them, and they
 * are read back when event extras and click extras are built.
 */
package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AppContextHolder;
import unnamed.AdCallback;
import unnamed.ExtraInfoBuilder;
import unnamed.LogUtil;
import unnamed.AdManager;
import unnamed.MessageFormatter;
import unnamed.AdInfoHolder;
import unnamed.ThreadUtils;
import unnamed.ExtraInfoProvider;
import unnamed.AdUtils;

public class InterstitialPicFragment extends Fragment implements View.OnClickListener {
    /**
     * Length of the countdown in milliseconds; it is also reported as the total duration in event
     * extras and click extras.
     */
    private static final int TIME_TOTAL = 5000;
    /**
     * Delay between ticks and the divisor for the displayed seconds, so 5000 remaining shows as 5.
     */
    private static final int TIME_INTERVAL = 1000;
    private final AtomicBoolean hasShowedSuccess = new AtomicBoolean(false);
    private String requestId;
    private AdCallback interactionListener;
    private View rootView;
    private ConstraintLayout rootConstraint;
    // pic
    private ImageView picImg;
    // duration
    private View durationView;
    private TextView durationTextView;
    private View durationDividerView;
    private TextView durationSkipTextView;
    // card
    private View rewardCardView;
    private ImageView rewardCardImg;
    private TextView rewardCardSubmit;
    private TextView rewardCardTitle;
    private ImageView rewardCardLogo;
    private TextView rewardCardSummary;
    // land
    private View maskView;
    private View landView;
    private ImageView landImg;
    private TextView landTitle;
    private TextView landSummary;
    private TextView landScore;
    private RatingBar landRatingBar;
    private TextView landScoreCount;
    private TextView landSubmitBtn;
    private ImageView landCloseImg;
    // data
    private AdInfoHolder adBean;
    private int landType;
    /**
     * Starts at 5000 and drops by 1000 each tick, so the shown values are 5, 4, 3, 2, 1, 0. After
     * the last tick it ends at -1000, and that negative value is what later extras report.
     */
    private int timeCount = TIME_TOTAL;    // 全屏的倒计时毫秒数
    /**
     * True while a tick is posted and not yet run; it stops onResume or a tick from queuing a
     * second copy of the runnable.
     */
    private final AtomicBoolean isTimeCounting = new AtomicBoolean(false);
    private final Runnable timeDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the countdown has run out, a tick posted later (for example by onResume)
            // returns here without changing the flag, so later start calls are ignored.
            if (timeCount < 0) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }
            durationTextView.setText(String.format(Locale.getDefault(), LogUtil.key(""),
                    timeCount / TIME_INTERVAL));
            // The flag is cleared before rescheduling, or startCountTime below would treat the
            // countdown as already running and stop after one tick.
            isTimeCounting.set(false);
            timeCount -= TIME_INTERVAL;
            // Trace: the tick that shows 0 drops timeCount to -1000, which opens the landing panel
            // with reason 1 and reports the video as complete.
            if (timeCount < 0) {
                showLand(1);
                if (interactionListener != null) {
                    interactionListener.onVideoComplete();
                }
            } else {
                startCountTime(true);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    };

    /**
     * Sends a timed event to the callback with a five-entry Bundle: two zeros, the reason the
     * landing panel opened (0 until it opens), the 5000 total, and the remaining milliseconds.
     * Event 1000 is sent when the image shows and 1001 when the panel opens.
     */
    private void callbackExtra(int extraEventId) {
        if (interactionListener != null) {
            Bundle extra = new Bundle();
            extra.putLong(LogUtil.key(""), 0);
            extra.putInt(LogUtil.key(""), 0);
            extra.putInt(LogUtil.key(""), landType);
            extra.putLong(LogUtil.key(""), TIME_TOTAL);
            extra.putLong(LogUtil.key(""), timeCount);
            // 回调具体时机额外信息
            interactionListener.onTrackEvent(extraEventId, extra);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Reports the ad as closed; it is called from onDestroyView, so the close is reported once the
     * view is gone.
     */
    private void closeLand() {
        if (interactionListener != null) {
            interactionListener.onAdClosed();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void finishActivity() {
        // getActivity returns null once the fragment is detached, so the finish is skipped in that
        // case.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Requires initView to have run, because it writes into the bound views. If parsing failed in
     * onCreate there is nothing to show, and the activity is already being finished.
     */
    private void initData() {
        if (adBean == null) {
            return;
        }
        // Both listener methods return false, so Glide still puts the result or error drawable
        // into picImg itself.
        Glide.with(AppContextHolder.getContext()).load(AdUtils.getImageUrl(adBean)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                MessageFormatter.newBuilder("")
                        .append(LogUtil.key(""))
                        .append(e)
                        .toString();
                // On failure it reports error 2005 with the exception message (null if there is
                // none), halts the timer and opens the panel with reason 4 so the user still sees
                // the app details.
                if (interactionListener != null) {
                    interactionListener.onAdError(2005,
                            AppContextHolder.formatMessage(LogUtil.key(""), (e != null ? e.getMessage() : null)));
                }
                stopCountTime();
                showLand(4);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                LogUtil.key("");
                LogUtil.key("");
                // The ad counts as shown only once the main image has actually loaded, not when
                // the fragment appears.
                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
                callbackExtra(1000);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return false;
            }
        }).into(picImg);
        // card 卡片的图片和落地页的图片一样
        if (adBean.getAppInfo() != null) {
            Glide.with(AppContextHolder.getContext()).load(adBean.getAppInfo().getIconUrl()).into(rewardCardImg);
            rewardCardTitle.setText(adBean.getAppInfo().getName());
        }
        if (adBean.getDescInfo() != null) {
            rewardCardSummary.setText(adBean.getDescInfo().getText());
        }
        rewardCardLogo.setImageResource(R.mipmap.meteor_logo);
        // land
        if (adBean.getAppInfo() != null) {
            Glide.with(AppContextHolder.getContext()).load(adBean.getAppInfo().getIconUrl()).into(landImg);
            landTitle.setText(adBean.getAppInfo().getName());
            landScore.setText(adBean.getAppInfo().getScore());
            // 评价人数
            int commentCount = AdUtils.getRatingCount(adBean);
            landScoreCount.setText(String.format(Locale.getDefault(), LogUtil.key(""), commentCount));
            try {
                // The score is shown as text above. When that text is not a number, the rating bar
                // keeps whatever rating it had before.
                landRatingBar.setRating(Float.parseFloat(adBean.getAppInfo().getScore()));
            } catch (NumberFormatException e) {
                // no score, or not a number: no rating
            }
        }
        if (adBean.getDescInfo() != null) {
            landSummary.setText(adBean.getDescInfo().getText());
        }
        refreshBtn(); // 落地页按钮
    }

    /**
     * Binds every view and wires this fragment as the click handler for the ids that onClick
     * dispatches on. The landing panel starts hidden until showLand reveals it.
     */
    private void initView() {
        rootConstraint = rootView.findViewById(R.id.reward_constraint);
        // pic big
        picImg = rootView.findViewById(R.id.meteor_big_img);
        picImg.setOnClickListener(this);
        // duration
        durationView = rootView.findViewById(R.id.meteor_duration_view);
        durationTextView = rootView.findViewById(R.id.meteor_duration);
        durationDividerView = rootView.findViewById(R.id.meteor_duration_divider);
        durationSkipTextView = rootView.findViewById(R.id.meteor_duration_skip);
        durationSkipTextView.setOnClickListener(this);
        // card
        rewardCardView = rootView.findViewById(R.id.reward_card);
        rewardCardImg = rootView.findViewById(R.id.reward_card_img);
        rewardCardSubmit = rootView.findViewById(R.id.reward_card_submit);
        rewardCardTitle = rootView.findViewById(R.id.reward_card_title);
        rewardCardLogo = rootView.findViewById(R.id.reward_card_logo);
        rewardCardSummary = rootView.findViewById(R.id.reward_card_summary);
        rewardCardView.setOnClickListener(this);
        rewardCardSubmit.setOnClickListener(this);
        // land
        maskView = rootView.findViewById(R.id.reward_mask);
        landView = rootView.findViewById(R.id.reward_land);
        landImg = rootView.findViewById(R.id.app_img);
        landTitle = rootView.findViewById(R.id.app_name);
        landSummary = rootView.findViewById(R.id.app_summary);
        landScore = rootView.findViewById(R.id.app_score);
        landRatingBar = rootView.findViewById(R.id.app_star);
        landScoreCount = rootView.findViewById(R.id.app_score_count);
        landSubmitBtn = rootView.findViewById(R.id.app_download);
        landView.setOnClickListener(this);
        landSubmitBtn.setOnClickListener(this);
        landView.setVisibility(View.GONE);
        landCloseImg = rootView.findViewById(R.id.meteor_close);
        landCloseImg.setOnClickListener(this);
    }

    /**
     * 刷新按钮标题
     */
    private void refreshBtn() {
        // The same label goes on both the card button and the landing button, so the two always
        // match.
        String title = AdUtils.getButtonText(adBean);
        rewardCardSubmit.setText(title);
        landSubmitBtn.setText(title);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Supplies the layout that onCreateView inflates.
     */
    public int getLayoutResId() {
        int i = 0;
        int resId = R.layout.meteor_interstitial_pic;
        for (i = 0; i < 10; i++) {}
        return resId;
    }

    /**
     * 显示落地页
     * @param showType 1-倒计时结束，2-跳过，4-图片加载失败
     */
    private void showLand(final int showType) {
        // Makes the call idempotent: if skip and the end of the countdown both fire, only the
        // first reason is kept, and event 1001 is sent once.
        if (landView.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        maskView.setVisibility(View.VISIBLE);
        // landType is set before callbackExtra and before any later click, so both report why the
        // panel opened.
        landType = showType;
        LogUtil.key("");
        LogUtil.key("");
        refreshBtn();
        rewardCardView.setVisibility(View.GONE);
        durationView.setVisibility(View.GONE);
        landView.setVisibility(View.VISIBLE);
        // 落地页时关闭按钮直接可见
        landCloseImg.setVisibility(View.VISIBLE);
        // 回调落地页具体信息
        callbackExtra(1001);
        // When the image failed to load, the close button's top margin is changed to 120 pixels
        // through a cloned ConstraintSet; the other constraints are copied unchanged.
        if (!hasShowedSuccess.get() && showType == 4) {
            // 图片加载失败
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootConstraint);
            constraintSet.setMargin(R.id.meteor_close, ConstraintSet.TOP, 120);
            constraintSet.applyTo(rootConstraint);
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }


    }

    /**
     * 开始倒计时
     * @param postDelay true:延时一秒开始 false:立即开始
     */
    private void startCountTime(boolean postDelay) {
        // Calling it while a tick is pending does nothing, so the countdown never speeds up from
        // stacked runnables.
        if (isTimeCounting.get()) {
            // 正在倒计时，防止重复倒计时
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        isTimeCounting.set(true);
        // With no delay the current value is shown at once; for example, resuming with 3000 left
        // shows 3 right away.
        ThreadUtils.postDelayed(timeDownRunnable, postDelay ? TIME_INTERVAL : 0);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 停止倒计时
     */
    private void stopCountTime() {
        // timeCount is left as it is, so a later start resumes from the remaining time instead of
        // restarting from 5000.
        isTimeCounting.set(false);
        ThreadUtils.removeCallbacks(timeDownRunnable);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 二跳
     */
    private void tryPlay(final int clickViewId) {
        // 点击
        AdUtils.handleClick(interactionListener, adBean, requestId, new ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                ExtraInfoBuilder extraInfoBuilder = AdUtils.createExtraInfoBuilder();
                // 额外参数
                extraInfoBuilder.setVideoDuration(TIME_TOTAL);
                extraInfoBuilder.setCurrentTime(timeCount);
                extraInfoBuilder.setLandType(landType);
                // Records which view was tapped (card, card button, panel, panel button or main
                // image), so the handler can tell click sources apart.
                extraInfoBuilder.setClickViewId(clickViewId);
                Bundle bundle = extraInfoBuilder.build();
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return bundle;
            }
        });
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views must be bound before initData runs, because initData fills them.
        initView();
        initData();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps on the card, on the panel or on the image itself all count as an ad click.
        if (id == R.id.reward_card || id == R.id.reward_card_submit || id == R.id.reward_land || id == R.id.app_download || id == R.id.meteor_big_img) {
            LogUtil.key("");
            LogUtil.key("");
            tryPlay(v.getId());
        } else if (id == R.id.meteor_duration_skip) {
            LogUtil.key("");
            LogUtil.key("");
            // Skipping halts the timer first, so a pending tick cannot also open the panel with
            // reason 1 after the skip.
            stopCountTime();
            if (interactionListener != null) {
                interactionListener.onSkippedVideo();
            }
            showLand(2);
        } else if (id == R.id.meteor_close) {
            // The close button only ends the host activity; onAdClosed is reported later, from
            // onDestroyView.
            finishActivity();
        }

        // The analytics click is tracked for every tap, including ids that none of the branches
        // handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.key("");
        LogUtil.key("");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Three argument strings are read: the request id, the ad JSON, and the key used to
            // look up the callback registered with AdManager. Missing values default to an empty
            // string.
            requestId = arguments.getString(LogUtil.key(""), "");
            String adBeanJsonStr = arguments.getString(LogUtil.key(""), "");
            if (!TextUtils.isEmpty(adBeanJsonStr)) {
                // Any parsing exception is swallowed and leaves adBean null, which is handled
                // below.
                try {
                    JSONObject adBeanJson = new JSONObject(adBeanJsonStr);
                    adBean = AdUtils.parseAdConfig(adBeanJson, false);
                } catch (Exception e) {
                }
            }
            interactionListener = AdManager.getInstance().getCallback(arguments.getString(LogUtil.key(""), ""));
        }
        // Without ad data, error 2002 is reported if a callback was found, and the activity is
        // finished. This also happens when the fragment has no arguments at all.
        if (adBean == null) {
            if (interactionListener != null) {
                interactionListener.onAdError(2002, LogUtil.key(""));
            }
            finishActivity();
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The close is reported and the timer stopped here, so no tick runs against views that
        // have been torn down.
        closeLand();
        stopCountTime();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        // The countdown only runs while the fragment is resumed; time spent in the background is
        // not counted.
        stopCountTime();
        FragmentTrackHelper.trackFragmentPause(this);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts at once without the one-second delay, and it does nothing if a tick is
        // already pending.
        startCountTime(false);
        FragmentTrackHelper.trackFragmentResume(this);
        for (int i = 0; i < 10; i++) {}
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden-state changes are only forwarded to analytics tracking; they do not affect the
        // countdown.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the created view to analytics tracking; initView and initData do not run here.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        // Visibility hints are forwarded to analytics only; the countdown is driven by onResume
        // and onPause, not by this hint.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isUserVisible);
        for (int i = 0; i < 10; i++) {}
    }
}
