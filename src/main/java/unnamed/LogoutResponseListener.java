/*
 * Handles the reply to a logout request: it resets the account login state, closes the hint
 * activity and marks the account as logged out. A response that is not a JSONObject fails the cast
 * before any state changes.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;
import com.cyridor.yun.component.activities.LogoutHintActivity;

import org.json.JSONObject;

public class LogoutResponseListener implements Response.Listener {
    public final LogoutHintActivity activity;

    public LogoutResponseListener(LogoutHintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        AccountStateManager.getInstance().updateLoginState(false, false, 0L);
        activity.finish();
        // These flags are set after finish(), which only schedules the activity's teardown, so
        // this code still runs.
        AccountStateManager.getInstance().setLoggedIn(false);
        AccountStateManager.getInstance().setLoggedOut(true);
        if (67108864L >
                System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis()
                < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
