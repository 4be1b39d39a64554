// Stand-in for ExoPlayer (see README): the selected tracks (obfuscated name), passed to listeners.
package unnamed;

public final class TrackSelectionArray {
}
