package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Loads a position's loaders in their order, each on the main thread, the next one when one fails. */
public class AdLoadController {
    public final Queue<AdLoader> waiting = new ConcurrentLinkedQueue<>();

    public AdLoadController(List<AdLoader> loaders) {
        waiting.addAll(loaders);
    }

    public void loadNext(AdRequester requester) {
        AdLoader loader = waiting.poll();
        if (loader != null) {
            ThreadUtils.runOnUiThread(new AdLoadTask(this, requester, loader), true);
        }
    }
}
