// Stand-in for Lottie's LottieDrawable (com.airbnb:lottie): only the repeat constants the app uses.
package com.airbnb.lottie;

import android.animation.ValueAnimator;

public class LottieDrawable {
    public static final int RESTART = ValueAnimator.RESTART;
    public static final int INFINITE = ValueAnimator.INFINITE;
}
