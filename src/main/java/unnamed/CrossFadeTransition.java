/*
 * Glide transition that fades an ImageView from its current drawable to the newly loaded one,
 * using a TransitionDrawable with the given duration and cross-fade setting.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class CrossFadeTransition implements Transition<Object> {
    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Object data, Transition.ViewAdapter adapter) {

        // The casts assume the loaded resource is a Drawable and the adapter is an
        // ImageViewTarget; any other type throws ClassCastException.
        Drawable drawable = (Drawable)data;
        ViewTarget<?, ?> viewAdapter = (ImageViewTarget<?>) adapter;


        Drawable previous = ((ImageView) viewAdapter.getView()).getDrawable();
        if (previous == null) {
            // An empty view fades in from a transparent layer, because TransitionDrawable needs
            // two layers.
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, drawable });
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);

        ((ImageView) viewAdapter.getView()).setImageDrawable(transitionDrawable);

        // Returning true tells Glide that the transition already put the drawable on the view, so
        // Glide does not set it again.
        return true;
    }
}
