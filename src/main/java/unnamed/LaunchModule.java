/*
 * Declares the start-up work the launch module offers: SDK and analytics setup, scheduled and
 * delayed initialisation, review and status queries, and device and event reports, with the
 * answers of its network calls delivered through IResponse.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.telravik.tool.network.response.IResponse;

/** The launch module: the app's start-up, its review and status checks and its reports to the backend. */
public interface LaunchModule {
    void startReview();

    void initSdk(Application application, boolean isPrimary);

    void fetchRemoteData(IResponse response);

    void reportDeviceInfo(Context context);

    void queryReview(IResponse response);

    void reportEvent(Context context, boolean active, String content, boolean marked, IResponse response);

    void requestStatusIfDue();

    void registerVivoPushUpdateCallBack(Application application);

    void onPrepare(Application application);

    void scheduleAppInit(Application application);

    void requestReviewStatus(Context context, IResponse response);

    void initAnalytics(Application application);

    void scheduleDelayedInit(Application application, boolean enabled);
}
