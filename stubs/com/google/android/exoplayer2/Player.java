// Stand-in for ExoPlayer (see README): the player's states, repeat modes and the listener it calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;

import java.util.List;

import unnamed.MediaItem;
import unnamed.PlaybackParameters;
import unnamed.Timeline;
import unnamed.TrackSelectionArray;
import unnamed.VideoSize;

/**
 * Unlike ExoPlayer's Player, which declares the playback controls and queries such as prepare,
 * play, seekTo and getCurrentPosition, this stub declares only the state and repeat-mode constants
 * and the listener. Its Commands, Events and PositionInfo classes hold nothing, while ExoPlayer's
 * carry the available commands, the event flags and the position fields.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;

    /** The commands the player offers. */
    final class Commands {
    }

    /** The events of one round of listener calls. */
    final class Events {
    }

    /** A playback position. */
    final class PositionInfo {
    }

    /** A playback position, under its obfuscated name. */
    final class o00Oo0oo {
    }

    /** Told of the player's changes; every method does nothing unless overridden. */
    interface Listener {
        default void onAvailableCommandsChanged(Commands availableCommands) {}
        default void onCues(List<Cue> cues) {}
        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
        default void onDeviceVolumeChanged(int volume, boolean muted) {}
        default void onEvents(Player player, Events events) {}
        default void onIsLoadingChanged(boolean isLoading) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        default void onLoadingChanged(boolean isLoading) {}
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onMetadata(Metadata metadata) {}
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
        default void onPlaybackStateChanged(int playbackState) {}
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}
        default void onPlayerError(PlaybackException error) {}
        default void onPlayerErrorChanged(PlaybackException error) {}
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
        default void onPositionDiscontinuity(int reason) {}
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void onRenderedFirstFrame() {}
        default void onRepeatModeChanged(int repeatMode) {}
        default void onSeekProcessed() {}
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}
        default void onStaticMetadataChanged(List<Metadata> metadataList) {}
        default void onSurfaceSizeChanged(int width, int height) {}
        default void onTimelineChanged(Timeline timeline, int reason) {}
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}
        default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}
        default void onVideoSizeChanged(VideoSize videoSize) {}
        default void onVolumeChanged(float volume) {}
    }
}
