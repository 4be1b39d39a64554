/*
 * Plays an ad video through an inflated child player and measures playback stalls. It passes
 * player events on to an ad callback and a feed-video view callback. Attaching to a window starts
 * playback with the URL from the data given to setData, so setData and the listener setters are
 * meant to run before attach. Detaching destroys the player and reports the close at most once.
 * Player clicks and startApkOrWxProgram both go through AdUtils.handleClick. Progress ticks feed a
 * window of (elapsed time, position) samples whose stall totals go out with click extras and track
 * events.
 */
package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.R;
import com.cyridor.yun.meteor.core.view.FeedVideoAd;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdManager;
import unnamed.AdCallback;
import unnamed.AdInfoHolder;
import unnamed.AdType;
import unnamed.AppContextHolder;
import unnamed.ExtraInfoBuilder;
import unnamed.ExtraInfoProvider;
import unnamed.FeedVideoCallback;
import unnamed.LogUtil;
import unnamed.MessageFormatter;
import unnamed.PlayerCallback;
import unnamed.ThreadUtils;
import unnamed.VideoViewCallback;
import unnamed.AdUtils;

public class MeteorVideoView extends FrameLayout {
    private AdInfoHolder adBean;
    private VideoPlayerView videoPlayerView;
    private String requestId;
    /**
     * Set when playback starts with a listener present, so a later play error reports
     * onAdShowFailed only if the show never succeeded.
     */
    private final AtomicBoolean hasShowedSuccess = new AtomicBoolean(false);
    /**
     * compareAndSet lets onAdClosed fire at most once, even though destroy can run both directly
     * and from onDetachedFromWindow.
     */
    private final AtomicBoolean hasClosed = new AtomicBoolean(false);
    private AdCallback interactionListener;
    private VideoViewCallback videoViewCallback;
    /**
     * Total stall time in milliseconds, grown by a fixed 1000 for each counted stall check.
     */
    private long haltDuration;
    private int haltCount;
    /**
     * Stored by notifyShowLand and sent in every click extra and track event.
     */
    private int landType;
    /**
     * Pairs of (SystemClock.elapsedRealtime, playback position). It is created lazily and set to
     * null on completion.
     */
    private CopyOnWriteArrayList<Pair<Long, Long>> videoTimeProgressList;
    /**
     * Limits stall evaluation to at most once per 1000 ms of elapsed time.
     */
    private long lastCheckTime;

    public MeteorVideoView(@NonNull Context context) {
        this(context, null);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor chains here, so the layout is always inflated and videoPlayerView resolved
     * before any other method runs.
     */
    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void startApkOrWxProgram(int clickViewId) {
        tryPlay(clickViewId);
    }

    /**
     * 尝试播放视频
     */
    private void tryPlay(int clickViewId) {
        // handleClick asks the provider for extras, so durations and stall figures are read at
        // that moment. A missing player gives 0 for both durations.
        AdUtils.handleClick(interactionListener, adBean, requestId, new ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                final ExtraInfoBuilder builder = AdUtils.createExtraInfoBuilder();
                builder.setVideoDuration(videoPlayerView != null ? videoPlayerView.getVideoDuration() : 0L);
                builder.setPlayedDuration(videoPlayerView != null ? videoPlayerView.getVideoPlayedDuration() : 0L);
                builder.haltDuration = haltDuration;
                builder.setHaltCount(haltCount);
                builder.setLandType(landType);
                builder.setClickViewId(clickViewId);
                return builder.build();
            }
        });
    }

    /**
     * 放界面回调的附加信息
     */
    private void callbackExtra(int eventType) {
        // Without a listener no bundle is built at all. Without a player the two duration entries
        // are left out.
        if (interactionListener != null) {
            Bundle extra = new Bundle();
            if (videoPlayerView != null) {
                extra.putLong(LogUtil.decode(""),
                        videoPlayerView.getVideoDuration());
                extra.putLong(LogUtil.decode(""),
                        videoPlayerView.getVideoPlayedDuration());
            }
            extra.putLong(LogUtil.decode(""),
                    haltDuration);
            extra.putInt(LogUtil.decode(""), haltCount);
            extra.putInt(LogUtil.decode(""), landType);
            interactionListener.onTrackEvent(eventType, extra);
        }
    }

    public void setData(AdInfoHolder model, String requestId) {
        this.requestId = requestId;
        adBean = model;
    }

    public void setInteractionListener(AdCallback interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setInteractionListenerKey(String videoKey) {
        interactionListener = AdManager.getInstance().getCallback(videoKey);
    }

    /**
     * Player teardown is posted to the UI thread, while the close callback runs on the calling
     * thread.
     */
    public void destroy() {
        if (videoPlayerView != null) {
            ThreadUtils.runOnUiThread(() -> videoPlayerView.destroy());
        }
        if (hasClosed.compareAndSet(false, true) && interactionListener != null) {
            interactionListener.onAdClosed();
        }
    }

    public void resume() {
        if (videoPlayerView != null) {
            ThreadUtils.runOnUiThread(() -> videoPlayerView.resume());
        }
    }

    public void pause() {
        if (videoPlayerView != null) {
            ThreadUtils.runOnUiThread(() -> videoPlayerView.pause());
        }
    }

    public void stopVideo() {
        if (videoPlayerView != null) {
            ThreadUtils.runOnUiThread(() -> videoPlayerView.stopVideo());
        }
    }

    /**
     * 设置视频播放的声音
     */
    public void setVolume(float volume) {
        if (videoPlayerView != null) {
            ThreadUtils.runOnUiThread(() -> videoPlayerView.setVolume(volume));
        }
    }

    /**
     * 记录落地类型, 停止视频并回调附加信息
     */
    public void notifyShowLand(int landType) {
        // landType is stored before callbackExtra so that event 1001 carries the new value.
        this.landType = landType;
        stopVideo();
        callbackExtra(1001);
    }

    public void setVideoViewCallback(VideoViewCallback videoViewCallback) {
        this.videoViewCallback = videoViewCallback;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.meteor_video_view, this, true);
        videoPlayerView = findViewById(R.id.video_view);
    }

    public void start() {
        // If there is no ad data or video info, the player is started with this initial URL.
        String videoUrl = "";
        if (adBean != null && adBean.getVideoInfo() != null) {
            videoUrl = adBean.getVideoInfo().getVideoUrl();
        }
        videoPlayerView.start(videoUrl, new PlayerCallback() {
            @Override
            public void onPlayStart() {
                // The show flag is set only when a listener exists, so without one a later error
                // is never treated as a show failure.
                if (interactionListener != null) {
                    hasShowedSuccess.set(true);
                    interactionListener.onAdShow();
                    interactionListener.onVideoStart();
                    callbackExtra(1000);
                }
            }

            @Override
            public void onPlayError(int errorCode, String errorMsg) {
                LogUtil.log("",
                        "", "");
                if (interactionListener != null) {
                    // A show failure is reported only before a successful start. onAdError fires
                    // on every error while a listener is set.
                    if (!hasShowedSuccess.get()) {
                        String msg = AppContextHolder.formatMessage(LogUtil.decode(""),
                                errorMsg);
                        interactionListener.onAdShowFailed(2004, msg);
                    }
                    interactionListener.onAdError(2004, LogUtil.decode(""));
                }
                if (videoViewCallback != null) {
                    ((FeedVideoCallback) videoViewCallback).onPlayError(errorCode, errorMsg);
                }
            }

            @Override
            public void onPlayViewClick() {
                LogUtil.decode("");
                LogUtil.decode("");
                tryPlay(R.id.video_view);
            }

            @Override
            public void onPlayComplete() {
                if (interactionListener != null) {
                    interactionListener.onVideoComplete();
                }
            }

            @Override
            public void onPlayProgress(boolean isPlaying, boolean isCompleted, long currentPosition,
                                       long totalDuration) {
                // On completion the sample window is dropped and no stall check runs, so any later
                // progress starts a new window.
                if (isCompleted) {
                    if (videoTimeProgressList != null) {
                        videoTimeProgressList.clear();
                        videoTimeProgressList = null;
                    }
                } else {
                    checkVideoHalt(isPlaying, currentPosition, totalDuration);
                }
                if (videoViewCallback != null) {
                    ((FeedVideoCallback) videoViewCallback).onPlayProgress(isPlaying, isCompleted,
                            currentPosition, totalDuration);
                }
            }
        });
    }

    private void checkVideoHalt(boolean isPlaying, long currentPosition,
                                long totalDuration) {
        if (videoTimeProgressList == null) {
            videoTimeProgressList = new CopyOnWriteArrayList<>();
        }
        // While playing, the window restarts with only the current sample, so duration is 0 and
        // nothing is counted. A stall is measured only across consecutive non-playing ticks.
        if (isPlaying) {
            videoTimeProgressList.clear();
            videoTimeProgressList = new CopyOnWriteArrayList<>();
        }
        long currentTime = SystemClock.elapsedRealtime();
        videoTimeProgressList.add(new Pair<>(currentTime, currentPosition));
        Pair<Long, Long> first = videoTimeProgressList.get(0);
        Pair<Long, Long> last =
                videoTimeProgressList.get(videoTimeProgressList.size() - 1);
        // Example: first sample (10000 ms, position 4000) and last (13000 ms, position 4500) give
        // duration 3000, durationPlay 500 and halt 2500. This is checked only once 3000 reaches
        // HALT_CHECK_DURATION.
        long duration = last.first - first.first;
        long durationPlay = last.second - first.second;
        if (duration >= AdType.HALT_CHECK_DURATION) {
            // Even with a long enough window, stalls are evaluated at most once per second, which
            // keeps haltCount from rising on every tick.
            if (currentTime - lastCheckTime >= 1000) {
                lastCheckTime = currentTime;
                long halt = duration - durationPlay;
                if (halt >= AdType.HALT_COUNT_THRESHOLD) {
                    // Each qualifying check counts one stall and adds a flat 1000 ms, whatever the
                    // size of the halt.
                    haltCount += 1;
                    //增加1秒卡顿时长
                    haltDuration += 1000;
                }
                // Checked separately from the counting threshold, so a check can count a stall,
                // notify, do both or do neither.
                if (halt >= AdType.HALT_NOTIFY_THRESHOLD) {
                    //主动回调卡顿
                    if (videoViewCallback != null) {
                        FeedVideoCallback callback = (FeedVideoCallback) videoViewCallback;
                        FeedVideoAd.notifyVideoEvent(callback.feedVideoAd, callback.videoListener, FeedVideoAd.EVENT_HALT);
                    }
                }
                // Dropping the oldest sample after each evaluation slides the window forward, so
                // the next halt is measured from a later start.
                videoTimeProgressList.remove(0);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.decode("");
        LogUtil.decode("");
        start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.decode("");
        LogUtil.decode("");
        destroy();
    }
}
