package unnamed;

import com.cyridor.yun.meteor.page.VideoFragment;

/**
 * What VideoPlayerView tells of its playback: the same events as VideoFragment's callback.
 */
public interface PlayerCallback extends VideoFragment.Callback {
}
