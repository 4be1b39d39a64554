// Stand-in for ExoPlayer's player (obfuscated name; see README). It decodes and renders nothing: prepare() reads the
// media source's duration on a loading thread; then it plays and pauses on the clock, reports position and
// duration, seeks, keeps volume and repeat mode, and tells its listeners of its state, of playing and of errors on
// the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoVideoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endOfMedia = this::onEndOfMedia;
    private MediaSource mediaSource;
    private int loadCount;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private long duration = -1;
    /** The position at {@link #startedAt}, or the position itself while not playing. */
    private long position;
    private long startedAt;
    private float volume = 1f;
    private int repeatMode = REPEAT_MODE_OFF;

    public ExoVideoPlayer(ExoVideoPlayerBuilder builder) {
    }

    public void addPlayerListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        loadCount++;
        setState(STATE_IDLE);
        duration = -1;
        position = 0;
    }

    /** Loads the media source on a loading thread; the result comes back on the main thread. */
    public void prepare() {
        if (mediaSource == null || state != STATE_IDLE) {
            return;
        }
        setState(STATE_BUFFERING);
        MediaSource source = mediaSource;
        int load = ++loadCount;
        new Thread(() -> {
            long loaded = -1;
            PlaybackException error = null;
            try {
                loaded = source.readDuration();
            } catch (PlaybackException e) {
                error = e;
            }
            long result = loaded;
            PlaybackException failure = error;
            handler.post(() -> onLoaded(load, result, failure));
        }).start();
    }

    private void onLoaded(int load, long loaded, PlaybackException error) {
        if (load != loadCount) {
            return;
        }
        if (error != null) {
            setState(STATE_IDLE);
            for (Player.Listener listener : listeners) {
                listener.onPlayerError(error);
            }
            return;
        }
        duration = loaded;
        position = Math.min(position, duration);
        setState(position < duration ? STATE_READY : STATE_ENDED);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    public void seekToPosition(long positionMs) {
        position = Math.max(0, duration < 0 ? positionMs : Math.min(positionMs, duration));
        startedAt = SystemClock.elapsedRealtime();
        if (state == STATE_ENDED && position < duration) {
            setState(STATE_READY);
        } else if (playing) {
            handler.removeCallbacks(endOfMedia);
            handler.postDelayed(endOfMedia, duration - position);
        }
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return playing ? Math.min(duration, position + SystemClock.elapsedRealtime() - startedAt) : position;
    }

    public void setPlayerVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** Stops and lets go of the source; the player tells its listeners nothing more. */
    public void releasePlayer() {
        listeners.clear();
        playWhenReady = false;
        setMediaSource(null);
    }

    private void onEndOfMedia() {
        position = duration;
        setState(STATE_ENDED);
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            for (Player.Listener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        }
        updatePlaying();
    }

    /** Starts or stops the clock when "ready and asked to play" changes. */
    private void updatePlaying() {
        boolean nowPlaying = state == STATE_READY && playWhenReady;
        if (nowPlaying == playing) {
            return;
        }
        position = getCurrentPosition();
        playing = nowPlaying;
        startedAt = SystemClock.elapsedRealtime();
        handler.removeCallbacks(endOfMedia);
        if (playing) {
            handler.postDelayed(endOfMedia, duration - position);
        }
        for (Player.Listener listener : listeners) {
            listener.onIsPlayingChanged(playing);
        }
    }

    public static class ExoVideoPlayerBuilder {
        /** Set once the builder has made its player. */
        public boolean buildCalled;

        public ExoVideoPlayerBuilder(Context context) {
        }
    }
}
