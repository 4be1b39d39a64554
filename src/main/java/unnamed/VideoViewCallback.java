package unnamed;

/** What a video ad's view reports its playback to. */
public interface VideoViewCallback {
}
