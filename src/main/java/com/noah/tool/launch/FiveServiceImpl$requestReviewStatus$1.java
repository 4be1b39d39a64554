package com.noah.tool.launch;

import com.telravik.tool.network.response.IResponse;

import org.json.JSONObject;

import unnamed.ReviewStatusRequest;

/** The review status asked for by requestReviewStatus: kept like any status answer, then handed to the caller. */
public final class FiveServiceImpl$requestReviewStatus$1 extends ReviewStatusRequest {
    public final IResponse response;

    public FiveServiceImpl$requestReviewStatus$1(IResponse response) {
        this.response = response;
    }

    @Override
    public void onSuccess(JSONObject data) {
        super.onSuccess(data);
        if (response != null) {
            response.onSuccess(data);
        }
    }

    @Override
    public void onFailure(String message) {
        super.onFailure(message);
        if (response != null) {
            response.onFailure(message);
        }
    }
}
