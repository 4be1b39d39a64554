package unnamed;

import com.cyridor.yun.meteor.page.VideoFragment;

/**
 * One tick of VideoFragment's progress timer, run on the main thread: reports position and duration to the
 * fragment's callback and, once the end is reached, marks playback finished and stops the timer.
 */
public final class TimerTickRunnable implements Runnable {
    private final VideoFragment fragment;

    public TimerTickRunnable(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ThreadUtils.runOnUiThread(this::tick);
    }

    private void tick() {
        ExoVideoPlayer player = fragment.exoPlayer;
        if (player == null || player.getDuration() < 0) {
            return;
        }
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        if (position >= duration) {
            fragment.currentVideoPosition = duration;
            fragment.isPlayFinished = true;
        }
        if (fragment.callback != null) {
            fragment.callback.onPlayProgress(fragment.isPlayContinue, fragment.isPlayFinished, position, duration);
        }
        fragment.isPlayContinue = false;
        if (fragment.isPlayFinished) {
            fragment.stopTask();
        }
    }
}
