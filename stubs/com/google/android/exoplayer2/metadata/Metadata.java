// Stand-in for ExoPlayer (see README): timed metadata, passed to listeners.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
