package unnamed;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

/** An image target with no view, of the given size: the image is only handed to the listener. */
public class NonViewImageAware extends NonViewAware {
    public NonViewImageAware(String imageUri, ImageSize imageSize, ViewScaleType scaleType) {
        super(imageUri, new com.nostra13.universalimageloader.core.assist.ImageSize(imageSize.width, imageSize.height), scaleType);
    }
}
