package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.cyridor.yun.meteor.core.NativeAdImpl;

/** Shows a native image ad once its view is on screen, and closes it when the view leaves. */
public class NativeImageAttachListener implements View.OnAttachStateChangeListener {
    public final NativeAdImpl nativeAd;

    public NativeImageAttachListener(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        Glide.with(v.getContext()).load(AdUtils.getImageUrl(nativeAd.adConfig)).into(nativeAd.imageView);
        nativeAd.adCallback.onAdShow();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        nativeAd.adCallback.onAdClosed();
    }
}
