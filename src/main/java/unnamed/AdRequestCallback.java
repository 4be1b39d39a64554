package unnamed;

/** Hears that a loader failed: its controller goes on to the next loader through the same requester. */
public class AdRequestCallback {
    public final AdLoadController controller;
    public final AdRequester requester;

    public AdRequestCallback(AdLoadController controller, AdRequester requester) {
        this.controller = controller;
        this.requester = requester;
    }

    public void onLoadFailed() {
        controller.loadNext(requester);
    }
}
