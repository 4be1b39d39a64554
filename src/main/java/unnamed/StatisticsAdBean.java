/*
 * A mutable record with one setter per field except sessionId. It is filled in during a load and
 * read through its public fields.
 */
package unnamed;

/** What a loader reports of one load: its ids, times, final price and the source's answer. */
public class StatisticsAdBean {
    /**
     * It is final and set at construction, so every bean gets its own id from AdUtils.generateUuid
     * and no setter can change it.
     */
    public final String sessionId = AdUtils.generateUuid();
    public String requestId;
    /**
     * The caller supplies these times; the class never computes the gap between them.
     */
    public long requestTime;
    public long responseTime;
    public double finalEcpm;
    public String reportCode;
    public String reportMessage;
    public String reportType;
    public String reportExtra;
    public String reportData;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public void setFinalEcpm(double finalEcpm) {
        this.finalEcpm = finalEcpm;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public void setReportMessage(String reportMessage) {
        this.reportMessage = reportMessage;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setReportExtra(String reportExtra) {
        this.reportExtra = reportExtra;
    }

    public void setReportData(String reportData) {
        this.reportData = reportData;
    }
}
