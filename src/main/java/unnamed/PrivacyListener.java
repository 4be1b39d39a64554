/*
 * Two callbacks: something was shown, then a result with an agreed flag.
 */
package unnamed;

public interface PrivacyListener {
    void onShown();

    void onResult(boolean agreed);
}
