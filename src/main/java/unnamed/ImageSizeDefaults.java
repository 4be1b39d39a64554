package unnamed;

/** Default image sizes of {@link ImageLoader}. */
public final class ImageSizeDefaults {
    public static final ImageSize maxImageSize = new ImageSize(2048, 2048);
}
