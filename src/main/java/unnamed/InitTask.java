/*
 * Wraps another IResponse: on success it stores the JSON answer in the session's data field before
 * passing it on; on failure it only passes the message on.
 */
package unnamed;

import com.telravik.tool.network.response.IResponse;

import org.json.JSONObject;

/** Keeps the device report's answer in the session, then hands it on. */
public final class InitTask implements IResponse {
    public final SessionHolder session;
    public final IResponse next;

    public InitTask(SessionHolder session, IResponse next) {
        this.session = session;
        this.next = next;
    }

    @Override
    public void onSuccess(JSONObject data) {
        session.data = data;
        // next may be null, and then the answer is only stored.
        if (next != null) {
            next.onSuccess(data);
        }
    }

    @Override
    public void onFailure(String message) {
        if (next != null) {
            next.onFailure(message);
        }
    }
}
