package unnamed;

/** Told when a video surface becomes available, changes size or is destroyed. */
public interface SurfaceCallback {
    void onSurfaceAvailable(int width, int height);

    void onSurfaceSizeChanged(int width, int height);

    void onSurfaceDestroyed();
}
