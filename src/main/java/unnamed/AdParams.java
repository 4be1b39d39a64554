/*
 * Holds the seven ids that AdManagerImpl.load puts into its request body. Builder has only
 * setPositionId, and it has no build method, so an AdParams is made only through the constructor.
 */
package unnamed;

/** What the mediation asks the SDK's manager to load: the request, the position and where it is shown. */
public class AdParams {
    public final String requestId;
    public final String positionId;
    public final String sceneId;
    public final String entranceId;
    public final String productId;
    public final String codeId;
    public final String loadSessionId;

    /**
     * Every parameter is a String, and codeId comes before loadSessionId, unlike the field order.
     * Swapped arguments still compile and go out under the wrong keys.
     */
    public AdParams(String requestId, String positionId, String sceneId, String entranceId, String productId,
                    String codeId, String loadSessionId) {
        this.requestId = requestId;
        this.positionId = positionId;
        this.sceneId = sceneId;
        this.entranceId = entranceId;
        this.productId = productId;
        this.codeId = codeId;
        this.loadSessionId = loadSessionId;
    }

    public static class Builder {
        public String requestId;
        public String positionId;
        public String sceneId;
        public String entranceId;
        public String productId;
        public String codeId;
        public String loadSessionId;

        public Builder setPositionId(String positionId) {
            this.positionId = positionId;
            return this;
        }
    }
}
