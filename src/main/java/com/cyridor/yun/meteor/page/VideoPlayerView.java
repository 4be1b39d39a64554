/*
 * Plays one video URL inside a StyledPlayerView with its built-in controller hidden, and reports
 * taps, first start, progress, completion and errors to a PlayerCallback. start stores the URL,
 * resets the state flags, prepares a media source and starts a Timer that polls the position every
 * 100 ms on the UI thread until playback is finished. pauseVideo, resumeVideo, stopVideo and the
 * network callback share the isPlayStarted and isPlayFinished flags and stop or restart that
 * timer. Detaching from the window calls destroy, which unregisters the network callback and
 * releases the player; the player is created once, in the constructor, and is not rebuilt
 * afterwards.
 */
package com.cyridor.yun.meteor.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppContextHolder;
import unnamed.MediaItem;
import unnamed.PlaybackParameters;
import unnamed.MessageFormatter;
import unnamed.TrackSelectionArray;
import unnamed.MediaSourceManager;
import unnamed.PlayerCallback;
import unnamed.ExoVideoPlayer;
import unnamed.AudioAttributes;
import unnamed.ThreadUtils;
import unnamed.VideoSize;
import unnamed.Timeline;
import unnamed.Assertions;
import unnamed.MediaSource;
import unnamed.StringDecoder;
import unnamed.StringConverter;

/**
 * 自定义播放器
 *
 */
public class VideoPlayerView extends StyledPlayerView {

    /**
     * 视频播放器
     */
    private ExoVideoPlayer exoPlayer;

    /**
     * 网络状态回调接口
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * 播放器回调接口
     */
    private PlayerCallback callback;

    /**
     * 视频播放地址
     */
    private String videoUrl;

    /**
     * timer
     */
    private Timer timer;

    /**
     * timerTask
     */
    private TimerTask timerTask;

    /**
     * 是否开始播放
     */
    private boolean isPlayStarted = false;
    /**
     * 是否播放结束
     */
    private boolean isPlayFinished = false;
    /**
     * 暂停时，网络是否可用
     */
    private boolean isNetAvailableWhenPause = false;
    /**
     * 暂停播放时当前播放的时间长度
     */
    private long currentVideoPosition = 0L;

    /**
     * 是否继续播放
     */
    private boolean isPlayContinue = true;

    /**
     * 是否已通知过播放完成
     */
    private boolean isCallbackComplete = false;

    /**
     * Chains to the three-argument constructor, so every creation path ends in initView.
     */
    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The player is built here, not lazily, so exoPlayer is set for the whole life of the view; no
     * code assigns it null again.
     */
    public VideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        initPlayer();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 释放播放控件资源
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching releases the player and the network callback for good, because nothing
        // recreates them on a later attach.
        destroy();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 初始化ExoPlayer
     */
    private void initPlayer() {
        //build
        ExoVideoPlayer.ExoVideoPlayerBuilder builder = new ExoVideoPlayer.ExoVideoPlayerBuilder(getContext());
        // The builder may be consumed only once; marking buildCalled before the player reads it
        // makes a second build from the same builder fail the state check.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        //load
        exoPlayer = new ExoVideoPlayer(builder);
        // Binds the new player to this view so its video surface renders here.
        setPlayer(exoPlayer);
        //control bar
        setUseController(false);
        //click
        setClickable(true);
        // The listener returns true for every event, so the view's own touch handling never runs;
        // only ACTION_UP calls onPlayViewClick, so one tap gives one callback, however many move
        // events it has.
        setOnTouchListener(new OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (null != callback) {
                        callback.onPlayViewClick();
                    }
                }
                for (int i = 0; i < 10; i++) {}
                return true;
            }
        });

        //info
        StringDecoder.decode("");
        StringDecoder.decode("");
        //监听
        exoPlayer.addPlayerListener(new Player.Listener() {

            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
            }

            public void onAudioSessionIdChanged(int audioSessionId) {
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {
            }

            @Override
            public void onCues(List<Cue> cues) {
            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            public void onMaxSeekToPreviousPositionChanged(int maxSeekToPreviousPositionMs) {
            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                StringDecoder.decode("");
                StringDecoder.decode("");

                //开始播放
                if (playbackState == Player.STATE_READY) {
                    // READY is reached again after every rebuffer or seek, so the isPlayStarted
                    // guard lets onPlayStart fire only once per start call, which resets the flag.
                    if (!isPlayStarted) {
                        isPlayStarted = true;
                        if (null != callback) {
                            callback.onPlayStart();
                        }
                    }

                    //播放结束
                } else if (playbackState == Player.STATE_ENDED) {
                    // Storing the duration as the saved position means a later pause, resume or
                    // stop takes the finished branch and seeks to the last frame.
                    currentVideoPosition = exoPlayer.getDuration();
                    isPlayFinished = true;
                    stopTask();
                    // isCallbackComplete keeps completion to one report per start call; the final
                    // progress call passes isPlayContinue false and position equal to duration,
                    // for example 30000 of 30000 ms.
                    if (null != callback && !isCallbackComplete) {
                        isCallbackComplete = true;
                        callback.onPlayComplete();
                        callback.onPlayProgress(false, isPlayFinished, exoPlayer.getDuration(), exoPlayer.getDuration());
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                //播放过程中出错
                if (isPlayStarted && !isPlayFinished && null != exoPlayer) {
                    exoPlayer.setPlayWhenReady(false);
                }

                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                error.getErrorCodeName();
                // Polling stops on any error, so no more progress reports follow the onPlayError
                // call with the error code and its name.
                stopTask();
                if (null != callback) {
                    callback.onPlayError(error.errorCode, error.getErrorCodeName());
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
            }

            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
            }

            @Override
            public void onSeekProcessed() {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            }

            @Override
            public void onStaticMetadataChanged(List<Metadata> metadataList) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }
        });

        //不重复播放
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);

        //监听网络
        try {
            // Registration errors are swallowed so the view still builds without network
            // monitoring; networkCallback stays set in that case, and cancelNetworkCallback later
            // tries to unregister it.
            networkCallback = new NetworkCallbackCustom(this);
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(""));
            // From API 24 the callback follows the default network; older versions register with a
            // request built with the builder's default capabilities.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 自定义网络监听
     */
    public static class NetworkCallbackCustom extends ConnectivityManager.NetworkCallback {

        /**
         * The callback is held by the system service, so the view is kept only weakly and can
         * still be collected if unregistering never happens.
         */
        private final WeakReference<VideoPlayerView> weakReference;

        public NetworkCallbackCustom(VideoPlayerView videoPlayerView) {
            weakReference = new WeakReference<>(videoPlayerView);
        }

        /**
         * The work is posted to the UI thread before the view's fields or the player are touched,
         * since this callback is not delivered on the main thread.
         */
        @Override
        public void onAvailable(Network network) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            ThreadUtils.runOnUiThread(() -> {
                VideoPlayerView videoPlayerView = weakReference.get();
                if (null == videoPlayerView) {
                    for (int i = 0; i < 10; i++) {}
                    return;
                }
                // A live timer means playback was not paused by pauseVideo or stopVideo, which
                // stop it; only such an unpaused, unfinished video is resumed when a network comes
                // up.
                if (videoPlayerView.isPlayStarted && !videoPlayerView.isPlayFinished && null != videoPlayerView.timerTask && null != videoPlayerView.timer) {
                    // resumeVideo's startTask does nothing while the timer exists, so the flag is
                    // set here so the next progress report is marked as a continuation.
                    videoPlayerView.isPlayContinue = true;
                    videoPlayerView.resumeVideo();
                    for (int i = 0; i < 10; i++) {}
                } else if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            });
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onLost(Network network) {
            if (67108864L > StringConverter.toLong("", "")) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /**
     * 定时器 - 定时查询播放进度
     */
    private void startTask() {
        // A timer is created only when none exists, so repeated start or resume calls never stack
        // several polling tasks.
        if (null != exoPlayer && null == timer) {
            isPlayContinue = true;
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so each tick is posted to the UI
                    // thread before it reads the player or calls the callback.
                    ThreadUtils.runOnUiThread(() -> {
                        if (null == exoPlayer) {
                            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            return;
                        }
                        long duration = exoPlayer.getDuration();
                        // A negative duration skips the tick without any report; polling goes on
                        // until a usable duration appears.
                        if (duration < 0) {
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            return;
                        }
                        long position = exoPlayer.getCurrentPosition();
                        // Reaching the end is detected here as well as in STATE_ENDED, for example
                        // position 30000 with duration 30000 marks the video finished and records
                        // 30000.
                        if (position >= duration) {
                            currentVideoPosition = duration;
                            isPlayFinished = true;
                        }
                        if (null != callback) {
                            callback.onPlayProgress(isPlayContinue, isPlayFinished, position, duration);
                        }
                        // isPlayContinue is true only for the first report after startTask or a
                        // network resume; every later tick reports false.
                        isPlayContinue = false;
                        if (isPlayFinished) {
                            // Finishing stops the timer from inside its own tick, so the finished
                            // report is the last one.
                            stopTask();
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    });
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            };
            // The same value is the first delay and the period, giving about ten progress reports
            // per second.
            long delay = 100;
            timer.schedule(timerTask, delay, delay);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 停止定时器
     */
    private void stopTask() {
        // A cancelled Timer cannot be scheduled again, so both references are nulled after
        // cancelling and the next startTask builds a fresh timer and task.
        try {
            if (null != timerTask) {
                timerTask.cancel();
            }
            if (null != timer) {
                timer.cancel();
            }
        } catch (Throwable e) {
        }
        timerTask = null;
        timer = null;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 开始播放
     */
    private void startPlay() {
        //check
        if (TextUtils.isEmpty(videoUrl) || getContext() == null) {
            // An empty URL or a missing context leaves the player untouched: no source, no timer
            // and no callbacks.
            return;
        }
        //video source
        MediaSourceManager manager = MediaSourceManager.getInstance();
        // The shared manager gets this view's context before it creates the source for videoUrl.
        manager.init(getContext());
        MediaSource videoSource = manager.createMediaSource(videoUrl);
        //load
        exoPlayer.setMediaSource(videoSource);
        //预加载
        exoPlayer.prepare();

        //播放
        exoPlayer.setPlayWhenReady(true);
        //开启定时任务
        startTask();
    }

    /**
     * 设置播放器回调接口
     *
     * @param callback 回调接口
     */
    private void setCallback(PlayerCallback callback) {
        this.callback = callback;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 开始播放
     *
     * @param videoUrl 播放地址
     * @param callback 回调接口
     */
    public void start(String videoUrl, PlayerCallback callback) {
        // The start, finish and completion flags are reset so a new URL gets its own onPlayStart
        // and onPlayComplete; the saved position and the pause-time network flag are left as they
        // were.
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.videoUrl = videoUrl;
        isPlayStarted = false;
        isPlayFinished = false;
        isCallbackComplete = false;
        setCallback(callback);
        startPlay();
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 关闭视频播放页 - 停止播放
     */
    public void stopVideo() {
        MessageFormatter.format("", "", "");
        // Before the first READY nothing happens; once started, a running video is paused, its
        // position saved and it is marked finished, so later resumes only seek instead of playing
        // on.
        if (isPlayStarted) {
            if (!isPlayFinished) {
                if (null != exoPlayer) {
                    currentVideoPosition = exoPlayer.getCurrentPosition();
                    exoPlayer.setPlayWhenReady(false);
                    isPlayFinished = true;
                }
                //结束任务
                stopTask();
            } else {
                // For a video already finished or stopped, this seeks back to the saved position,
                // the end of the video or the point where it was stopped.
                exoPlayer.seekToPosition(currentVideoPosition);
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 页面暂停/停止播放
     */
    public void pause() {
        // Forwards to pauseVideo.
        pauseVideo();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 暂停视频
     */
    public void pauseVideo() {
        MessageFormatter.format("", "", "");
        if (isPlayStarted) {
            if (!isPlayFinished) {
                if (null != exoPlayer) {
                    // Network availability at pause time is recorded so resumeVideo can choose
                    // between simply continuing and rebuilding the source.
                    isNetAvailableWhenPause = AppContextHolder.isNetworkAvailable(AppContextHolder.getContext());
                    // Unlike stopVideo, the video is not marked finished here, so resumeVideo can
                    // continue it.
                    exoPlayer.setPlayWhenReady(false);
                }
                //结束任务
                stopTask();
            } else {
                // After the end or a stopVideo call, this only seeks to the saved position and
                // does not pause the player.
                exoPlayer.seekToPosition(currentVideoPosition);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * resume 页面回到前台
     */
    public void resume() {
        // Forwards to resumeVideo.
        resumeVideo();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 继续播放
     */
    public void resumeVideo() {
        MessageFormatter.format("", "", "");
        if (isPlayStarted) {
            if (!isPlayFinished) {
                if (null != exoPlayer) {
                    // With network present at pause time, the loaded source is kept and playback
                    // just continues.
                    if (isNetAvailableWhenPause) {
                        exoPlayer.setPlayWhenReady(true);
                    } else {
                        //更新视频源
                        long position = exoPlayer.getCurrentPosition();
                        MediaSource videoSource = MediaSourceManager.getInstance().createMediaSource(videoUrl);
                        exoPlayer.setMediaSource(videoSource);
                        exoPlayer.prepare();
                        exoPlayer.seekToPosition(position);
                        exoPlayer.setPlayWhenReady(true);
                    }
                    // Polling restarts here; if the timer is still running, for example after a
                    // network resume, this call changes nothing.
                    startTask();
                }
            } else {
                // A finished or stopped video is only seeked to its saved position, never played
                // again.
                exoPlayer.seekToPosition(currentVideoPosition);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        //网络
        cancelNetworkCallback();
        //播放
        destroyVideo();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 销毁视频
     */
    public void destroyVideo() {
        // Releasing the player here is not undone; exoPlayer keeps pointing to the released
        // instance, and startPlay and resumeVideo do not create a new one.
        if (null != exoPlayer) {
            exoPlayer.releasePlayer();
        }
        stopTask();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 取消网络回调
     */
    private void cancelNetworkCallback() {
        // networkCallback is cleared only after a successful unregister, so if unregistering
        // throws, a later call tries again.
        if (networkCallback != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(""));
                connectivityManager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            } catch (Throwable e) {
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 获取视频时长
     *
     * @return 毫秒
     */
    public long getVideoDuration() {
        // Returns 0 when there is no player; otherwise the player's duration is passed through
        // unchanged, including a negative one.
        long duration = null == exoPlayer ? 0 : exoPlayer.getDuration();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return duration;
    }

    /**
     * 获取已播放的时长
     *
     * @return 毫秒
     */
    public long getVideoPlayedDuration() {
        // Returns 0 when there is no player; otherwise the player's current position in
        // milliseconds.
        long currentPosition = null == exoPlayer ? 0 : exoPlayer.getCurrentPosition();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return currentPosition;
    }

    /**
     * 设置音量
     */
    public void setVolume(float volume) {
        // The volume is passed to the player as given, without any range check here.
        if (null != exoPlayer) {
            exoPlayer.setPlayerVolume(volume);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
