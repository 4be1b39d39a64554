package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class CrossFadeTransition implements ImageTransition {
    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Object data, ImageTransition.TargetAdapter adapter) {

        Drawable drawable = (Drawable)data;
        ViewBoundTarget viewAdapter = (ImageViewBoundTarget) adapter;


        Drawable previous = ((ImageView) viewAdapter.view).getDrawable();
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, drawable });
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);

        ((ImageView) viewAdapter.view).setImageDrawable(transitionDrawable);

        return true;
    }
}
