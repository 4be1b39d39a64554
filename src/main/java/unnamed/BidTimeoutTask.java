/*
 * When run, fails a loader only if it is still loading. It handles the load error first and then
 * reports the failure with a decoded reason. Loaders already loaded or failed are left as they
 * are.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** Ends a bidder's wait: one still loading has failed. */
public final class BidTimeoutTask implements Runnable {
    public final AdLoader loader;

    public BidTimeoutTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (loader.loadState == AdLoader.LOAD_STATE_LOADING) {
            loader.handleLoadError();
            loader.reportLoadFailure(LogUtil.decode(""));
        }
    }
}
