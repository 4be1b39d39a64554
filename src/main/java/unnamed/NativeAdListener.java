/*
 * Adds nothing to BaseAdListener; it gives native ads a listener type of their own.
 */
package unnamed;

public interface NativeAdListener extends BaseAdListener {
}
