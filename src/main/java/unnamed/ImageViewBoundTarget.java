package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A drawable load target bound to an ImageView. */
public class ImageViewBoundTarget extends ViewBoundTarget implements ImageTarget<Drawable>, ImageTransition.TargetAdapter {
    public ImageViewBoundTarget(ImageView view) {
        super(view);
    }
}
