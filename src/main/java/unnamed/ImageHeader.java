/*
 * Immutable holder for an image's size, row stride, channel and bit counts, frame count and raw
 * pixel bytes.
 */
package unnamed;

public final class ImageHeader {
    public final int    width;
    public final int    height;
    public final int    stride;
    public final int    channels;
    public final int    bitsPerPixel;
    public  final int frameCount;
    public  final byte[] pixelData;

    public ImageHeader (int pixelsPerLine, int width, int height, int stride, int channels, int bitDepth, int bitsPerPixel, int frameCount,
                        boolean hasAlpha, byte[] pixelData) {
        this.width             = width;
        this.height            = height;
        this.stride            = stride;
        this.channels          = channels;
        this.bitsPerPixel      = bitsPerPixel;
        this.frameCount        = frameCount;

        // The array is kept by reference, so later changes by the caller show through pixelData.
        this.pixelData         = pixelData;
    }
}
