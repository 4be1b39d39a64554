// Stand-in for ExoPlayer (see README): speed and pitch (obfuscated name), passed to listeners.
package unnamed;

public final class PlaybackParameters {
}
