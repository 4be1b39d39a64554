package unnamed;

/** A load callback that takes any loaded ad as an AdObject. */
public abstract class AdLoadResultCallback implements AdLoadCallback {

    public abstract void onLoaded(AdObject adObject);

    @Override
    public void onLoaded(Object ad) {
        onLoaded((AdObject) ad);
    }
}
