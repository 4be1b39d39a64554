// Stand-in for ExoPlayer (see README): the audio attributes (obfuscated name), passed to listeners.
package unnamed;

public final class AudioAttributes {
}
