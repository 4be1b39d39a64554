// Stand-in for ExoPlayer (see README): the video's size (obfuscated name), passed to listeners.
package unnamed;

public final class VideoSize {
}
