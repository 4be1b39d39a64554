// Stand-in for ExoPlayer (see README): a playlist item (obfuscated name), passed to listeners.
package unnamed;

public final class MediaItem {
}
