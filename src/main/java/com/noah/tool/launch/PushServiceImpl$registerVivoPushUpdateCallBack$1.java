package com.noah.tool.launch;

import androidx.lifecycle.Observer;

import unnamed.LogUtil;

/** Logs the push updates posted under PushManager.EVENT_KEY. */
public final class PushServiceImpl$registerVivoPushUpdateCallBack$1 implements Observer<Object> {
    @Override
    public void onChanged(Object update) {
        LogUtil.log(LogUtil.decode(""), String.valueOf(update));
    }
}
