/*
 * Keeps the display settings in public fields that the Builder subclass sets directly. copy moves
 * all nine fields from one instance to another, and both copyFrom and build rely on it. build
 * copies into a fresh instance, so later changes to the builder leave options already built as
 * they were.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

/** How {@link ImageLoader} displays an image: placeholders, post-processing, displayer, handler, synchronous or not. */
public class DisplayImageOptions {
    public Drawable imageForEmptyUri;
    public int imageResForEmptyUri;
    public Drawable imageOnLoading;
    public int imageResOnLoading;
    public boolean resetViewBeforeLoading;
    public BitmapProcessor postProcessor;
    /**
     * Starts as a SimpleBitmapDisplayer, so options built without choosing a displayer still have
     * one.
     */
    public BitmapDisplayer displayer = new SimpleBitmapDisplayer();
    public Handler handler;
    public boolean isSyncLoading;

    /** Options set field by field, then built into options of their own. */
    public static class Builder extends DisplayImageOptions {
        /**
         * Overwrites every field of this builder with those of options, then returns the builder
         * so calls can be chained.
         */
        public Builder copyFrom(DisplayImageOptions options) {
            return copy(options, this);
        }

        public DisplayImageOptions build() {
            return copy(this, new DisplayImageOptions());
        }
    }

    /**
     * Copies field by field and returns the target with the type it was passed as. Drawables, the
     * processor, the displayer and the handler are shared references, not duplicates.
     */
    public static <T extends DisplayImageOptions> T copy(DisplayImageOptions from, T to) {
        to.imageForEmptyUri = from.imageForEmptyUri;
        to.imageResForEmptyUri = from.imageResForEmptyUri;
        to.imageOnLoading = from.imageOnLoading;
        to.imageResOnLoading = from.imageResOnLoading;
        to.resetViewBeforeLoading = from.resetViewBeforeLoading;
        to.postProcessor = from.postProcessor;
        to.displayer = from.displayer;
        to.handler = from.handler;
        to.isSyncLoading = from.isSyncLoading;
        return to;
    }
}
