/*
 * Describes one ad source to the ad framework. Its type and version name come from LogUtil.decode,
 * and its version code is fixed. Both init overloads route into initSdk. initSdk returns early
 * once the source is ready, and uses the shared AdManager flags initialized and started to decide
 * whether to only report success or to run the cached SDK's init first.
 */
package com.cyridor.yun.major.adunit.meteorcore;

import android.content.Context;
import android.os.Build;

import unnamed.AdCache;
import unnamed.AdManager;
import unnamed.AdSourceConfig;
import unnamed.AppConfig;
import unnamed.InitCallback;
import unnamed.LogUtil;

public class meteorSource extends AdSourceConfig {
    @Override
    public String getSourceType() {
        String sourceType = LogUtil.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sourceType;
    }

    @Override
    public int getVersionCode() {
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
        }
        // Every call returns 30600, whatever the device.
        return 30600;
    }

    @Override
    public String getVersionName() {
        final String versionName = LogUtil.decode("");
        for (int i = 0; i < 10; i++) {

        }
        return versionName;
    }

    @Override
    public void init(final Context context, final AppConfig appConfig) {
        // With no callback, initialisation still runs; only the result notification is skipped.
        initSdk(context, appConfig, null);
    }

    @Override
    public void init(final Context context, final AppConfig appConfig, InitCallback initCallback) {
        initSdk(context, appConfig, initCallback);
    }

    /**
     * There are three outcomes after the ready check. If AdManager is already initialized, success
     * is recorded and reported. If it is not yet started, the flags are set, the SDK is
     * initialised, and success is reported. If it is started but not initialized, nothing happens
     * and the callback is never called.
     */
    public final void initSdk(final Context context, final AppConfig appConfig, final InitCallback callback) {
        if (isReady()) {
            return;
        }
        appConfig.getAppId();
        LogUtil.decode("");
        LogUtil.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        appConfig.getAppKey();
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        final AdManager adManager = AdManager.getInstance();
        if (adManager.initialized.get()) {
            initSucceed();
            if (callback != null) {
                callback.onResult(true, null);
            }
            for (int i = 0; i < 10; i++) {

            }
        } else if (!adManager.started.get()) {
            // Both flags are set before sdk.init runs. Later calls on any source therefore take
            // the first branch and do not call init again, even if this init throws.
            adManager.started.set(true);
            adManager.initialized.set(true);
            AdCache.getInstance().sdk.init(context);
            // Success is reported only after sdk.init returns; an exception from init skips both
            // initSucceed and the callback.
            initSucceed();
            if (callback != null) {
                callback.onResult(true, null);
            }
            for (int i = 0; i < 10; i++) {

            }
        }
    }
}
