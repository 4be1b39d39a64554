package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.meteor.core.NativeAdImpl;

import org.json.JSONObject;

/**
 * The meteor source's loader of native ads (ad type 1): the SDK's NativeAdImpl. The loaders of the other ad types
 * are this loader making the SDK ad of their kind (createAd).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MeteorType1Loader extends AbstractAdRequest {
    public AdLoader2 ad;
    public JSONObject responseJson;

    /** The SDK ad's load: loaded, the loader is; failed, it fails on the main thread. */
    public final AdLoadCallback loadCallback = new AdLoadCallback() {
        @Override
        public void onLoaded(Object loaded) {
            setLoadState(LOAD_STATE_LOADED);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }

        @Override
        public void onFail(int code, String message) {
            ThreadUtils.runOnUiThread(new AdLoadErrorTask(MeteorType1Loader.this, String.valueOf(code), message));
        }
    };

    public MeteorType1Loader(Context context, AdSourceConfig sourceConfig, PositionConfigBean.PositionConfigItem position,
                             AdEventListener listener, AdTracker adTracker, String positionId) {
        super(context, sourceConfig, position, listener, adTracker, positionId);
    }

    public AdLoader2<?, ?> createAd() {
        return new NativeAdImpl();
    }

    @Override
    public AdObject<?> createRequest() {
        if (ad == null) {
            ad = createAd();
        }
        return (AdObject<?>) ad;
    }

    /** The client's own load: the SDK asks its config server for the ad of this loader's code id. */
    @Override
    public void onAdRequest() {
        ((AdLoader2) createRequest()).load(context, getAdParams(), loadCallback);
    }

    /** A bid's answer is taken when the SDK ad takes it as its config. */
    @Override
    public boolean checkParsedData(JSONObject json, AdRequest adRequest) {
        responseJson = json;
        return ((AdLoader2) createRequest()).loadFromJson(json, adRequest, loadCallback);
    }

    @Override
    public JSONObject getResponseJson() {
        return responseJson;
    }
}
