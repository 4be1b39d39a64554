// Stand-in for ExoPlayer (see README): a subtitle cue, passed to listeners.
package com.google.android.exoplayer2.text;

public final class Cue {
}
