// Stand-in for ExoPlayer (see README): the playlist's timeline (obfuscated name), passed to listeners.
package unnamed;

public final class Timeline {
}
