/*
 * Forwards TextureView surface events to a SurfaceCallback, passing only the sizes; the
 * SurfaceTexture itself is not passed on.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * TextureView监听器
 */
public class TextureSurfaceListener implements TextureView.SurfaceTextureListener {

    public final SurfaceCallback surfaceCallback;

    public TextureSurfaceListener(SurfaceCallback surfaceCallback) {
        this.surfaceCallback = surfaceCallback;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceCallback.onSurfaceAvailable(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        surfaceCallback.onSurfaceSizeChanged(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceCallback.onSurfaceDestroyed();
        // Returning true lets the TextureView release the SurfaceTexture, so nothing should render
        // into it after this point.
        return true;
    }

    /**
     * Frame updates are ignored, and the callback receives no per-frame events.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
