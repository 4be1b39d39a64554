/*
 * Runnable that starts an ad load: it asks the requester to load through the given loader, handing
 * it an AdRequestCallback bound to the same controller and requester.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Objects;

public final class AdLoadTask implements Runnable {
    public final AdLoadController controller;
    public final AdRequester adRequester;
    public final AdLoader adLoader;

    @Override
    public final void run() {
        // Throws NullPointerException before any request is made if no controller was supplied.
        Objects.requireNonNull(controller);
        adRequester.loadAd(adLoader, new AdRequestCallback(controller, adRequester));

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public AdLoadTask(AdLoadController controller, AdRequester adRequester, AdLoader adLoader) {
        this.controller = controller;
        this.adRequester = adRequester;
        this.adLoader = adLoader;
    }
}
