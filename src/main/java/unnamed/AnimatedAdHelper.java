package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Plays an ad's animation (its type comes with the ad) once in a container, until it ends or is stopped. */
public class AnimatedAdHelper {
    /** The click view id of a tap on the animation. */
    public static final int CLICK_VIEW_ID = -98;

    private final FrameLayout container;
    private final AnimListener listener;
    private final int animType;
    public AnimView animView;
    private boolean stopped;

    public AnimatedAdHelper(FrameLayout container, AdInfoHolder adBean, AnimListener listener) {
        this.container = container;
        this.listener = listener;
        this.animType = AdUtils.hasAnim(adBean) ? adBean.getAdInfo().animType : 0;
    }

    public int getAnimType() {
        return animType;
    }

    /** Starts the animation the first time; with {@code resumeOnly} it only resumes a paused one. */
    public void tryStart(boolean resumeOnly) {
        if (animView != null) {
            animView.animator.resume();
            return;
        }
        if (resumeOnly || stopped || animType <= 0) {
            return;
        }
        animView = new AnimView(container.getContext(), this);
        container.addView(animView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        animView.animator.start();
        listener.onAnimStarted(animType);
    }

    public void pause() {
        if (animView != null) {
            animView.animator.pause();
        }
    }

    /** Ends the animation for good and takes it off the screen. */
    public void stop() {
        stopped = true;
        if (animView == null) {
            return;
        }
        AnimView view = animView;
        animView = null;
        view.animator.cancel();
        container.removeView(view);
        listener.onAnimStopped(animType);
    }

    void onAnimEnd(AnimView view) {
        stop();
        listener.onClose(view);
    }

    void onAnimClick() {
        listener.onClickForTryPlay(CLICK_VIEW_ID);
    }
}
