/*
 * Builds ad tracking events as JSON and sends them. Each report method creates an EventBuilder
 * named through LogUtil.keyOf, lets fillBaseInfo add SDK version, request and ad-material fields
 * from a TrackInfo, adds its own fields, then sends. Most events go through send and uploadEvent
 * to TrackClient, while reportLaunch uses sendWithAppInfo, which adds device brand, app version
 * and SDK code and posts to StatsSender. The static key sets are shared across the process:
 * isDuplicate checks enabledKeys and records keys in a set the caller passes, so
 * reportWatchDurationOnce reports an enabled track key once while the key stays in seenKeys.
 * Errors while adding a field are swallowed, so an event is still sent with the fields written so
 * far.
 */
package com.cyridor.yun.meteor.util;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import unnamed.AppContextHolder;
import unnamed.ServiceManager;
import unnamed.LogUtil;
import unnamed.StatsSender;
import unnamed.TrackClient;
import unnamed.AdInfo;
import unnamed.AdInfoHolder;
import unnamed.AdSpaceInfo;
import unnamed.MessageFormatter;
import unnamed.TrackInfo;

public class MeteorTrack {

    /**
     * Track keys for which deduplication is switched on; isDuplicate treats any key missing here
     * as never seen. CopyOnWriteArraySet allows reads without locking and copies its array on each
     * write, which suits sets that are read often and changed rarely.
     */
    public static final CopyOnWriteArraySet<String> enabledKeys = new CopyOnWriteArraySet<>();
    public static final CopyOnWriteArraySet<String> sentKeys = new CopyOnWriteArraySet<>();
    public static final CopyOnWriteArraySet<String> retainedKeys = new CopyOnWriteArraySet<>();
    /**
     * Keys whose once-only watch event has already been reported; reportWatchDurationOnce passes
     * this set to isDuplicate, which adds to it.
     */
    public static final CopyOnWriteArraySet<String> seenKeys = new CopyOnWriteArraySet<>();

    /**
     * Writes the shared base fields first, then price, score, bid id and session id, and sends
     * through TrackClient.
     */
    public static void reportBasic(TrackInfo trackInfo) {
        EventBuilder builder = newBuilder(LogUtil.keyOf(""));
        fillBaseInfo(builder, trackInfo);
        // putDouble boxes the value to a Double; JSONObject rejects NaN or infinite numbers, and
        // put swallows that, so such a price is left out of the event.
        builder.putDouble(LogUtil.keyOf(""), trackInfo.getPrice());
        builder.putDouble(LogUtil.keyOf(""), trackInfo.getScore());
        builder.putString(LogUtil.keyOf(""), trackInfo.getBidId());
        builder.putString(LogUtil.keyOf(""), trackInfo.getSessionId());
        builder.send();
    }

    /**
     * Reports on every call, with no deduplication and without the progress flags that
     * fillWatchInfo adds.
     */
    public static void reportWatchDuration(TrackInfo trackInfo, long originPosition, long currentPosition, int error) {
        EventBuilder builder = newBuilder(LogUtil.keyOf(""));
        fillBaseInfo(builder, trackInfo);
        // The elapsed time is clamped at zero, so a seek backwards reports 0 rather than a
        // negative duration.
        builder.putLong(LogUtil.keyOf(""), elapsedMillis(originPosition, currentPosition));
        builder.putString(LogUtil.keyOf(""), codeOf(error));
        builder.send();
    }

    /**
     * Deduplication only applies to keys in enabledKeys; for any other key isDuplicate returns
     * false and the event is sent on every call.
     */
    public static void reportWatchDurationOnce(TrackInfo trackInfo, long originPosition, long currentPosition, int error) {
        // seenKeys 用于去重，以保证不重复上报
        if (!isDuplicate(trackInfo, seenKeys)) {
            EventBuilder builder = newBuilder(LogUtil.keyOf(""));
            fillBaseInfo(builder, trackInfo);
            // Only this once-only variant adds the playback progress flags and position.
            fillWatchInfo(builder, trackInfo);
            builder.putLong(LogUtil.keyOf(""), elapsedMillis(originPosition, currentPosition));
            builder.putString(LogUtil.keyOf(""), codeOf(error));
            builder.send();
        } else if (AppContextHolder.isDebug()) {
            LogUtil.keyOf("");
            LogUtil.keyOf("");
            trackInfo.getTrackKey();
        }
    }

    /**
     * With a null trackInfo the event is still sent, carrying only the SDK fields from
     * fillBaseInfo.
     */
    public static void reportAdDetail(TrackInfo trackInfo) {
        EventBuilder builder = newBuilder(LogUtil.keyOf("")); // 广告明细
        fillBaseInfo(builder, trackInfo);
        if (trackInfo != null) {
            builder.putDouble(LogUtil.keyOf(""), trackInfo.getPrice());
            builder.putDouble(LogUtil.keyOf(""), trackInfo.getScore());
            builder.putString(LogUtil.keyOf(""), trackInfo.getBidId());
            builder.putString(LogUtil.keyOf(""), trackInfo.getSessionId());
            builder.putDouble(LogUtil.keyOf(""), trackInfo.getEcpm());
            // Reports false both when the request is not a bidding one and when there is no
            // adRequest at all.
            builder.putBoolean(
                    LogUtil.keyOf(""),
                    trackInfo.adRequest != null && trackInfo.adRequest.isBidding()
            );
            // A null tag goes to JSONObject.put as null, which removes the mapping, so the field
            // is absent from the event rather than present as null.
            builder.putString(
                    LogUtil.keyOf(""),
                    trackInfo.adRequest != null ? trackInfo.adRequest.getRequestTag() : null
            ); // requestTag
        }
        builder.send();
    }

    /**
     * Same price, score, ecpm and id fields as the detail event, but sent through sendWithAppInfo,
     * so brand and app version are added and StatsSender receives it instead of TrackClient.
     */
    public static void reportLaunch(TrackInfo trackInfo) {
        EventBuilder builder = newBuilder(LogUtil.keyOf(""));
        fillBaseInfo(builder, trackInfo);
        if (trackInfo != null) {
            builder.putDouble(LogUtil.keyOf(""), trackInfo.getScore());
            builder.putDouble(LogUtil.keyOf(""), trackInfo.getPrice());
            builder.putDouble(LogUtil.keyOf(""), trackInfo.getEcpm());
            builder.putString(LogUtil.keyOf(""), trackInfo.getBidId());
            builder.putString(LogUtil.keyOf(""), trackInfo.getSessionId());
        }
        builder.sendWithAppInfo();
    }

    /**
     * 填充各事件共用的基础字段
     */
    public static EventBuilder fillBaseInfo(EventBuilder builder, TrackInfo trackInfo) {
        builder.putString(LogUtil.keyOf(""), LogUtil.keyOf(""));
        // ssp版本号
        try {
            // The lookup sits in a try block, so a missing or failing ad service only drops the
            // two version fields and does not stop the event.
            IModuleSceneAdService iModuleSceneAdService = ServiceManager.getService(IModuleSceneAdService.class);
            if (iModuleSceneAdService != null) {
                builder.putInt(LogUtil.keyOf(""), iModuleSceneAdService.getSDKVersionCode());
                builder.putString(LogUtil.keyOf(""), iModuleSceneAdService.getSDKVersionName());
            }
        } catch (Exception e) {
        }
        // 其它的基础信息
        if (trackInfo == null) {
            return builder;
        }
        builder.putString(LogUtil.keyOf(""), trackInfo.getTrackKey()); // 统计事件key
        builder.putString(LogUtil.keyOf(""), trackInfo.getRequestKey()); // 请求key
        // -1 stands for "no request" so the field is always present, unlike slot id below, which
        // disappears when null.
        builder.putInt(LogUtil.keyOf(""), trackInfo.adRequest != null ? trackInfo.adRequest.getPriority() : -1);
        builder.putString(
                LogUtil.keyOf(""),
                trackInfo.adRequest != null ? trackInfo.adRequest.slotId : null
        ); // slot_id
        if (trackInfo.adRequest != null) {
            builder.putString(LogUtil.keyOf(""), trackInfo.adRequest.adCode); // 版位编号
            builder.putString(LogUtil.keyOf(""), trackInfo.adRequest.adSource); // 广告来源
        }
        AdInfoHolder holder = trackInfo.getAdConfig();
        if (holder != null) {
            // 根字段
            builder.putString(LogUtil.keyOf(""), holder.title); // 标题文案
            builder.putString(LogUtil.keyOf(""), holder.subtitle); // 副标题文案
            // Missing width or height are written as -1 so the numeric field is always present.
            builder.putInt(LogUtil.keyOf(""), holder.getWidth() != null ? holder.getWidth() : -1); // 图片宽度或视频文件的宽度
            builder.putInt(LogUtil.keyOf(""), holder.getHeight() != null ? holder.getHeight() : -1); // 图片高度或视频文件的高度
            builder.putString(LogUtil.keyOf(""), holder.getIconUrl()); // 广告图标的URL地址
            builder.putString(LogUtil.keyOf(""), holder.imageUrl); // 图片url
            builder.putString(LogUtil.keyOf(""), holder.videoUrl); // 视频url
            builder.putString(LogUtil.keyOf(""), holder.endCardUrl); // 视频结束页url
            builder.putString(LogUtil.keyOf(""), holder.deeplink); // deeplink
            // A present price tag is run through MessageFormatter and converted to a string; an
            // absent one is replaced by a fixed keyOf value.
            builder.putString(LogUtil.keyOf(""),
                    holder.getPriceTag() != null ? MessageFormatter.newBuilder("")
                            .append(holder.getPriceTag())
                            .toString() : LogUtil.keyOf("")
            );
            builder.putString(LogUtil.keyOf(""), holder.description); // 详细描述
            // There is no putFloat, so the rating goes through the generic put as a Float; a null
            // rating becomes 0.
            builder.put(LogUtil.keyOf(""),
                    holder.rating != null ? holder.rating.floatValue() : 0f
            ); // 商品评级
            builder.putString(LogUtil.keyOf(""), holder.category); // 广告分类
            builder.putLong(LogUtil.keyOf(""), holder.duration != null ? holder.duration : 0); // 视频时长
            builder.putString(LogUtil.keyOf(""), holder.remark);
            // 服务端数据结构
            builder.putBoolean(LogUtil.keyOf(""), holder.getVideoCount() != null && holder.getVideoCount() > 0);
            builder.putLong(LogUtil.keyOf(""), holder.getTimeout() != null ? holder.getTimeout() : 0);
            builder.putBoolean(LogUtil.keyOf(""), holder.getRetryCount() != null && holder.getRetryCount() > 0);
            builder.putInt(LogUtil.keyOf(""), holder.sortOrder != null ? holder.sortOrder : 0);
            builder.putInt(LogUtil.keyOf(""), holder.clickType); // 跳转方式
            builder.putInt(LogUtil.keyOf(""), holder.showType); // 显示方式
            builder.putString(LogUtil.keyOf(""), holder.extra);
            // 广告对象数据结构
            if (holder.getAdInfo() != null) {
                AdInfo adInfo = holder.getAdInfo();
                builder.putString(LogUtil.keyOf(""), adInfo.getAdId()); // 广告id
                builder.putString(LogUtil.keyOf(""), adInfo.getAdName()); // 广告计划名称
                // equals is called on the keyOf result, so a null platform does not throw and
                // simply selects the second value.
                builder.putString(
                        LogUtil.keyOf(""),
                        LogUtil.keyOf("").equals(adInfo.platform)
                                ? LogUtil.keyOf("") : LogUtil.keyOf("")
                );
                builder.putString(LogUtil.keyOf(""), adInfo.getLandingUrl()); // 落地页URL
                builder.putInt(LogUtil.keyOf(""), adInfo.getAdStyle()); // 广告样式
            }
            // 广告空间结构A-C
            if (holder.getSpaceInfoA() != null) {
                AdSpaceInfo adSpaceInfo = holder.getSpaceInfoA();
                builder.putString(LogUtil.keyOf(""), adSpaceInfo.getId());
                builder.putString(LogUtil.keyOf(""), adSpaceInfo.getName());
            }
            if (holder.getSpaceInfoB() != null) {
                AdSpaceInfo adSpaceInfo = holder.getSpaceInfoB();
                builder.putString(LogUtil.keyOf(""), adSpaceInfo.getId());
                builder.putString(LogUtil.keyOf(""), adSpaceInfo.getName());
            }
            if (holder.getSpaceInfoC() != null) {
                AdSpaceInfo adSpaceInfo = holder.getSpaceInfoC();
                builder.putString(LogUtil.keyOf(""), adSpaceInfo.getId());
                builder.putString(LogUtil.keyOf(""), adSpaceInfo.getName());
            }
        }
        return builder;
    }

    // 播放进度相关字段：是否开始播放、各百分比与 5s/3s 节点是否达到
    public static EventBuilder fillWatchInfo(EventBuilder builder, TrackInfo trackInfo) {
        if (trackInfo == null) {
            return builder;
        }
        long watchedMillis = trackInfo.getWatchedMillis();
        // A negative duration is clamped to 0 and then treated the same as an unknown duration.
        long duration = Math.max(trackInfo.durationMillis, 0);
        // Example: 12000 ms watched of 20000 gives 60, so the 50% and 25% flags are 1 and the 75%
        // and 100% flags are 0. With duration 0 the percent is -1 and every percentage flag is 0.
        double percent = duration > 0 ? watchedMillis * 100.0 / duration : -1;
        builder.putInt(LogUtil.keyOf(""), watchedMillis > 0 ? 1 : 0);
        builder.putInt(LogUtil.keyOf(""), percent >= 100 ? 1 : 0);
        builder.putInt(LogUtil.keyOf(""), percent >= 75 ? 1 : 0);
        builder.putInt(LogUtil.keyOf(""), percent >= 50 ? 1 : 0);
        builder.putInt(LogUtil.keyOf(""), percent >= 25 ? 1 : 0);
        // The 5 s and 3 s flags depend only on watched time, so they can be 1 even when the
        // duration is unknown.
        builder.putInt(LogUtil.keyOf(""), watchedMillis >= 5000 ? 1 : 0);
        builder.putInt(LogUtil.keyOf(""), watchedMillis >= 3000 ? 1 : 0);
        builder.putLong(LogUtil.keyOf(""), trackInfo.positionMillis);
        builder.putInt(LogUtil.keyOf(""), trackInfo.playCount);
        return builder;
    }

    /**
     * The result depends only on whether error equals -99; every other value maps to the same key.
     */
    public static String codeOf(int error) {
        return LogUtil.keyOf(error == -99 ? "" : "");
    }

    /**
     * Example: origin 1000 and current 4500 give 3500; origin 5000 and current 3000 give 0.
     */
    public static long elapsedMillis(long originPosition, long currentPosition) {
        return Math.max(currentPosition - originPosition, 0);
    }

    /**
     * 判断指定track信息的监播事件是否已上报过；未上报时记录下来
     */
    public static boolean isDuplicate(TrackInfo trackInfo, CopyOnWriteArraySet<String> stopKeys) {
        if (trackInfo == null) {
            return false;
        }
        // A null key is treated as disabled unless null itself was added to enabledKeys.
        String key = trackInfo.getTrackKey();
        // 判断key对当前的track信息是否开启
        if (!isKeyEnabled(key)) {
            return false;
        }
        // 判断当前track信息指定的监播事件是否已上报
        return !stopKeys.add(key); // 记录已上报的监播事件
    }

    public static boolean isKeyEnabled(String key) {
        return enabledKeys != null && enabledKeys.contains(key);
    }

    /** Marks the ad of this track info as shown, until it closes. */
    public static void markShown(TrackInfo trackInfo) {
        // Null info or a null key adds nothing; adding a key again leaves the set unchanged.
        if (trackInfo != null && trackInfo.getTrackKey() != null) {
            retainedKeys.add(trackInfo.getTrackKey());
        }
    }

    /**
     * The name is not checked here; an empty or null name makes send and sendWithAppInfo return
     * without sending.
     */
    public static EventBuilder newBuilder(String eventName) {
        EventBuilder builder = new EventBuilder();
        builder.eventName = eventName;
        return builder;
    }

    public static void uploadEvent(String name, JSONObject jsonObject) {
        // TextUtils.isEmpty covers both null and the empty string, so such events are dropped
        // before reaching TrackClient.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (AppContextHolder.isDebug()) {
            LogUtil.keyOf("");
            LogUtil.keyOf("");
            LogUtil.keyOf("");
            jsonObject.toString();
        }
        // The JSONObject is passed on as it is, so writing to the builder after send also changes
        // the object the client received.
        TrackClient.getInstance().track(name, jsonObject);
    }

    /**
     * Collects the fields of one event in a JSONObject. A later put under the same name replaces
     * the earlier value.
     */
    public static class EventBuilder {
        public String eventName;
        public final JSONObject params = new JSONObject();

        /**
         * T erases to Object, so this calls JSONObject.put(String, Object). A null value removes
         * any existing mapping, and a null name or a non-finite number throws JSONException, which
         * is ignored, leaving the builder unchanged.
         */
        public final <T> EventBuilder put(String key, T value) {
            try {
                params.put(key, value);
            } catch (Exception e) {
                // ignored
            }
            return this;
        }

        /**
         * The typed wrappers only box primitives and forward to put, so all of them follow its
         * null and error rules.
         */
        public EventBuilder putString(String key, String value) {
            return put(key, value);
        }

        public EventBuilder putLong(String key, long value) {
            return put(key, value);
        }

        public EventBuilder putInt(String key, int value) {
            return put(key, value);
        }

        public EventBuilder putBoolean(String key, boolean value) {
            return put(key, value);
        }

        public EventBuilder putDouble(String key, double value) {
            return put(key, value);
        }

        /**
         * Sends through uploadEvent and TrackClient; unlike sendWithAppInfo, no device or app
         * fields are added.
         */
        public void send() {
            uploadEvent(eventName, params);
        }

        /**
         * 附加品牌、应用版本和融合sdk版本后，通过 StatsSender 上报
         */
        public void sendWithAppInfo() {
            // Returns before touching params, so an unnamed event gets no added fields and is not
            // sent.
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            // The fields are added in order inside one try block, so a failure, for example while
            // resolving package info, keeps the brand but skips the version name and SDK code. The
            // event is still sent.
            try {
                // 获取品牌
                params.put(LogUtil.keyOf(""), Build.BRAND);
                // 获取app版本名称
                PackageInfo pi = AppContextHolder.getContext()
                        .getPackageManager()
                        .getPackageInfo(AppContextHolder.getContext().getPackageName(), 0);
                params.put(LogUtil.keyOf(""), pi.versionName);
                // 获取融合sdk版本
                IModuleSceneAdService iModuleSceneAdService = ServiceManager.getService(IModuleSceneAdService.class);
                if (iModuleSceneAdService != null) {
                    params.put(LogUtil.keyOf(""), iModuleSceneAdService.getSDKVersionCode());
                }
            } catch (Throwable e) {
                // ignored
            }
            if (AppContextHolder.isDebug()) {
                LogUtil.keyOf("");
                LogUtil.keyOf("");
                LogUtil.keyOf("");
                params.toString();
            }
            // The added fields stay in params, so calling this twice writes them again under the
            // same names before sending again.
            StatsSender.getInstance().sendEvent(eventName, params);
        }
    }

    /**
     * Property-name constants, implicitly public static final, computed through LogUtil.keyOf when
     * the interface is first initialized; the meaning of each is given beside it.
     */
    public interface Properties {

        String VIDEO_ID = LogUtil.keyOf("");
        String VIDEO_NAME = LogUtil.keyOf("");
        String TEXT_ID = LogUtil.keyOf(""); // 文本ID
        String TEXT_NAME = LogUtil.keyOf(""); // 文本名称
        String AD_APP_ID = LogUtil.keyOf(""); // 广告平台分配的应用id
        String AD_APP_NAME = LogUtil.keyOf(""); // 广告平台分配的应用名称
        String DSP_VERSION = LogUtil.keyOf(""); // 广告平台版本号
        String SSP_VERSION = LogUtil.keyOf(""); // 短视频SDK版本号
        String SSP_SDK_VERSION = LogUtil.keyOf(""); // 融合SDK版本号
        String PRD_ID = LogUtil.keyOf(""); // 请求id
        String BID_REQUEST_ID = LogUtil.keyOf(""); // bid请求id
        String SDK_VERSION = LogUtil.keyOf(""); // 融合sdk版本编码
        String SDK_VERSION_NAME = LogUtil.keyOf(""); // 融合sdk版本名称
        String SDK_VERSION_CODE = LogUtil.keyOf(""); // 融合sdk版本号
        String APP_VERSION_NAME = LogUtil.keyOf(""); // 应用版本名称
        String APP_ID = LogUtil.keyOf(""); // 版位id
        String APP_NAME = LogUtil.keyOf(""); // 版位名称
        String RENDER_STYLE = LogUtil.keyOf(""); // 渲染方式
        String BLACK_TECH = LogUtil.keyOf(""); // 黑科技id
        String MATERIAL_ID = LogUtil.keyOf(""); // 素材/创意id
        String MATERIAL_NAME = LogUtil.keyOf(""); // 素材/创意名称
        String MATERIAL_TYPE = LogUtil.keyOf(""); // 素材/创意类型
        String PROMOTION_STYLE = LogUtil.keyOf(""); // 推广范例
        String AD_PLAN_ID = LogUtil.keyOf(""); // 广告计划id
        String AD_PLAN_NAME = LogUtil.keyOf(""); // 广告计划名称
        String AD_IDEAS_ID = LogUtil.keyOf(""); // 广告创意id
        String AD_IDEAS_NAME = LogUtil.keyOf(""); // 广告创意名称
        String AD_POS_TYPE = LogUtil.keyOf(""); // 广告位类型
        String AD_POS_TYPE_NAME = LogUtil.keyOf(""); // 广告位名称
        String PLACEMENT_ID = LogUtil.keyOf(""); // placementid
        String AD_ECPM_OFFER = LogUtil.keyOf(""); //  广告ECPM报价
        String APP_PACKAGE_NAME = LogUtil.keyOf(""); //  应用包名
        String AD_LAG_TIME = LogUtil.keyOf(""); //  加载素材耗时
        String AD_LAG_FEED = LogUtil.keyOf(""); //  加载视频耗时
        String TAKE = LogUtil.keyOf(""); //  观看时长
        String TOTAL_PLAY = LogUtil.keyOf(""); //  总播放时长
        String PLAY_100_FEED = LogUtil.keyOf(""); //  是否播放进度达到100%
        String PLAY_75_FEED = LogUtil.keyOf(""); //  是否播放进度达到75%
        String PLAY_50_FEED = LogUtil.keyOf(""); //  是否播放进度达到50%
        String PLAY_25_FEED = LogUtil.keyOf(""); //  是否播放进度达到25%
        String PLAY_5S_FEED = LogUtil.keyOf(""); //  是否播放进度达到5s
        String PLAY_3S_FEED = LogUtil.keyOf(""); //  是否播放进度达到3s
        String CLICK_TYPE = LogUtil.keyOf(""); //  点击方式：点击按钮;点击全屏
        String LAND_TYPE = LogUtil.keyOf(""); //  落地页类型
        String AD_ECPM_NUMBER = LogUtil.keyOf(""); //  广告ecpm得分
        String TEMPLATE_TYPE = LogUtil.keyOf(""); //  模板类型
        String PIC_ID = LogUtil.keyOf(""); //  图片id
        String PIC_NAME = LogUtil.keyOf(""); // 图片名字
        String PREDICE_SCORE = LogUtil.keyOf(""); // 预测分数
        String MARK_NUM = LogUtil.keyOf(""); // 按照标准唯一ID
        String STRATEGY_NAME = LogUtil.keyOf("");
        String PREDICT_INFO = LogUtil.keyOf(""); // 预测信息
        String DL_TYPE = LogUtil.keyOf(""); // dl 类型
        String IS_PREDICT = LogUtil.keyOf(""); // 是否预投，0：不是，1：预投
        String AB_GROUP_ID = LogUtil.keyOf(""); // abgroupid
        String RENDERING_STYLE = LogUtil.keyOf("");// 渲染样式
        String CLICK_LOCATION = LogUtil.keyOf(""); // 点击位置 按钮 icon 还是视频
        String LOSS_ECPM_REAL = LogUtil.keyOf(""); // 竞价失败后真实 ecpm
        String AD_POS_ID = LogUtil.keyOf(""); // 广告位id
        String V_AD_POS_ID = LogUtil.keyOf(""); // 虚拟广告位id
        String BLACK_TECH_A = LogUtil.keyOf(""); // 黑科技A
        String BLACK_TECH_B = LogUtil.keyOf(""); // 黑科技b
        String LABEL_INFO = LogUtil.keyOf("");// 标签
        String IS_VOICE = LogUtil.keyOf(""); // 是否点击声音，0：否，1：是，
        String POSTBACK_PRICE = LogUtil.keyOf(""); // postback 回传价格
        String SOURCE_PLATFORM = LogUtil.keyOf(""); // 来源平台
        String IS_RESULT = LogUtil.keyOf(""); // 是否走结果页，0：否，1：是,
        String AD_ECPM_CHANGE = LogUtil.keyOf(""); // 广告价格调整
        String REPLACE_SOURCE_ID = LogUtil.keyOf("");
        String REPLACE_PLACEMENT_ID = LogUtil.keyOf(""); // PLACEMENT_ID 替换
        String AD_APP_PACKAGE_NAME = LogUtil.keyOf(""); // 推广app包名
        String AD_APP_CHANGE_NAME = LogUtil.keyOf(""); // 推广应用名
        String AD_APP_CHANGE_SERIES = LogUtil.keyOf(""); // 推广应用系列
        String FILL_RESULT = LogUtil.keyOf(""); // 填充结果
        String SESSION_ID = LogUtil.keyOf(""); // session id
        String REPLACE_SESSION_ID = LogUtil.keyOf(""); // session id 替换
        String AD_SORT = LogUtil.keyOf(""); // AD SORT
        String RESULT_INFO = LogUtil.keyOf(""); // 多返广告位信息
    }

}
