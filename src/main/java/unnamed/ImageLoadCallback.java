/*
 * Reacts to the result of Glide loading the ad picture for a MeteorAdView, and reaches the
 * listener through adView.getAdListener on each callback. On failure,
 * AppContextHolder.formatMessage builds the message from a decoded pattern and the exception's
 * message, which is null when Glide gives no exception. The listener is told before the state
 * change is posted for the ad's root view.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** The splash ad's picture: shown tells onAdShow and event 1000; failed tells onAdError 2005 and shows the land. */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    private final MeteorAdView adView;

    public ImageLoadCallback(MeteorAdView adView) {
        this.adView = adView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        adView.getAdListener().onAdError(2005,
                AppContextHolder.formatMessage(LogUtil.decode(""), e != null ? e.getMessage() : null));
        adView.postAdStateChange(MeteorAdView.getAdRootView(adView), 4);
        // Returning false lets Glide carry on with its normal handling, so the target still
        // receives the error or the resource.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        adView.getAdListener().onAdShow();
        adView.trackAdShow(1000);
        return false;
    }
}
