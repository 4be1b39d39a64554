/*
 * Application start-up: fills the context holders, initialises ARouter and registers the launch
 * routes by hand, then gets the launch module from its service and runs its start-up steps.
 * onPrepare and initSdk run in every process, while analytics, app init, delayed init and the push
 * callback run only in the process that DebugUtils reports as the target.
 */
package com.gmiles.base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$toollaunch;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$toollaunch;
import com.blankj.utilcode.util.Utils;
import com.telravik.tool.router.service.ILaunchModuleService;

import java.lang.reflect.Method;

import unnamed.AppContextHolder;
import unnamed.AppHolder;
import unnamed.DebugUtils;
import unnamed.LaunchModule;
import unnamed.SpHelper;

/** The app: sets the context holders, finds the launch module through ARouter and runs its start-up. */
public class CommonApp extends Application {
    /**
     * Gives static callers the instance stored in onCreate, which is null until onCreate has run.
     */
    public static final Holder Companion = new Holder();
    private static CommonApp instance;

    public Application getApplication() {
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.init(this);
        Utils.init(this);
        SpHelper.init(this);
        ARouter.init(this);
        // Registration comes before the navigation call below so that the launch module's provider
        // is known when it is looked up.
        registerRoutes();
        LaunchModule module = ARouter.getInstance().navigation(ILaunchModuleService.class).getLaunchModule();
        boolean primary = DebugUtils.isTargetProcess(this);
        module.onPrepare(this);
        if (primary) {
            module.initAnalytics(this);
        }
        module.initSdk(this, primary);
        if (primary) {
            module.scheduleAppInit(this);
            module.scheduleDelayedInit(this, AppHolder.getConfig().autoInit);
            module.registerVivoPushUpdateCallBack(this);
        }
    }

    /** ARouter's class scan finds nothing here: register the routes as its build plugin does. */
    private static void registerRoutes() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$toollaunch());
        try {
            // register is not public on LogisticsCenter, so it is reached by reflection, and any
            // reflective failure aborts start-up with IllegalStateException.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, ARouter$$Providers$$toollaunch.class.getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Holder {
        public CommonApp getInstance() {
            return instance;
        }
    }
}
