package unnamed;

/** The report server: its base URL is hidden. */
public final class ReportConstants extends ServerConfig {
    public static final ReportConstants INSTANCE = new ReportConstants();

    private ReportConstants() {
        super(REPORT, StringDecoder.decode(""));
    }
}
