// Stand-in for ExoPlayer (see README): a media item's metadata, passed to listeners.
package com.google.android.exoplayer2;

public final class MediaMetadata {
}
