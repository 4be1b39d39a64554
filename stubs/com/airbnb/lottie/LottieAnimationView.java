// Stand-in for Lottie's LottieAnimationView (com.airbnb:lottie), whose real artifact lacks the obfuscated
// ooO0oo0o() the app calls. It renders nothing: it loads the animation asset, keeps the repeat settings and runs
// a progress animator while playing; a failed load goes to unnamed.LottieErrorHandler, which calls ooO0oo0o().
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import unnamed.LottieErrorHandler;

public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private String animationName;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void setRepeatMode(int mode) {
        animator.setRepeatMode(mode);
    }

    /** Loads the animation from the asset of that name. */
    public void setAnimation(String assetName) {
        animator.cancel();
        try (InputStream in = getContext().getAssets().open(assetName)) {
            animationName = assetName;
        } catch (IOException e) {
            new LottieErrorHandler(this).onResult(e);
        }
    }

    /** The load failed: there is no animation to play. */
    public void ooO0oo0o() {
        animationName = null;
        animator.cancel();
    }

    public void playAnimation() {
        if (animationName != null) {
            animator.start();
        }
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }
}
