package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** Starts a loader's load, with the callback that hears of its failure. */
public class AdRequester {
    public void loadAd(AdLoader loader, AdRequestCallback callback) {
        loader.requestCallback = callback;
        loader.startLoad();
    }
}
