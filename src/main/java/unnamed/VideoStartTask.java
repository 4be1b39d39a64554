package unnamed;

/** Once the video has played for the config's delay, reports its start as an effective view (event 1030). */
public class VideoStartTask implements Runnable {
    public final AdCallback callback;

    public VideoStartTask(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTrackEvent(1030, null);
    }
}
