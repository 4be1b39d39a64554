package unnamed;

import java.math.BigDecimal;

/** The bidding settings: what a won or lost price is offset by, and whether results are shown as messages. */
public final class BiddingConfig {
    public static final BiddingConfig INSTANCE = new BiddingConfig();

    public BigDecimal winPriceOffset = BigDecimal.ZERO;
    public BigDecimal lossPriceOffset = BigDecimal.ZERO;
    public boolean messageSuppressed = true;

    public static BiddingConfig getInstance() {
        return INSTANCE;
    }

    public BigDecimal getWinPriceOffset() {
        return winPriceOffset;
    }

    public BigDecimal getLossPriceOffset() {
        return lossPriceOffset;
    }

    public boolean isMessageSuppressed() {
        return messageSuppressed;
    }
}
