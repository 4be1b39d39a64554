package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** The base of the mediation core's adapters to Pangle's SDK: a loader that loads and shows Pangle's ad. */
public abstract class BaseAdAdapter extends AdLoader {
    public final Context application;
    /** The ad markup of the bid answered for this loader, if any. */
    public String bidAdm;
    public Map<String, Object> mediaExtraInfo;

    public BaseAdAdapter(Context context, AdSourceConfig adSource, PositionConfigBean.PositionConfigItem positionConfig,
                         AdEventListener adListener, AdTracker tracker, String positionId) {
        super(context, adSource, positionConfig, adListener, tracker, positionId);
        application = context.getApplicationContext();
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    public abstract Object buildResponse() throws Throwable;

    public abstract String getBiddingToken();

    public abstract AdSourceType getAdSourceType();

    public abstract boolean isPreloadable();

    @Override
    public void startLoad() {
        loadAd();
    }

    public TTAdNative getAdNative() {
        return TTAdSdk.getAdManager().createAdNative(application);
    }

    /** A loaded ad hands on its extra info: the adapter is loaded, as the other loaders are when their ad is. */
    public void handleMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
        setLoadState(LOAD_STATE_LOADED);
    }

    /** Where an adapter adds its own settings to the ad slot it asks for. */
    public void configureSlot(AdSlot.Builder builder) {
    }

    /** The loaded ad as the response reported for it: its extra info. */
    public JSONObject toJson(Object ad) {
        return ad == null ? null : new JSONObject(mediaExtraInfo != null ? mediaExtraInfo : new HashMap<>());
    }
}
