// Stand-in for ExoPlayer (see README): the playback device's info, passed to listeners.
package com.google.android.exoplayer2.device;

public final class DeviceInfo {
}
