/*
 * Fetches an ad configuration from a server (or takes it from a JSON object), stores it, and
 * launches an Activity to show the ad, sending tracking events at each stage. load posts the
 * position and ad id with Volley, and loadFromJson feeds a parsed config to applyAdData.
 * applyAdData saves adConfig, copies its limits into the static AdCounters, notifies the
 * AdLoadCallback and can start preloading the video asset. show runs canShow, registers adCallback
 * in AdManager under getKey() and starts the subclass's Activity with the key and config as
 * extras. Whoever looks that callback up drives adCallback, which forwards events to listener and
 * reports them using the shared trackInfo, startTime and lastEventTime.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.cyridor.yun.meteor.util.MeteorTrack;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 广告加载、展示、进行统计上报基类
 */
public abstract class AdLoader2<Listener extends BaseAdListener, Ad extends AdObject<?>> {

    // 广告信息
    public AdInfoHolder adConfig;
    // 监听器
    public Listener listener;
    // 追踪相关信息
    public final TrackInfo trackInfo = new TrackInfo();
    //防止重复展示
    public final AtomicBoolean loading = new AtomicBoolean(false);
    //是否已经关闭了
    public final AtomicBoolean closed = new AtomicBoolean(false);
    //当前广告的展示开始时间
    public long startTime;
    //当前请求的开始时间
    public long requestTime;
    // 最近一次上报事件的时间
    public long lastEventTime;

    /**
     * Receives the shown ad's events. show stores it in AdManager.callbacks under getKey(), and
     * onAdShowFailed or the first onAdClosed removes it again by the same key. All its methods
     * read and write the enclosing loader's fields, so every event from one display updates the
     * same trackInfo and timestamps.
     */
    public final AdCallback adCallback = new AdCallback() {

        // Resets startTime to the moment the ad is actually displayed, replacing the value canShow
        // set. Later close, reward and track-event durations therefore measure visible time, not
        // time since show was called. The ad is marked as shown in MeteorTrack before the listener
        // hears about it.
        @Override
        public void onAdShow() {
            LogUtil.decode("");
            LogUtil.decode("");
            //记录展示开始时间
            startTime = SystemClock.elapsedRealtime();
            //标记已展示
            MeteorTrack.markShown(trackInfo);

            // The listener is optional, so every forward in this callback is null-checked; events
            // still get tracked when nobody listens.
            if (listener != null) {
                listener.onAdShow();
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }



        @Override
        public void onAdClicked() {
            LogUtil.decode("");
            LogUtil.decode("");
            if (listener != null) {
                listener.onAdClicked();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        // Reaches adConfig without a null check. It relies on show having passed canShow, which
        // refuses to show when adConfig is null.
        @Override
        public void onVideoStart() {
            LogUtil.decode("");
            LogUtil.decode("");

            //开始进行视频的打点
            if (adConfig.isDelayEnabled()) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // The delay is in seconds and is converted with a long multiplier, so delaySeconds
                // 5 schedules VideoStartTask 5000 ms later and large values cannot overflow int
                // arithmetic. The listener is notified at once, without waiting for the delay.
                ThreadUtils.postDelayed(new VideoStartTask(this), adConfig.delaySeconds * 1000L);
            }

            if (listener != null) {
                listener.onVideoStart();
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void onVideoComplete() {
            LogUtil.decode("");
            LogUtil.decode("");
            if (listener != null) {
                listener.onVideoComplete();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        // Sends a show-failed event carrying the message, then tells the listener, then
        // unregisters this loader's callback so the key no longer routes events here.
        @Override
        public void onAdShowFailed(int code, String message) {
            LogUtil.decode("");
            LogUtil.decode("");
            // With a null bundle, readTrackInfo changes nothing and simply returns the loader's
            // own trackInfo.
            TrackInfo trackInfo = readTrackInfo(null);
            //上报展示失败打点数据
            MeteorTrack.EventBuilder event = MeteorTrack.newBuilder(LogUtil.decode(""));
            MeteorTrack.fillBaseInfo(event, trackInfo);
            event.putString(LogUtil.decode(""), message);
            event.send();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            if (listener != null) {
                listener.onAdShowFailed(code, message);
            }
            //移除广告回调
            AdManager.getInstance().removeCallback(getKey());
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        // Unlike a show failure, an ad error is only forwarded: no tracking event is sent and the
        // callback is not removed here.
        @Override
        public void onAdError(int code, String msg) {
            MessageFormatter.newBuilder("", "", "");

            if(listener != null) {
                listener.onAdError(code, msg);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        // A skip is only forwarded to the listener; nothing is reported or unregistered.
        @Override
        public void onSkippedVideo() {
            LogUtil.decode("");
            LogUtil.decode("");
            if (listener != null) {
                listener.onSkippedVideo();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        // Handles a close once per loader. For example, with two close events the first sends the
        // close event and cleans up, while the second finds closed already true and returns at
        // once.
        @Override
        public void onAdClosed() {
            LogUtil.decode("");
            LogUtil.decode("");
            closed.get();
            //只处理第一次关闭
            if(closed.getAndSet(true)) {
                for (int i = 0; i < 10; i++) {}
                return;
            }
            TrackInfo trackInfo = AdLoader2.this.trackInfo;
            // The close event carries the time from startTime, which onAdShow set at display, to
            // now. Both readings use elapsedRealtime, so changes to the wall clock do not skew the
            // duration.
            long start = startTime;
            long now = SystemClock.elapsedRealtime();
            //发送广告关闭打点请求
            MeteorTrack.EventBuilder event = MeteorTrack.newBuilder(LogUtil.decode(""));
            MeteorTrack.fillBaseInfo(event, trackInfo);
            event.putLong(LogUtil.decode(""), MeteorTrack.elapsedMillis(start, now));
            event.send();
            //移除打点相关数据
            if (trackInfo != null) {
                // The position id is removed from all four MeteorTrack key sets. These are the
                // same sets applyAdData adds to and the 1030 duplicate check reads, so the next ad
                // at this position starts with fresh tracking state.
                String key = trackInfo.getPositionId();
                MeteorTrack.sentKeys.remove(key);
                MeteorTrack.retainedKeys.remove(key);
                MeteorTrack.seenKeys.remove(key);
                MeteorTrack.enabledKeys.remove(key);
                LogUtil.decode("");
                LogUtil.decode("");
                LogUtil.decode("");
                LogUtil.decode("");
                LogUtil.decode("");
                LogUtil.decode("");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // The listener hears about the close before the callback is removed from AdManager
            // under getKey().
            if (listener != null) {
                listener.onAdClosed();
            }
            //移除广告回调
            AdManager.getInstance().removeCallback(getKey());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        /**
         * 读取track信息
         * @param bundle 信息包裹
         * @return trackInfo
         */
        public final TrackInfo readTrackInfo(Bundle bundle) {
            // Mutates the loader's trackInfo in place and always returns that same instance, never
            // a copy. A bundle overwrites the render, load and expose times, the render and click
            // types, and the show and click counts. Missing keys fall back to 0, except the two
            // counts, which fall back to 1.
            if(bundle != null) {
                trackInfo.renderTime = bundle.getLong(LogUtil.decode(""), 0);
                for (int i = 0; i < 10; i++) {}
                trackInfo.setLoadTime(bundle.getLong(LogUtil.decode(""), 0));
                trackInfo.exposeTime = bundle.getLong(LogUtil.decode(""), 0);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                trackInfo.renderType = bundle.getInt(LogUtil.decode(""), 0);
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                trackInfo.clickType = bundle.getInt(LogUtil.decode(""), 0);
                for (int i = 0; i < 10; i++) {}
                trackInfo.showCount = bundle.getInt(LogUtil.decode(""), 1);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                trackInfo.clickCount = bundle.getInt(LogUtil.decode(""), 1);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
            for (int i = 0; i < 10; i++) {}
            return trackInfo;
        }

        @Override
        public void onRewardVerify(boolean reward, Bundle bundle) {

            // The debug path calls toString on the bundle, so in debug builds this callback
            // expects a non-null bundle.
            if(AppContextHolder.isDebug()) {
                LogUtil.decode("");
                LogUtil.decode("");
                LogUtil.decode("");
                bundle.toString();
            }

            // Only a RewardListener can take the reward result. For any other listener the reward
            // is dropped and no visible-duration event is sent.
            if(listener != null && listener instanceof RewardListener ) {
                TrackInfo trackInfo = AdLoader2.this.trackInfo;
                long start = startTime;
                long now = SystemClock.elapsedRealtime();
                //上报广告的可见时长
                MeteorTrack.EventBuilder event = MeteorTrack.newBuilder(LogUtil.decode(""));
                MeteorTrack.fillBaseInfo(event, trackInfo);
                // The visible duration runs from startTime, set in onAdShow, to the moment the
                // reward is verified.
                event.putLong(LogUtil.decode(""), MeteorTrack.elapsedMillis(start, now));
                event.send();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                //通知奖励结果
                ((RewardListener) listener).onRewardVerify(reward, bundle);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        //广告上报
        @Override
        public void onTrackEvent(int code, Bundle data) {

            if(AppContextHolder.isDebug()) {
                MessageFormatter.newBuilder("").append(LogUtil.decode("")).append(code).append(LogUtil.decode("")).append(data).toString();
            }
            //准备进行上报相关的处理
            switch (code) {
                // For 1000, reports the show count from the bundle (1 if absent) and the time
                // since startTime.
                case 1000: {
                    TrackInfo trackInfo = readTrackInfo(data);
                    long eventStart = startTime;
                    long now = SystemClock.elapsedRealtime();
                    MeteorTrack.EventBuilder event = MeteorTrack.newBuilder(LogUtil.decode(""));
                    MeteorTrack.fillBaseInfo(event, trackInfo);
                    if (trackInfo != null) {
                        String key = LogUtil.decode("");
                        int showCount = trackInfo.showCount;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        event.putInt(key, showCount);
                    }
                    event.putLong(LogUtil.decode(""), MeteorTrack.elapsedMillis(eventStart, now));
                    event.send();
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    break;
                }
                // For 1001, adds watch info and the click type (0 if absent) on top of the base
                // fields, with the same time since startTime.
                case 1001: {
                    TrackInfo trackInfo = readTrackInfo(data);
                    long eventStart = startTime;
                    long now = SystemClock.elapsedRealtime();
                    MeteorTrack.EventBuilder event = MeteorTrack.newBuilder(LogUtil.decode(""));
                    MeteorTrack.fillBaseInfo(event, trackInfo);
                    MeteorTrack.fillWatchInfo(event, trackInfo);
                    if (trackInfo != null) {
                        String key = LogUtil.decode("");
                        int clickType = trackInfo.clickType;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        event.putInt(key, clickType);
                    }
                    event.putLong(LogUtil.decode(""), MeteorTrack.elapsedMillis(eventStart, now));
                    event.send();
                    for (int i = 0; i < 10; i++) {}
                    break;
                }
                // For 1010, eventTime is lastEventTime, which only a 1030 event sets. If no 1030
                // event has come yet, it is still 0. adType defaults to 0 when there is no bundle.
                case 1010: {
                    TrackInfo trackInfo = readTrackInfo(data);
                    long eventTime = lastEventTime;
                    boolean installed = false;
                    int adType = data != null ? data.getInt(LogUtil.decode(""), 0) : 0;
                    if(trackInfo != null && trackInfo.getAdConfig() != null && trackInfo.getAdConfig().getAdInfo() != null) {
                        AdInfo adInfo = trackInfo.getAdConfig().getAdInfo();
                        // Installation is checked only for APK and UNION sources. For other source
                        // types, installed stays false and the event goes to the not-installed
                        // branch below.
                        if(adInfo.getSourceType() == AdType.TYPE_APK || adInfo.getSourceType() == AdType.TYPE_UNION) {
                            String url = "";
                            String pkg;
                            if(trackInfo.getAdConfig() != null && trackInfo.getAdConfig().getAdInfo() != null) {
                                AdInfo info = trackInfo.getAdConfig().getAdInfo();
                                pkg = info.getPackageName();
                                url = info.downloadUrl;
                                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("code to eat roast chicken");
                                }
                            } else {
                                pkg = "";
                            }
                            //检查是否已安装
                            installed = AdUtils.checkInstalled(url, pkg);
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                        }

                        LogUtil.decode("");
                        LogUtil.decode("");
                        adInfo.getPackageName();
                        LogUtil.decode(installed ? "" : "");

                        // When the app is already installed, the install is reported for every
                        // source type, and UNION sources get an extra union report and an ad event
                        // with the install flag false. sourceType then switches to APK, so later
                        // handling treats the ad as opening the app.
                        if(installed) {
                            AdReporter.reportInstalled(AdType.REPORT_EVENT, AdType.REPORT_ACTION, AdType.REPORT_SOURCE, adInfo.getPackageName(), trackInfo, SystemClock.elapsedRealtime(), adType);
                            if(adInfo.getSourceType() == AdType.TYPE_UNION) {
                                AdReporter.reportUnionInstalled(adInfo.getPackageName(), trackInfo, adType);
                            }
                            if(adInfo.getSourceType() == AdType.TYPE_UNION) {
                                AppContextHolder.reportAdEvent(trackInfo, eventTime, false, adType, false);
                            }
                            //已安装，替换成打开操作
                            trackInfo.setSourceType(AdType.TYPE_APK);
                        }else {
                            // Not installed, or not checked: the ad event is sent with the third
                            // flag true, using the timestamp of the last 1030 event.
                            AppContextHolder.reportAdEvent(trackInfo, eventTime, true, adType, false);
                        }
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    break;
                }
                case 1030: {
                    // lastEventTime is updated before anything else. This event's duration and any
                    // later 1010 event then share the same timestamp.
                    lastEventTime = SystemClock.elapsedRealtime();
                    TrackInfo trackInfo = readTrackInfo(data);
                    long eventStart = startTime;
                    long eventTime = lastEventTime;
                    int adType = data != null ? data.getInt(LogUtil.decode(""), 0) : 0;
                    //已上报过的不再重复上报
                    if(MeteorTrack.isDuplicate(trackInfo, MeteorTrack.sentKeys)) {
                        if (AppContextHolder.isDebug()) {
                            LogUtil.decode("");
                            LogUtil.decode("");
                            trackInfo.getPositionId();
                        }
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    } else {
                        MeteorTrack.EventBuilder event = MeteorTrack.newBuilder(LogUtil.decode(""));
                        MeteorTrack.fillBaseInfo(event, trackInfo);
                        MeteorTrack.fillWatchInfo(event, trackInfo);
                        if (trackInfo != null) {
                            event.putInt(LogUtil.decode(""), trackInfo.getShowType());
                        }
                        // The duration ends at eventTime, the value just stored in lastEventTime,
                        // not at a fresh clock reading. adType is turned into a string code
                        // through MeteorTrack.codeOf.
                        event.putLong(LogUtil.decode(""), MeteorTrack.elapsedMillis(eventStart, eventTime));
                        event.putString(LogUtil.decode(""), MeteorTrack.codeOf(adType));
                        event.putString(LogUtil.decode(""), trackInfo.getRequestId());
                        event.putString(LogUtil.decode(""), trackInfo.getTraceId());
                        event.send();
                        for (int i = 0; i < 10; i++) {}
                    }
                    break;
                }
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    };

    /**
     * Builds a loader from config that has already been fetched, without a network request. It
     * returns false when config is null or its nested object does not parse. Otherwise it records
     * the request and request time and calls applyAdData with preload and tryLoad off, so no cache
     * limit, config-load event or asset preload happens on this path.
     */
    public boolean loadFromJson(JSONObject config, AdRequest request, AdLoadCallback<Ad> callback) {
        if(config == null) return false;
        // 结果解析
        AdInfoHolder configInfo = AdUtils.parseAdConfig(config.optJSONObject(LogUtil.decode("")), true);
        if (configInfo == null) {
            return false;
        }
        //设置请求到track中
        trackInfo.setRequest(request);
        //记录本次请求时间
        requestTime = SystemClock.elapsedRealtime();
        AppContextHolder.getContext();
        //应用广告配置
        applyAdData(configInfo, callback, false, false);

        // true only means a config was parsed. applyAdData has already called callback.onLoaded by
        // this point, because a non-null config always reaches it.
        return true;
    }

    /**
     * 获取广告加载的key
     * @return key
     */
    public String getKey() {
        // Joins position id and ad id around a separator, both taken from the request stored in
        // trackInfo. show registers the callback under this key and the close and show-failed
        // handlers remove it, so the request must not change between those calls.
        return trackInfo.getPositionId() + LogUtil.decode("") + trackInfo.getAdId();
    }

    /**
     * 广告加载
     *
     */
    @SuppressWarnings("unchecked")
    public void load(Context context, AdRequest request, AdLoadCallback<Ad> callback) {

        //检查位置跟广告源是否为空
        if(request == null || TextUtils.isEmpty(request.getPositionId()) || TextUtils.isEmpty(request.getAdId())) {
            // A missing request, position id or ad id fails with 2101 before any state changes, so
            // trackInfo and requestTime are left as they were.
            if(callback != null) {
                callback.onFail(2101, LogUtil.decode(""));
            }
            return ;
        }
        //设置请求参数
        trackInfo.setRequest(request);
        //记录本次请求时间
        requestTime = SystemClock.elapsedRealtime();
        //广告配置下载
        Response.Listener responseHandler = new ResponseHandler(this, context, callback);
        // ErrorCallback wraps the same load callback, so offline and network errors reach the
        // caller through one path.
        ErrorCallback errorCallback = new ErrorCallback(callback);
        Context appContext = AppContextHolder.getApplicationContext(context);
        //检查网络
        if(!AppContextHolder.isNetworkAvailable(AppContextHolder.getContext())) {
            // When offline, the error goes through errorCallback with code 2000 and no request is
            // sent.
            errorCallback.onErrorResponse(AdUtils.createError(2000, LogUtil.decode("")));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        String url = AdType.getConfigUrl();
        JSONObject params = new JSONObject();
        // The JSON body carries position id, ad id, app id, channel, app version and a version
        // number. Any exception from put is ignored, which leaves the remaining keys unset while
        // the request is still sent.
        try{
            params.put(LogUtil.decode(""), request.getPositionId());
            params.put(LogUtil.decode(""), request.getAdId());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            params.put(LogUtil.decode(""), request.appId);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            params.put(LogUtil.decode(""), request.channel);
            params.put(LogUtil.decode(""), AppContextHolder.getAppVersion());
            String versionKey = LogUtil.decode("");
            AppContextHolder.getVersionCode();
            // The version entry is always the fixed number 30600.
            params.put(versionKey, 30600);
        }catch (Exception e) {
        }
        //发起配置请求
        NetRequest.Builder builder = JsonRequest.builder(appContext);
        builder.url = url;
        builder.body = params;
        builder.method = Request.Method.POST;
        // Success responses go to AdUtils.dispatchResponse together with both handlers, which lets
        // a response still end in errorCallback.
        builder.listener = response -> AdUtils.dispatchResponse(responseHandler, errorCallback, response);
        builder.errorListener = errorCallback;
        // Volley's DefaultRetryPolicy gives a 30000 ms first timeout and at most 3 retries. With
        // multiplier 1.0 each retry doubles the timeout (30, 60, 120, 240 s), so one load can take
        // up to 450 s before failing.
        builder.retryPolicy = new DefaultRetryPolicy(30000, 3, 1.0F);
        builder.build().send();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     *  获取适配的Activity类，用于进行广告展示
     * @return 类信息
     */
    public abstract Class<?> getActivityClass();

    /**
     * 广告展示
     * @param activity 发起者
     */
    public void show(Activity activity) {
        //参数效验
        if(activity == null) {
            // A null activity fails with 2001 before canShow runs, so loading and startTime stay
            // unchanged.
            if(listener != null) {
                listener.onAdShowFailed(2001, LogUtil.decode(""));
            }
            return;
        }
        // canShow reports its own failure to the listener; on success it has already set loading
        // and startTime.
        if(!canShow()) {
            return;
        }
        //保存回调处理，与本次请求的Key绑定
        Class<?> cls = getActivityClass();
        // If the subclass returns no Activity class, nothing is launched, even though canShow has
        // already marked the loader as loading.
        if(cls != null) {
            String key = getKey();
            AdManager manager = AdManager.getInstance();
            // With an empty key the callback is not registered, but the Activity is still started
            // and will not find this loader's adCallback.
            if (!TextUtils.isEmpty(key)) {
                manager.callbacks.put(key, adCallback);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // The Activity gets the key to find adCallback, the position and ad ids, the
            // serialized config and the raw JSON.
            Intent intent = new Intent(activity, cls);
            intent.putExtra(LogUtil.decode(""), key);
            intent.putExtra(LogUtil.decode(""), trackInfo.getPositionId());
            intent.putExtra(LogUtil.decode(""), trackInfo.getAdId());
            intent.putExtra(LogUtil.decode(""), AdUtils.serializeConfig(adConfig));
            // If the raw JSON cannot be written, that one extra is left out and the Activity still
            // starts.
            try{
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                intent.putExtra(LogUtil.decode(""), adConfig.rawJson.toString());
            }catch (Exception ignored) {

            }
            activity.startActivity(intent);
        }
    }

    /**
     * 当前广告信息转换为json
     * @return json对象
     */
    public JSONObject toJson() {
        // Returns an empty object when adConfig is null. Any exception part-way through keeps the
        // keys already put and drops the rest.
        JSONObject jsonObject = new JSONObject();
        if(adConfig != null) {
            try{
                if(adConfig.getAdInfo() != null) {
                    jsonObject.put(LogUtil.decode(""), adConfig.getAdInfo().getAdId());
                    jsonObject.put(LogUtil.decode(""), adConfig.getAdInfo().getPackageName());
                    jsonObject.put(LogUtil.decode(""), adConfig.getAdInfo().getAdName());
                    jsonObject.put(LogUtil.decode(""), adConfig.getAdInfo().getAdId());
                }

                if(adConfig.getTemplate() != null) {
                    jsonObject.put(LogUtil.decode(""), adConfig.getTemplate().getId());
                }
            }catch (Throwable ignore) {

            }
        }
        return jsonObject;
    }

    /**
     * 广告素材预加载，已在加载中的地址不会重复加载
     */
    public void preloadAsset() {
        // Only video ads are preloaded. A missing config, missing video info or empty video URL
        // returns without doing anything.
        if(adConfig == null) return;
        if (adConfig.getVideoInfo() != null) {
            String url = adConfig.getVideoInfo().getVideoUrl();
            if(TextUtils.isEmpty(url)) {
                LogUtil.decode("");
                LogUtil.decode("");
                return;
            }
            LogUtil.decode("");
            LogUtil.decode("");
            //广告预加载
            MediaSourceManager manager = MediaSourceManager.getInstance();
            Context context = AppContextHolder.getContext();
            PreloadCallback resultCallback = PreloadCallback.INSTANCE;
            if (context != null && !TextUtils.isEmpty(url)) {
                // The URL set lives on the MediaSourceManager singleton and is created on first
                // use. It is shared by every loader, so two ads with the same video do not
                // download it twice.
                if (manager.loadingUrls == null) {
                    manager.loadingUrls = new CopyOnWriteArraySet<>();
                }
                // A URL already in the set reports success straight away through PreloadCallback,
                // with -1 and empty strings, and starts no new task.
                if (manager.loadingUrls.contains(url)) {
                    LogUtil.decode("");
                    LogUtil.decode("");
                    resultCallback.onResult(true, -1, "", "");
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                } else {
                    // The URL is added before the task is queued, so a second call that comes
                    // before the download finishes finds it and skips.
                    manager.loadingUrls.add(url);
                    ThreadUtils.execute(new PreloadTask(manager, context, url, resultCallback));
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            } else if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
    /**
     * 保存广告配置并通知加载结果
     */
    public final void applyAdData(AdInfoHolder configInfo, AdLoadCallback callback, boolean preload, boolean tryLoad) {

        //检查配置是否存在
        if(configInfo != null) {
            // adConfig is replaced first, so everything below reads the new config. A null
            // configInfo goes to the else branch and fails with 2101, leaving the old config in
            // place.
            adConfig = configInfo;

            // Only the preload path touches the global cache limit. It creates the AtomicInteger
            // on first use and then sets it to this config's value.
            if(preload) {
                int cacheLimit = configInfo.cacheLimit;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (AdCounters.cacheLimit == null) {
                    AdCounters.cacheLimit = new AtomicInteger(cacheLimit);
                }
                AdCounters.cacheLimit.set(cacheLimit);
                if (AppContextHolder.isDebug()) {
                    LogUtil.decode("");
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            int intervalCount = adConfig.intervalCount;
            for (int i = 0; i < 10; i++) {}
            int dailyCount = adConfig.dailyCount;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // Interval and daily counts are static, so each applyAdData overwrites them and the
            // most recently applied config wins for every loader.
            AdCounters.intervalCount.set(intervalCount);
            AdCounters.dailyCount.set(dailyCount);
            if (AppContextHolder.isDebug()) {
                LogUtil.decode("");
                AdCounters.intervalCount.get();
                LogUtil.decode("");
                AdCounters.dailyCount.get();
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            //保存追踪数据
            trackInfo.adConfig = adConfig;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // trackInfo takes the config and its source type, which the 1010 install handling
            // reads and may later switch to APK.
            if(adConfig != null && adConfig.getAdInfo() != null) {
                trackInfo.setSourceType(adConfig.getAdInfo().getSourceType());
            }
            long start = requestTime;
            long now = SystemClock.elapsedRealtime();
            // The position id is added to enabledKeys; onAdClosed removes it again.
            if (trackInfo != null) {
                MeteorTrack.enabledKeys.add(trackInfo.getPositionId());
            }
            //配置加载打点
            if (preload) {
                MeteorTrack.EventBuilder event = MeteorTrack.newBuilder(LogUtil.decode(""));
                MeteorTrack.fillBaseInfo(event, trackInfo);
                event.putLong(LogUtil.decode(""), MeteorTrack.elapsedMillis(start, now));
                event.send();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if(adConfig == null) {
                if(callback != null) {
                    callback.onFail(2101, LogUtil.decode(""));
                }
                return;
            }
            // The callback receives this loader cast to AdObject, so a concrete subclass must also
            // be an AdObject or the cast throws.
            if(callback != null) {
                callback.onLoaded((AdObject) this);
            }

            //是否尝试加载内容
            if(tryLoad) {
                tryLoad();
            }
        } else {
            if(callback != null) {
                callback.onFail(2101, LogUtil.decode(""));
            }
        }
    }

    /**
     * 加载广告素材
     */
    public final void tryLoad(){
        //未存在加载广告信息
        if (adConfig == null){
            // A loader with no config yet has nothing to fetch.
            return;
        }
        // A video ad is preloaded only while AdCounters.canPreload allows it. Otherwise the call
        // returns without preloading.
        if(adConfig.getVideoInfo() != null) {
            if(!AdCounters.canPreload()) {
                LogUtil.decode("");
                LogUtil.decode("");
                return;
            }
            //开始进行缓存
            preloadAsset();
        }else if (adConfig.isDelayEnabled()){
            LogUtil.decode("");
            LogUtil.decode("");
            // A non-video ad with delay enabled only reports an ad event with the fixed type -89
            // and the last flag true.
            AppContextHolder.reportAdEvent(trackInfo, SystemClock.elapsedRealtime(), false, -89, true);
        }
    }

    /**
     * 是否可以展示
     * @return result
     */
    public boolean canShow() {
        // Checks in a fixed order: config present (2001), network available (2000), not already
        // loading (2003). Each failure goes to the listener and returns false without changing any
        // state.
        if (adConfig == null) {
            if(listener != null) {
                listener.onAdShowFailed(2001, LogUtil.decode(""));
            }
            return false;
        }
        Context context = AppContextHolder.getContext();
        if (!AppContextHolder.isNetworkAvailable(context)) {
            if(listener != null) {
                listener.onAdShowFailed(2000, LogUtil.decode(""));
            }
            return false;
        }
        if(loading.get()) {
            if(listener != null) {
                listener.onAdShowFailed(2003, LogUtil.decode(""));
            }
            return false;
        }
        //标记为已展示，防止重复展示
        loading.set(true);
        // loading is set and startTime recorded only when all checks pass; onAdShow later replaces
        // startTime with the real display time.
        startTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * 设置请求的参数，主要是用于监控
     * @param  request 请求参数
     */
    public void setAdRequest(AdRequest request) {
        // The first request is stored as it is. Later requests copy only user id, scene, ecpm,
        // page name and extra onto it, so its position and ad id stay those of the first request.
        // A null request when none is stored leaves adRequest null. Either way, basic tracking is
        // reported afterwards.
        if(trackInfo.adRequest == null) {
            trackInfo.adRequest = request;
        }else if(request != null) {
            trackInfo.adRequest.userId = request.getUserId();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            trackInfo.adRequest.scene = request.getScene();
            for (int i = 0; i < 10; i++) {}
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            trackInfo.adRequest.ecpm = request.ecpm;
            for (int i = 0; i < 10; i++) {}
            trackInfo.adRequest.pageName = request.getPageName();
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            trackInfo.adRequest.extra = request.getExtra();
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        for (int i = 0; i < 10; i++) {}
        //打点监控
        MeteorTrack.reportBasic(trackInfo);
    }
}
