/*
 * Exercises the image-loading pieces under Robolectric: ImageLoader's init, display and
 * synchronous paths against temporary PNG files and its memory cache, CrossFadeTransition,
 * DrawableCompat's two loading paths, and UriPaths' sampled decoding and path lookup. setUp hands
 * the Robolectric application to AppContextHolder before every test, and each ImageLoader test
 * builds its own loader and configuration. Asynchronous results reach the tests through Recorder,
 * whose event list idleUntil polls while running the main looper, so callback assertions come only
 * after that wait. Source images are solid-colour PNGs that writePng puts in the app's cache
 * directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so code that reaches the context through AppContextHolder sees
        // this test's application.
        AppContextHolder.init(app);
    }

    /**
     * Writes a red PNG of exactly the given size to a new temp file in the cache dir; for example,
     * 80x40 gives the first test a source twice the size of its 40x20 view.
     */
    private File writePng(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = File.createTempFile("img", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Alternates main-looper idling with 10 ms sleeps until the list holds size entries, for at
     * most 500 rounds (about 5 s). It returns quietly on timeout, so the assertions that follow
     * report the failure.
     */
    private static void idleUntil(List<?> events, int size) throws InterruptedException {
        for (int i = 0; i < 500 && events.size() < size; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Layout params give the view a size without any layout pass; the loader uses that size, which
     * shows up in cache keys such as "_40x20".
     */
    private ImageView sizedView(int width, int height) {
        ImageView view = new ImageView(app);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    /** Records each callback as "event:bitmap". */
    static class Recorder extends SimpleImageLoadingListener {
        /**
         * A completed load adds its bitmap, or "complete" when the bitmap is null; a failure adds
         * its FailType; a cancel adds "cancelled". The list's toString therefore reads like
         * "[DECODING_ERROR, complete, cancelled]".
         */
        final List<Object> events = new ArrayList<>();

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            events.add(loadedImage == null ? "complete" : loadedImage);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            events.add(failReason.getType());
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            events.add("cancelled");
        }
    }

    @Test
    public void imageLoaderShowsEmptyUriDrawableThenDecodesCachesAndReusesFile() throws Exception {
        ImageLoader loader = new ImageLoader();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration(app);
        loader.init(configuration);
        // A second init with a different configuration must not replace the first: the stored
        // configuration stays the same object, and the second log entry under ImageLoader.TAG is
        // expected at WARN level.
        loader.init(new ImageLoaderConfiguration(app));
        assertSame(configuration, loader.configuration);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag(ImageLoader.TAG).get(1).type);

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // With an empty uri the loader shows this drawable and reports completion with a null
        // bitmap in the calling thread, so "complete" is at index 0 without any looper idling.
        builder.imageForEmptyUri = new ColorDrawable(Color.GRAY);
        DisplayImageOptions options = builder.build();
        ImageView view = sizedView(40, 20);
        Recorder recorder = new Recorder();
        loader.displayImage("", new ImageViewAware(view), options, recorder, null);
        assertSame(options.imageForEmptyUri, view.getDrawable());
        assertEquals("complete", recorder.events.get(0));

        String uri = "file://" + writePng(80, 40).getPath();
        recorder.events.clear();
        // The 80x40 file shown in the 40x20 view is decoded off the main thread; the result lands
        // in the memory cache under the uri plus "_40x20" and is scaled to 40 px wide.
        loader.displayImage(uri, new ImageViewAware(view), options, recorder, null);
        idleUntil(recorder.events, 1);
        Bitmap cached = configuration.memoryCache.get(uri + "_40x20");
        assertEquals(40, cached.getWidth());
        assertSame(cached, recorder.events.get(0));
        assertSame(cached, ((BitmapDrawable) view.getDrawable()).getBitmap());

        // From the memory cache: complete at once, without the main looper running
        loader.displayImage(uri, new ImageViewAware(sizedView(40, 20)), options, recorder, null);
        // A cache hit is delivered within displayImage itself, so index 1 is filled before any
        // idling.
        assertSame(cached, recorder.events.get(1));

        // loadImageSync has no target view here and yields the full 80 px width, not the 40 px
        // cached copy.
        assertEquals(80, loader.loadImageSync(uri).getWidth());
    }

    @Test
    public void imageLoaderRefusesUseBeforeInitReportsUndecodableFilesAndSkipsReusedViews() throws Exception {
        ImageLoader loader = new ImageLoader();
        try {
            // Every display before init throws IllegalStateException with exactly this message.
            loader.displayImage("x", new ImageView(app), null);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("ImageLoader must be init with configuration before using", e.getMessage());
        }
        loader.init(new ImageLoaderConfiguration(app));
        Recorder recorder = new Recorder();
        // A path to a file that does not exist is reported as DECODING_ERROR.
        loader.displayImage(new File(app.getCacheDir(), "missing.png").getPath(),
                new ImageViewAware(sizedView(10, 10)), null, recorder, null);
        idleUntil(recorder.events, 1);
        assertEquals(FailReason.FailType.DECODING_ERROR, recorder.events.get(0));

        // The view is handed an empty uri while its image loads: the loaded image is not shown
        ImageView view = sizedView(10, 10);
        loader.displayImage(writePng(10, 10).getPath(), new ImageViewAware(view), null, recorder, null);
        // The null uri completes at once ("complete"); the earlier load, finishing later, then
        // finds the view taken and reports "cancelled" instead of showing its bitmap. With the
        // DECODING_ERROR from before, that makes three events, hence the wait for 3.
        loader.displayImage(null, new ImageViewAware(view), null, recorder, null);
        idleUntil(recorder.events, 3);
        assertEquals("[DECODING_ERROR, complete, cancelled]", recorder.events.toString());
        assertNull(view.getDrawable());
    }

    @Test
    public void imageLoaderPostProcessesCachedBitmapsSynchronously() throws Exception {
        ImageLoader loader = new ImageLoader();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration(app);
        loader.init(configuration);
        final Bitmap processed = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Sync loading plus an entry under "cached_10x10" (uri "cached" and a 10x10 view) lets the
        // whole display finish in the calling thread; the post-processor's 3x3 bitmap replaces the
        // cached 10x10 one both in the callback and in the view.
        builder.isSyncLoading = true;
        builder.postProcessor = bitmap -> processed;
        configuration.memoryCache.put("cached_10x10", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        ImageView view = sizedView(10, 10);
        Recorder recorder = new Recorder();
        loader.displayImage("cached", new ImageViewAware(view), builder.build(), recorder, null);
        assertSame(processed, recorder.events.get(0));
        assertSame(processed, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void crossFadeTransitionFadesFromOldOrTransparentDrawable() {
        ImageView view = new ImageView(app);
        ColorDrawable red = new ColorDrawable(Color.RED);
        // With no drawable on the view yet, the transition builds a TransitionDrawable whose first
        // layer is a transparent ColorDrawable and whose second is the new drawable; transition
        // returns true.
        assertTrue(new CrossFadeTransition(300, true).transition(red, new DrawableImageViewTarget(view)));
        TransitionDrawable first = (TransitionDrawable) view.getDrawable();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) first.getDrawable(0)).getColor());
        assertSame(red, first.getDrawable(1));

        ColorDrawable blue = new ColorDrawable(Color.BLUE);
        // Now the view's current drawable, the first TransitionDrawable, becomes layer 0 and the
        // blue drawable layer 1.
        new CrossFadeTransition(300, false).transition(blue, new DrawableImageViewTarget(view));
        TransitionDrawable second = (TransitionDrawable) view.getDrawable();
        assertSame(first, second.getDrawable(0));
        assertSame(blue, second.getDrawable(1));
    }

    @Test
    public void drawableCompatLoadsThroughAppCompatOrResourcesCompat() {
        // With useAppCompatResources true and a null theme, the divider loads as a
        // GradientDrawable; a themed load of the back icon must also give a drawable.
        int id = androidx.appcompat.R.drawable.abc_list_divider_material;
        assertTrue(DrawableCompat.loadDrawable(app, app, id, null) instanceof GradientDrawable);
        Resources.Theme theme = app.getResources().newTheme();
        theme.applyStyle(androidx.appcompat.R.style.Theme_AppCompat, true);
        assertNotNull(DrawableCompat.loadDrawable(app, app, androidx.appcompat.R.drawable.abc_ic_ab_back_material, theme));
        // The flag is static, so the finally block puts it back to true for the other tests.
        DrawableCompat.useAppCompatResources = false;
        try {
            assertTrue(DrawableCompat.loadDrawable(app, app, id, theme) instanceof GradientDrawable);
        } finally {
            DrawableCompat.useAppCompatResources = true;
        }
        try {
            // A resource id that does not exist throws Resources.NotFoundException, and the flag
            // is left true afterwards.
            DrawableCompat.loadDrawable(app, app, 0x7f7f7f7f, null);
            fail();
        } catch (Resources.NotFoundException expected) {
            assertTrue(DrawableCompat.useAppCompatResources);
        }
    }

    @Test
    public void uriPathsSamplesByPowersOfTwoAndReadsPaths() throws Exception {
        String path = writePng(400, 200).getPath();
        // From 400x200, a 100x50 request yields 100 px (sample 4) and a 150x60 request yields 200
        // px (sample 2, because sample 4 would give 100, below 150): the largest power of two that
        // keeps both sides at or above the request.
        assertEquals(100, UriPaths.decodeSampledBitmap(path, 100, 50).getWidth());
        assertEquals(200, UriPaths.decodeSampledBitmap(path, 150, 60).getWidth());
        // A missing file gives null rather than an exception.
        assertNull(UriPaths.decodeSampledBitmap(path + ".missing", 10, 10));
        // each decode closes the files it opened
        for (File fd : new File("/proc/self/fd").listFiles()) {
            // /proc/self/fd lists this process's open descriptors; none may still resolve to the
            // PNG.
            assertNotEquals(new File(path).getCanonicalPath(), fd.getCanonicalPath());
        }

        // The hidden scheme and authority names are empty
        assertEquals("photo.png", UriPaths.getPath(app, Uri.parse(":///dir/photo.png")));
        // For this row uri the path comes from the resolver's cursor, read from its single column
        // named ""; an empty cursor makes getPath return null.
        Uri row = Uri.parse("://media/7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(""));
        cursor.setResults(new Object[][] {{"/sdcard/DCIM/7.jpg"}});
        shadowOf(app.getContentResolver()).setCursor(row, cursor);
        assertEquals("/sdcard/DCIM/7.jpg", UriPaths.getPath(app, row));
        shadowOf(app.getContentResolver()).setCursor(row, new RoboCursor());
        assertNull(UriPaths.getPath(app, row));
    }
}
