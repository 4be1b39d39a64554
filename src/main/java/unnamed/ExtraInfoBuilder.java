package unnamed;

import android.os.Bundle;

/** The extra info of a click or an event: how much of the video played, its halts and what was clicked. */
public class ExtraInfoBuilder {
    public long videoDuration;
    public long playedDuration;
    public long haltDuration;
    public int haltCount;
    public int landType;
    public int clickViewId;

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setPlayedDuration(long playedDuration) {
        this.playedDuration = playedDuration;
    }

    public void setHaltCount(int haltCount) {
        this.haltCount = haltCount;
    }

    public void setLandType(int landType) {
        this.landType = landType;
    }

    public void setClickViewId(int clickViewId) {
        this.clickViewId = clickViewId;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putLong(LogUtil.decode(""), videoDuration);
        bundle.putLong(LogUtil.decode(""), playedDuration);
        bundle.putLong(LogUtil.decode(""), haltDuration);
        bundle.putInt(LogUtil.decode(""), haltCount);
        bundle.putInt(LogUtil.decode(""), landType);
        bundle.putInt(LogUtil.decode(""), clickViewId);
        return bundle;
    }
}
