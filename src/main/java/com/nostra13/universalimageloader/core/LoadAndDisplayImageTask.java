package com.nostra13.universalimageloader.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

import unnamed.ImageLoaderEngine;
import unnamed.ImageLoadingInfo;
import unnamed.ProcessAndDisplayImageTask;
import unnamed.UriPaths;

/**
 * The app's load task: decodes the image behind a file path or file:// uri at the target size, puts it into the
 * memory cache under the info's key and displays it (on the handler, or at once when synchronous).
 */
public final class LoadAndDisplayImageTask implements Runnable {
    public final ImageLoaderEngine engine;
    public final ImageLoadingInfo info;
    public final Handler handler;

    public LoadAndDisplayImageTask(ImageLoaderEngine engine, ImageLoadingInfo info, Handler handler) {
        this.engine = engine;
        this.info = info;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap bitmap;
        LoadedFrom loadedFrom = LoadedFrom.MEMORY_CACHE;
        info.uriLock.lock();
        try {
            // Another task of the same uri may have cached it while this one waited for the lock
            bitmap = engine.configuration.memoryCache.get(info.memoryCacheKey);
            if (bitmap == null || bitmap.isRecycled()) {
                bitmap = UriPaths.decodeSampledBitmap(Uri.parse(info.uri).getPath(), info.targetSize.getWidth(), info.targetSize.getHeight());
                loadedFrom = LoadedFrom.DISC_CACHE;
                if (bitmap != null) {
                    engine.configuration.memoryCache.put(info.memoryCacheKey, bitmap);
                }
            }
        } finally {
            info.uriLock.unlock();
        }
        if (bitmap == null) {
            ProcessAndDisplayImageTask.post(handler, new Runnable() {
                @Override
                public void run() {
                    info.listener.onLoadingFailed(info.uri, info.imageAware.getWrappedView(),
                            new FailReason(FailReason.FailType.DECODING_ERROR, null));
                }
            });
            return;
        }
        ProcessAndDisplayImageTask displayTask = new ProcessAndDisplayImageTask(engine, bitmap, info, handler);
        displayTask.loadedFrom = loadedFrom;
        displayTask.run();
    }
}
