package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.cyridor.yun.meteor.util.MeteorTrack;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's manager as the mediation uses it: it loads an ad's bid for a request and settles the bid's result. */
public class AdManagerImpl extends AdManager {

    public void init(Context context) {
        AppContextHolder.init(context);
    }

    /** Asks the config server for the request's ad; the answer, when it holds an ad, goes to onLoaded. */
    @SuppressWarnings("unchecked")
    public void load(Context context, AdParams params, AdLoadCallback callback) {
        AdCounters.tryTimes.incrementAndGet();
        ErrorCallback errorCallback = new ErrorCallback(callback);
        if (!AppContextHolder.isNetworkAvailable(context)) {
            errorCallback.onErrorResponse(AdUtils.createError(2000, LogUtil.decode("")));
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put(LogUtil.decode(""), params.requestId);
            body.put(LogUtil.decode(""), params.positionId);
            body.put(LogUtil.decode(""), params.sceneId);
            body.put(LogUtil.decode(""), params.entranceId);
            body.put(LogUtil.decode(""), params.productId);
            body.put(LogUtil.decode(""), params.loadSessionId);
            body.put(LogUtil.decode(""), params.codeId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        NetRequest.Builder builder = JsonRequest.builder(AppContextHolder.getApplicationContext(context));
        builder.url = AdType.getConfigUrl();
        builder.body = body;
        builder.method = Request.Method.POST;
        builder.listener = response -> {
            if (response.optJSONObject(LogUtil.decode("")) != null) {
                callback.onLoaded(response);
            } else {
                callback.onFail(2101, LogUtil.decode(""));
            }
        };
        builder.errorListener = errorCallback;
        builder.build().send();
    }

    /** An ad answered for a mediation request: its material is loaded ahead of its showing. */
    public void handleResponse(AdObject<?> ad) {
        if (ad instanceof AdLoader2) {
            ((AdLoader2<?, ?>) ad).tryLoad();
        }
    }

    /** A bid's result: the ad is tracked under the settled request, with its prices, and reported. */
    public void notifyBidResult(AdObject<?> ad, AdRequest result) {
        if (ad instanceof AdLoader2) {
            TrackInfo trackInfo = ((AdLoader2<?, ?>) ad).trackInfo;
            trackInfo.setRequest(result);
            MeteorTrack.reportBasic(trackInfo);
        }
    }
}
