/*
 * Runs under Robolectric to check three view helpers. The first is a Lottie view whose failed
 * asset load reaches its ooO0oo0o() hook and leaves it idle. The second is a TextureView listener
 * that passes surface events on to a SurfaceCallback. The third is ToastUtil, which makes toasts
 * and reuses one shared toast; when another thread calls it, the new text appears only after the
 * main looper runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.gmiles.cleaner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void failedLottieLoadNotifiesViewThroughErrorHandler() {
        final List<String> notified = new ArrayList<>();
        // Records each call to ooO0oo0o() before passing it on, so the test can count the failure
        // callbacks.
        LottieAnimationView view = new LottieAnimationView(app) {
            @Override
            public void ooO0oo0o() {
                notified.add("failed");
                super.ooO0oo0o();
            }
        };
        view.setRepeatCount(LottieDrawable.INFINITE);
        view.setRepeatMode(LottieDrawable.RESTART);
        // The test expects this asset to be absent, so loading it fails and triggers the hook
        // once.
        view.setAnimation("missing.json");
        view.playAnimation();
        assertEquals(1, notified.size());
        // After the failed load there is nothing to play, so playAnimation() starts nothing.
        assertFalse(view.isAnimating());
    }

    @Test
    public void textureSurfaceListenerForwardsToCallback() {
        final List<String> calls = new ArrayList<>();
        TextureSurfaceListener listener = new TextureSurfaceListener(new SurfaceCallback() {
            @Override
            public void onSurfaceAvailable(int width, int height) {
                calls.add("available " + width + "x" + height);
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                calls.add("size " + width + "x" + height);
            }

            @Override
            public void onSurfaceDestroyed() {
                calls.add("destroyed");
            }
        });
        // Passing null textures shows that these callbacks use only the sizes.
        listener.onSurfaceTextureAvailable(null, 16, 9);
        listener.onSurfaceTextureSizeChanged(null, 32, 18);
        assertTrue(listener.onSurfaceTextureDestroyed(null));
        // An update adds no entry, as the final list shows.
        listener.onSurfaceTextureUpdated(null);
        assertEquals("[available 16x9, size 32x18, destroyed]", calls.toString());
    }

    @Test
    public void toastUtilMakesToastsAndShowsOneSharedToastOnMainThread() throws Exception {
        Toast made = ToastUtil.makeToastFromResource(app, R.string.app_name, Toast.LENGTH_SHORT);
        made.show();
        assertEquals(app.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());

        // Clears the shared toast so that the next showToast creates a new one.
        ToastUtil.setToast(null);
        ToastUtil.showToast(app, "first");
        Toast shared = ToastUtil.getToast();
        assertSame(shared, ShadowToast.getLatestToast());
        assertEquals("first", ShadowToast.getTextOfLatestToast());

        // Called from a worker thread, the new text waits in the main looper, so the latest toast
        // still reads "first" until idle() runs the queued work on the same toast.
        Thread worker = new Thread(() -> ToastUtil.showToast(app, "second"));
        worker.start();
        worker.join();
        assertEquals("first", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shared, ShadowToast.getLatestToast());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
    }
}
