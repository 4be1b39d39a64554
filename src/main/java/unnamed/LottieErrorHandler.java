/*
 * Casts a failure result to Throwable, reads its message and then calls a method on the held
 * animation view.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

// Handles a failed animation load by notifying the view.
public final class LottieErrorHandler implements ResultListener {
    public final LottieAnimationView animationView;

    public LottieErrorHandler(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override public final void onResult(Object result) {
        // A result that is not a Throwable causes a ClassCastException here.
        Throwable throwable = (Throwable) result;
        String msg = throwable.getMessage();
        String.valueOf(msg);
            animationView.ooO0oo0o();
        for (int i = 0; i < 10; i++) {}
    }
}
