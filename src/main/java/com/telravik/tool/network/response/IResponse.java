package com.telravik.tool.network.response;

import org.json.JSONObject;

/** The answer to a backend call: its JSON, or why it failed. */
public interface IResponse {
    void onSuccess(JSONObject data);

    void onFailure(String message);
}
