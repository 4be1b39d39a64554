// Stand-in for ExoPlayer (see README): the tracks of a source, passed to listeners.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
