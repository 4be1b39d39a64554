package unnamed;

import com.telravik.tool.network.response.IResponse;

import org.json.JSONObject;

/** Keeps the backend's review status answer in ReviewManager. */
public class ReviewStatusRequest implements IResponse {
    @Override
    public void onSuccess(JSONObject data) {
        ReviewManager.status = data;
    }

    @Override
    public void onFailure(String message) {
        LogUtil.log(LogUtil.decode(""), message);
    }
}
