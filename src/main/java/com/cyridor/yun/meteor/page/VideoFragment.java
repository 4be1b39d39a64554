/*
 * Plays one video from a URL in a full-size StyledPlayerView and reports its progress to a
 * Callback. In onCreate the URL and volume come from the arguments, and onCreateView builds the
 * view. onActivityCreated then builds the player (initPlayer) before starting the 100 ms progress
 * timer (startTask), which needs that player to exist. The player listener, the timer, the
 * lifecycle hooks and a network callback all share the isPlayStarted, isPlayFinished, timer and
 * position fields. Those fields decide whether pause, resume and stop actually pause, resume and
 * rebuild the source, or only seek to a stored end position.
 */
package com.cyridor.yun.meteor.page;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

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
import unnamed.ExoVideoPlayer;
import unnamed.AudioAttributes;
import unnamed.ThreadUtils;
import unnamed.VideoSize;
import unnamed.Timeline;
import unnamed.Assertions;
import unnamed.MediaSource;
import unnamed.TimerTickRunnable;
import unnamed.StringConverter;

public class VideoFragment extends Fragment {

    /**
     * Created in onCreateView and handed to the player in initPlayer, so onCreateView must run
     * first.
     */
    private StyledPlayerView mPlayerView;
    /**
     * Read by initPlayer and by the rebuild path in resumeVideo, and set by onCreate or start; it
     * must be set before onActivityCreated to affect the first player.
     */
    private String videoUrl;
    public ExoVideoPlayer exoPlayer;
    /**
     * Set once, on the first STATE_READY, and never cleared, so onPlayStart fires at most once per
     * fragment.
     */
    private boolean isPlayStarted = false;
    /**
     * Set by natural end (STATE_ENDED) or by stopVideo; once true, pause and resume only seek to
     * currentVideoPosition instead of playing.
     */
    public boolean isPlayFinished = false;
    /**
     * Network state sampled in pauseVideo; resumeVideo uses it to choose between simply playing
     * again and rebuilding the media source.
     */
    private boolean isNetAvailableWhenPause = false;
    /**
     * Position restored after playback is finished: the duration when the video ends on its own,
     * or the position captured in stopVideo.
     */
    public long currentVideoPosition = 0;
    /**
     * Initial volume from the arguments, applied once in initPlayer; setVolume does not update it.
     */
    private float volume;
    public Callback callback;
    /**
     * Held so cancelNetworkCallback can unregister it; null means nothing is registered.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    public boolean isPlayContinue = true;
    /**
     * Timer and its task are created together in startTask and cleared together in stopTask; a
     * non-null timer means progress ticks are running.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * When true, resumeVideo returns at once, so onResume and network recovery cannot restart
     * playback.
     */
    private boolean isPauseIgnoreResume = false;

    public VideoFragment() {
    }

    /**
     * Unregisters the network callback and clears the field, so the second call (from
     * onDestroyView then onDestroy) does nothing; any failure to get or use the
     * ConnectivityManager is swallowed.
     */
    private void cancelNetworkCallback() {
        if (networkCallback != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) AppContextHolder.getContext()
                        .getSystemService(MessageFormatter.format(""));
                connectivityManager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            } catch (Throwable throwable) {
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Starts progress ticks; this runs after initView, because startTask does nothing while
     * exoPlayer is null.
     */
    private void initData() {
        startTask();
    }

    /**
     * Builds the player only when a URL and a context exist; otherwise exoPlayer stays null and
     * every later call that checks it becomes a no-op. The order is: attach the view, load the
     * source and volume, add the listener, prepare with play-when-ready, then watch the network.
     */
    private void initPlayer() {
        if (!TextUtils.isEmpty(videoUrl) && getContext() != null) {
            ExoVideoPlayer.ExoVideoPlayerBuilder exoVideoPlayerBuilder = new ExoVideoPlayer
                    .ExoVideoPlayerBuilder(getContext());
            // a builder may only be used once
            Assertions.checkState(!exoVideoPlayerBuilder.buildCalled);
            exoVideoPlayerBuilder.buildCalled = true;
            exoPlayer = new ExoVideoPlayer(exoVideoPlayerBuilder);
            mPlayerView.setPlayer(exoPlayer);
            // The built-in controller is off, so every tap goes through the touch listener below
            // and reaches the Callback.
            mPlayerView.setUseController(false);
            mPlayerView.setClickable(true);
            mPlayerView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_UP is reported, so one tap (down, moves, up) gives one
                    // onPlayViewClick.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (callback != null) {
                            callback.onPlayViewClick();
                        }
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    //设置为true，表示这个触摸事件已经处理完成，不需要再传递给其他视图
                    return true;
                }
            });

            MessageFormatter.format("");
            MessageFormatter.format("");
            // The manager singleton is initialised with this context before it builds the source
            // for videoUrl.
            MediaSourceManager mediaSourceMgr = MediaSourceManager.getInstance();
            mediaSourceMgr.init(getContext());
            MediaSource mediaSource = mediaSourceMgr
                    .createMediaSource(videoUrl);
            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.setPlayerVolume(volume);

            // Of all these overrides, only onPlaybackStateChanged and onPlayerError carry out any
            // playback work; the others are empty.
            exoPlayer.addPlayerListener(new Player.Listener() {
                @Override
                public void onAvailableCommandsChanged(Player.Commands availableCommands) {

                }

                @Override
                public void onEvents(Player player, Player.Events events) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

                }

                @Override
                public void onIsLoadingChanged(boolean isLoading) {

                }

                @Override
                @Deprecated
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    MessageFormatter.format("");
                    MessageFormatter.format("");
                    // STATE_READY can recur after buffering or seeking, and isPlayStarted keeps
                    // onPlayStart to the first time only.
                    if (playbackState == Player.STATE_READY) {
                        if (!isPlayStarted) {
                            isPlayStarted = true;
                            if (callback != null) {
                                callback.onPlayStart();
                            }
                        }
                    } else if (playbackState == Player.STATE_ENDED) {
                        // Stores the duration as the final position, so a later pause or resume
                        // seeks to the end instead of replaying; for a 30000 ms video the last
                        // progress call is onPlayProgress(false, true, 30000, 30000).
                        currentVideoPosition = exoPlayer.getDuration();
                        isPlayFinished = true;
                        // Ticks stop before the final callbacks, so no periodic progress follows
                        // the completion report.
                        stopTask();
                        if (callback != null) {
                            callback.onPlayComplete();
                            callback.onPlayProgress(false, isPlayFinished, exoPlayer.getDuration(),
                                    exoPlayer.getDuration());
                        }
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

                }

                @Override
                @Deprecated
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {

                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPlayerError(@NonNull PlaybackException error) {
                    // Pauses only mid-play; before the first READY or after finishing there is
                    // nothing to pause. isPlayFinished is left unchanged, so a later resume may
                    // try again.
                    if (isPlayStarted && !isPlayFinished) {
                        if (exoPlayer != null) {
                            exoPlayer.setPlayWhenReady(false);
                        }
                    }
                    MessageFormatter.format("");
                    MessageFormatter.format("");
                    MessageFormatter.format("");
                    error.getErrorCodeName();
                    // Progress ticks stop on any error, whether or not playback had started.
                    stopTask();
                    if (callback != null) {
                        callback.onPlayError(error.errorCode, error.getErrorCodeName());
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onPlayerErrorChanged(@Nullable PlaybackException error) {

                }

                @Override
                public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition,
                                                    int reason) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

                }

                public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

                }

                public void onMaxSeekToPreviousPositionChanged(int maxSeekToPreviousPositionMs) {

                }

                public void onAudioSessionIdChanged(int audioSessionId) {

                }

                public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

                }

                @Override
                public void onVolumeChanged(float volume) {

                }

                @Override
                public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

                }

                @Override
                public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

                }

                @Override
                public void onDeviceVolumeChanged(int volume, boolean muted) {

                }

                @Override
                @Deprecated
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                @Deprecated
                public void onSeekProcessed() {

                }

                @Override
                public void onSurfaceSizeChanged(int width, int height) {

                }

                @Override
                public void onRenderedFirstFrame() {

                }

                @Override
                public void onCues(List<Cue> cues) {

                }

                @Override
                public void onMetadata(Metadata metadata) {

                }

                @Override
                public void onTimelineChanged(Timeline timeline, int reason) {

                }

                @Override
                public void onMediaItemTransition(@Nullable MediaItem mediaItem,
                                                  int reason) {

                }


                @Override
                @Deprecated
                public void onStaticMetadataChanged(List<Metadata> metadataList) {

                }

                public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

                }

                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {

                }

                @Override
                @Deprecated
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                               float pixelWidthHeightRatio) {

                }
            });

            // Plays once without looping, so STATE_ENDED is reached and triggers the completion
            // path above.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            try {
                networkCallback = new NetworkCallbackCustom(this);
                ConnectivityManager cm = (ConnectivityManager)
                        AppContextHolder.getContext().getSystemService(MessageFormatter.format(""));

                // From API 24 (N) it follows the system default network; on older versions it
                // registers with an empty NetworkRequest, which matches networks with the default
                // capabilities.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cm.registerDefaultNetworkCallback(networkCallback);
                } else {
                    cm.registerNetworkCallback(
                            new NetworkRequest.Builder()
                                    .build(), networkCallback);
                }

            } catch (Throwable e) {
            }
        }
    }

    /**
     * Creating the player is the only view setup; it needs mPlayerView from onCreateView.
     */
    private void initView() {
        initPlayer();
    }

    /**
     * Private and not called anywhere shown; callers set the callback through start.
     */
    private void setCallback(Callback callback) {
        this.callback = callback;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * The timer == null guard keeps a second call from starting a second timer; a tick comes after
     * 100 ms and then every 100 ms. Each tick runs on the Timer thread and passes a
     * TimerTickRunnable holding this fragment to ThreadUtils.execute.
     */
    private void startTask() {
        if (exoPlayer != null && timer == null) {
            isPlayContinue = true;

            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    ThreadUtils.execute(new TimerTickRunnable(VideoFragment.this));
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            };
            int delayMs = 100;
            int periodMs = 100;
            timer.schedule(timerTask, delayMs, periodMs);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Holds the fragment only weakly, so the registered callback does not keep a destroyed
     * fragment in memory.
     */
    public static class NetworkCallbackCustom extends ConnectivityManager.NetworkCallback {
        private final WeakReference<VideoFragment> weakReference;

        public NetworkCallbackCustom(VideoFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onAvailable(Network network) {
            MessageFormatter.format("");
            MessageFormatter.format("");
            // The check runs through ThreadUtils, not on the thread that delivered the network
            // event. The fragment may already be collected by then.
            ThreadUtils.execute(() -> {
                VideoFragment fragment = weakReference.get();
                if (fragment == null) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                // Resumes only if playback is in progress and ticks are still running. After
                // pauseVideo or an error the timer is null, so a returning network does not
                // restart those on its own.
                if (fragment.isPlayStarted && !fragment.isPlayFinished
                        && fragment.timerTask != null && fragment.timer != null) {
                    fragment.isPlayContinue = true;
                    fragment.resumeVideo();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                } else if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            });
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        /**
         * A lost network takes no action here; resumeVideo checks the network itself and
         * pauseVideo records it.
         */
        @Override
        public void onLost(Network network) {
            if (67108864L > StringConverter.toLong("", "")) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /**
     * Releases the player and stops ticks. exoPlayer itself is not nulled, and stopTask clears its
     * fields, so repeat calls do not start anything again.
     */
    public void destroyVideo() {
        if (exoPlayer != null) {
            exoPlayer.releasePlayer();
        }
        stopTask();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    /**
     * Returns 0 when no player was built; otherwise it returns whatever the player reports as its
     * duration.
     */
    public long getVideoDuration() {
        long duration = 0;
        if (exoPlayer != null) {
            duration = exoPlayer.getDuration();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return duration;
    }

    /**
     * Current position from the player, or 0 when initPlayer never built one.
     */
    public long getVideoPlayedDuration() {
        long playedDuration = 0;
        if (exoPlayer != null) {
            playedDuration = exoPlayer.getCurrentPosition();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return playedDuration;
    }


    /**
     * The player is built here, after the view exists, and then the timer starts, in that order.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MessageFormatter.format("");
        MessageFormatter.format("");
        initView();
        initData();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MessageFormatter.format("");
        MessageFormatter.format("");
        // Without arguments, videoUrl and volume keep their earlier values, and initPlayer skips
        // building if the URL is still empty.
        Bundle bundle = getArguments();
        if (null != bundle) {
            videoUrl = bundle.getString(MessageFormatter.format(""), "");
            volume = bundle.getFloat(MessageFormatter.format(""), 0.0F);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        MessageFormatter.format("");
        MessageFormatter.format("");
        // Fills the parent; initPlayer attaches the player to this view later.
        mPlayerView = new StyledPlayerView(getContext());
        mPlayerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return mPlayerView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Repeats the cleanup from onDestroyView; the null check in cancelNetworkCallback keeps
        // the unregister from running twice.
        cancelNetworkCallback();
        destroyVideo();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelNetworkCallback();
        destroyVideo();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Pauses playback before the analytics helper records the pause.
     */
    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        pauseVideo();
        FragmentTrackHelper.trackFragmentPause(this);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Resumes playback, subject to the checks in resumeVideo, before recording the resume event.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        resumeVideo();
        FragmentTrackHelper.trackFragmentResume(this);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Mid-play it records whether the network is up, pauses and stops ticks. After completion it
     * re-seeks to the stored end position. isPlayStarted is set only by the player's listener, so
     * exoPlayer exists whenever the second branch runs.
     */
    public void pauseVideo() {
        if (isPlayStarted && !isPlayFinished) {
            if (exoPlayer != null) {
                isNetAvailableWhenPause = AppContextHolder.isNetworkAvailable(AppContextHolder.getContext());
                exoPlayer.setPlayWhenReady(false);
            }
            stopTask();
        } else if (isPlayStarted && isPlayFinished) {
            exoPlayer.seekToPosition(currentVideoPosition);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Checks in order: a blocked resume, then no network (stay paused), then state. Mid-play it
     * either plays on, or, if the network was down at pause, rebuilds the source from videoUrl,
     * prepares and seeks back. Then it restarts ticks.
     */
    public void resumeVideo() {
        if (isPauseIgnoreResume) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        if (!AppContextHolder.isNetworkAvailable(AppContextHolder.getContext())) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (isPlayStarted && !isPlayFinished && exoPlayer != null) {
            if (isNetAvailableWhenPause) {
                exoPlayer.setPlayWhenReady(true);
            } else {
                // Read before setMediaSource so the seek can return to where playback stopped; for
                // example, a pause at 12000 ms resumes from 12000 ms.
                long currentPosition = exoPlayer.getCurrentPosition();
                MediaSource mediaSource = MediaSourceManager.getInstance()
                        .createMediaSource(videoUrl);
                exoPlayer.setMediaSource(mediaSource);
                exoPlayer.prepare();
                exoPlayer.seekToPosition(currentPosition);
                exoPlayer.setPlayWhenReady(true);
            }
            startTask();
        } else if (isPlayStarted && isPlayFinished) {
            exoPlayer.seekToPosition(currentVideoPosition);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Lets a caller hold playback paused across onResume and network recovery until it is cleared
     * again.
     */
    public void setPauseIgnoreResume(boolean pauseIgnoreResume) {
        isPauseIgnoreResume = pauseIgnoreResume;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Changes only the live player; with no player the call is dropped and nothing is stored for
     * later.
     */
    public void setVolume(float volume) {
        if (exoPlayer != null) {
            exoPlayer.setPlayerVolume(volume);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Only stores the URL and callback; no playback starts here. It takes effect when initPlayer
     * or the rebuild path in resumeVideo reads videoUrl.
     */
    public void start(String playUrl, Callback playCallback) {
        MessageFormatter.format("");
        MessageFormatter.format("");
        videoUrl = playUrl;
        callback = playCallback;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Ends playback early: it records the position, pauses and marks it finished, so later pause
     * and resume only seek back to that position and network recovery no longer resumes it.
     */
    public void stopVideo() {
        if (isPlayStarted && !isPlayFinished) {
            if (exoPlayer != null) {
                currentVideoPosition = exoPlayer.getCurrentPosition();
                exoPlayer.setPlayWhenReady(false);
                isPlayFinished = true;
            }
            stopTask();
        } else if (isPlayStarted && isPlayFinished) {
            exoPlayer.seekToPosition(currentVideoPosition);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Cancels both objects and nulls them, so startTask can create a new Timer. A cancelled Timer
     * cannot schedule again, and cancel failures are swallowed.
     */
    public final void stopTask() {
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
     * Hook that passes visibility changes to the analytics helper after the framework handles
     * them.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hook that reports the created view to the analytics helper; it does not touch playback.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hook that forwards the visibility hint to the analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Receives playback events. onPlayStart fires once on the first ready state. onPlayComplete is
     * followed by a final onPlayProgress with the position equal to the duration. onPlayError gets
     * the player's error code and its name.
     */
    public interface Callback {
        void onPlayStart();

        void onPlayError(int errorCode, String msg);

        void onPlayComplete();

        void onPlayViewClick();

        void onPlayProgress(boolean isPlaying, boolean isCompleted, long currentPosition, long duration);

    }
}
