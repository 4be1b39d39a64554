package unnamed;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** Told of an image load's start, failure, completion or cancel; does nothing unless overridden. */
public class ImageLoadingListener extends SimpleImageLoadingListener {
}
