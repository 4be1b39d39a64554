/*
 * Scales the logo between 1 and 1.2 on each frame, and passes taps and natural ends back to its
 * helper, which starts, pauses and cancels the animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;

import com.cyridor.yun.R;

/** An ad's animation: the ad's badge pulsing three times; a tap on it goes to its helper. */
public class AnimView extends ImageView {
    public final ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.2f);

    public AnimView(Context context, AnimatedAdHelper helper) {
        super(context);
        setImageResource(R.mipmap.meteor_logo);
        setOnClickListener(v -> helper.onAnimClick());
        animator.setDuration(500L);
        // Five repeats in reverse mode give six 500 ms runs (1 to 1.2 to 1, three times), three
        // seconds in all.
        animator.setRepeatCount(5);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            setScaleX(scale);
            setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel also fires onAnimationEnd, so this flag keeps helper.stop's cancel from
                // counting as a natural end and calling stop and onClose again.
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    helper.onAnimEnd(AnimView.this);
                }
            }
        });
    }
}
