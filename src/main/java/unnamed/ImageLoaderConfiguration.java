package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/** What {@link ImageLoader} is initialized with: resources, its memory cache and the default display options. */
public final class ImageLoaderConfiguration {
    public final Resources resources;
    public final MemoryCache memoryCache;
    public final DisplayImageOptions defaultDisplayImageOptions;

    public ImageLoaderConfiguration(Context context) {
        resources = context.getResources();
        memoryCache = new LruMemoryCache((int) (Runtime.getRuntime().maxMemory() / 8));
        defaultDisplayImageOptions = new DisplayImageOptions.Builder().build();
    }
}
