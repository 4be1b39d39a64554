/*
 * Drives LaunchModuleImpl's network calls and CinemaResponseRequest against one BackendServer per
 * class, whose URL goes into the system property named by ServerConfigs.BASE_URL_SETTING before
 * the tests and is cleared after them. The assertions read the request's "method", "params" or
 * "json" back from the server's answers. Volley delivers on the main looper, so every wait goes
 * through await, which idles that looper; Answer gathers IResponse callbacks into one reference
 * that await polls. Shared static state (ReviewManager.status, SessionHolder data, the stored send
 * time) is reset before each call whose effect is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.cyridor.yun.component.activities.LogoutHintActivity;
import com.telravik.tool.network.response.IResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** The launch module's and CinemaResponseRequest's calls, answered by the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LaunchBackendTest {
    /**
     * Static so the single server started in startServer serves every test in the class;
     * stopServer stops it after all of them.
     */
    private static BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final LaunchModule module = new LaunchModuleImpl();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer();
        // Set before any test so every request the module builds goes to this server.
        System.setProperty(ServerConfigs.BASE_URL_SETTING, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerConfigs.BASE_URL_SETTING);
        server.stop();
    }

    /** Runs the main looper (where Volley answers) until the value is there, for at most 5 s. */
    static <T> T await(Callable<T> value) throws Exception {
        // Up to 200 rounds of main-looper idling plus 25 ms sleep (about 5 s). The value is read
        // once more at the end and returned even if still null, so a timeout surfaces as null in
        // the caller.
        for (int i = 0; i < 200 && value.call() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return value.call();
    }

    static final class Answer implements IResponse {
        /**
         * Success data and failure message share this reference, so json() casts; a failure String
         * there makes the cast throw ClassCastException.
         */
        final AtomicReference<Object> got = new AtomicReference<>();

        @Override
        public void onSuccess(JSONObject data) {
            got.set(data);
        }

        @Override
        public void onFailure(String message) {
            got.set(message);
        }

        JSONObject json() throws Exception {
            return (JSONObject) await(got::get);
        }
    }

    @Test
    public void statusRequestGoesOutAtMostOnceInTwelveHours() throws Exception {
        // Storing 0 as the last send time makes the request due: the first call must go out and
        // record the current time, checked to be within the last 60 s.
        SpHelper.mmkv.encode("", 0L);
        ReviewManager.status = null;
        module.requestStatusIfDue();
        assertEquals("GET", await(() -> ReviewManager.status).getString("method"));
        long sent = SpHelper.getLong("", 0L);
        assertTrue(System.currentTimeMillis() - sent < 60_000L);

        // A second call right away must send nothing: 300 ms plus an idle give any request time to
        // arrive, and the stored time stays unchanged.
        ReviewManager.status = null;
        module.requestStatusIfDue();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ReviewManager.status);
        assertEquals(sent, SpHelper.getLong("", 0L));

        // Moving the stored time back 12 h plus 1 ms (43,200,001 ms) makes the request due again.
        SpHelper.mmkv.encode("", sent - 12 * 60 * 60 * 1000L - 1);
        module.requestStatusIfDue();
        assertNotNull(await(() -> ReviewManager.status));
    }

    @Test
    public void callsReachTheBackendAndTheAnswerReachesTheCaller() throws Exception {
        Answer remote = new Answer();
        module.fetchRemoteData(remote);
        assertEquals("GET", remote.json().getString("method"));

        SessionHolder.getInstance().data = null;
        // This call's answer lands in SessionHolder's data field; its params hold 8 entries, and
        // entries 3 to 5 carry "0" or "1" as their second element.
        module.reportDeviceInfo(app);
        JSONObject report = await(() -> SessionHolder.getInstance().data);
        assertEquals("POST", report.getString("method"));
        JSONArray params = report.getJSONArray("params");
        assertEquals(8, params.length());
        for (int i = 3; i < 6; i++) {
            assertTrue(params.getJSONArray(i).getString(1).matches("[01]"));
        }

        Answer event = new Answer();
        module.reportEvent(app, true, "opened", false, event);
        // The second element of the first param is Base64 (NO_WRAP) of UTF-8 JSON, decoded below.
        String body = event.json().getJSONArray("params").getJSONArray(0).getString(1);
        // four values under the one hidden key: the last, "marked" false -> 1, is what stays
        assertEquals(1, new JSONObject(new String(Base64.decode(body, Base64.NO_WRAP), "UTF-8")).getInt(""));

        Answer review = new Answer();
        module.queryReview(review);
        assertEquals("GET", review.json().getString("method"));

        ReviewManager.status = null;
        Answer status = new Answer();
        // The status answer is stored in ReviewManager.status as the very object handed to the
        // caller.
        module.requestReviewStatus(app, status);
        assertSame(status.json(), ReviewManager.status);
    }

    @Test
    public void cinemaRequestSendsItsBodyAndDeliversTheAnswer() throws Exception {
        AtomicReference<JSONObject> primary = new AtomicReference<>();
        AtomicReference<JSONObject> stored = new AtomicReference<>();
        CinemaResponseRequest.Builder builder = new CinemaResponseRequest.Builder(app).withTag("cinema");
        // The server's answer is awaited through the reference filled by errorListener, while the
        // one filled by successListener is compared with lastResponse.
        builder.errorListener = primary::set;
        builder.successListener = stored::set;
        CinemaResponseRequest request = new CinemaResponseRequest(builder);
        request.bodyJson = new JSONObject().put("", "seat 7");
        Request<?> sent = request.send();
        assertEquals("cinema", sent.getTag());
        // Without a retryPolicy of its own the sent request has a 30000 ms timeout and no retries
        // so far.
        assertEquals(30000, sent.getRetryPolicy().getCurrentTimeout());
        assertEquals(0, sent.getRetryPolicy().getCurrentRetryCount());

        JSONObject answer = await(primary::get);
        assertEquals("POST", answer.getString("method"));
        assertEquals("seat 7", answer.getJSONObject("json").getString(""));
        // the success listener gets the body that was sent (CinemaResponseRequest.deliver)
        assertSame(request.lastResponse, stored.get());

        CinemaResponseRequest withPolicy = new CinemaResponseRequest(new CinemaResponseRequest.Builder(app));
        withPolicy.retryPolicy = new DefaultRetryPolicy(5000, 2, 1f);
        // A retryPolicy set on the request is passed to the Volley request as the same object.
        assertSame(withPolicy.retryPolicy, withPolicy.createRequest(server.url(), new JSONObject()).getRetryPolicy());
    }

    @Test
    public void logoutHintSendsTheLogoutAndItsAnswerEndsTheLogin() throws Exception {
        AccountStateManager state = AccountStateManager.getInstance();
        // Sets the state to logged in and bound; both flags must be false after the logout.
        state.updateLoginState(true, true, 5L);
        // the launch flow of a known user sees the login: it asks for the privacy agreement
        PrivacyAgreementManager.instance = null;
        CallbackManager.getInstance().setSplashShown(false);
        TaskScheduler.getInstance().userId = "u1";
        assertFalse(PrivacyFlowTest.launch().isFinishing());
        // The static hint is read when the activity is built, so it is set first; the content
        // root's child 0 shows it and child 1 is the button that sends the logout.
        LogoutHintActivity.hint = "logged out elsewhere";
        LogoutHintActivity hint = Robolectric.buildActivity(LogoutHintActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) hint.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("logged out elsewhere", ((TextView) root.getChildAt(0)).getText().toString());
        root.getChildAt(1).performClick();
        // The callable gives null until the activity finishes, so await keeps idling while the
        // logout's answer arrives.
        assertEquals(Boolean.TRUE, await(() -> hint.isFinishing() ? true : null));
        assertFalse(state.loggedIn || state.bound);
        assertTrue(state.loggedOut);
        assertTrue(PrivacyFlowTest.launch().isFinishing()); // and the logout: accepted at once
        // Resets the shared user id so later tests in this JVM start without a known user.
        TaskScheduler.getInstance().userId = null;
    }
}
