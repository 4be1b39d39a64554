package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The loaders of a position that bid for it in one round. The round is settled when every bidder has loaded or
 * failed; real-time bids are firm prices, so a real-time bidder still loading is waited for only while it could
 * outbid the best loaded one. The loaded bidder with the best price wins against the runner-up, and the other loaded
 * ones lose to it.
 */
public class BiddingLoaderGroup {
    /** The bidders' prices are dropped: every bid is 0, so the first bidder loaded (or joined) wins. */
    public boolean ignoreEcpm;
    public boolean realTimeMode;
    public final List<AdLoader> realTimeBidders = new CopyOnWriteArrayList<>();
    public final List<AdLoader> bidders = new CopyOnWriteArrayList<>();
    public boolean decided;

    public void addBidder(AdLoader loader) {
        bidders.add(loader);
    }

    public void addRealTimeBidder(AdLoader loader) {
        realTimeBidders.add(loader);
    }

    public void onBidderFinished() {
        List<AdLoader> loaded = new ArrayList<>();
        for (AdLoader bidder : bidders) {
            if (bidder.loadState == AdLoader.LOAD_STATE_LOADED) {
                loaded.add(bidder);
            } else if (bidder.loadState != AdLoader.LOAD_STATE_FAILED) {
                return;
            }
        }
        for (AdLoader bidder : realTimeBidders) {
            if (bidder.loadState == AdLoader.LOAD_STATE_LOADED) {
                loaded.add(bidder);
            }
        }
        if (decided || loaded.isEmpty()) {
            return;
        }
        Collections.sort(loaded, (a, b) -> Double.compare(b.getBiddingEcpm(), a.getBiddingEcpm()));
        AdLoader winner = loaded.get(0);
        for (AdLoader bidder : realTimeBidders) {
            if (bidder.loadState != AdLoader.LOAD_STATE_LOADED && bidder.loadState != AdLoader.LOAD_STATE_FAILED
                    && bidder.getBiddingEcpm() > winner.getBiddingEcpm()) {
                return;
            }
        }
        decided = true;
        winner.handleBidWin(loaded.size() > 1 ? loaded.get(1) : null);
        for (AdLoader loser : loaded.subList(1, loaded.size())) {
            loser.handleBidLoss(winner);
        }
    }
}
