package unnamed;

/** Told when the launch's privacy flow is through. */
public interface PrivacyCallback {
    void onComplete();
}
