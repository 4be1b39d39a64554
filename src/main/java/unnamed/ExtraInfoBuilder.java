/*
 * Collects the details of a click or event in public fields, each set through its own setter.
 * build packs all twelve fields into a new Bundle under keys taken from LogUtil.decode. Long
 * fields go in with putLong and int fields with putInt, matching their declared types.
 * haltDuration has no setter in this class, so it stays 0 unless the field is assigned directly.
 */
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

    /**
     * Each call builds a fresh Bundle from the current field values, so later setter calls do not
     * change a Bundle already returned. Fields that were never set are written as 0.
     */
    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putLong(LogUtil.decode(""), videoDuration);
        bundle.putLong(LogUtil.decode(""), playedDuration);
        bundle.putLong(LogUtil.decode(""), haltDuration);
        bundle.putInt(LogUtil.decode(""), haltCount);
        bundle.putInt(LogUtil.decode(""), landType);
        bundle.putInt(LogUtil.decode(""), animType);
        bundle.putInt(LogUtil.decode(""), interactionType);
        bundle.putLong(LogUtil.decode(""), currentTime);
        bundle.putInt(LogUtil.decode(""), videoFlag);
        bundle.putInt(LogUtil.decode(""), materialType);
        bundle.putInt(LogUtil.decode(""), renderType);
        bundle.putInt(LogUtil.decode(""), clickViewId);
        return bundle;
    }

    /**
     * These six fields are declared after build, but build packs them just like the fields above.
     */
    public int animType;
    public int interactionType;
    /** Milliseconds left of a picture ad's countdown. */
    public long currentTime;
    public int videoFlag;
    public int materialType;
    public int renderType;

    public void setAnimType(int animType) {
        this.animType = animType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setVideoFlag(int videoFlag) {
        this.videoFlag = videoFlag;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }
}
