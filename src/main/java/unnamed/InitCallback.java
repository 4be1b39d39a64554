package unnamed;

/** The outcome of initialising an ad source's SDK. */
public interface InitCallback {
    void onResult(boolean success, String message);
}
