package com.cyridor.yun.common.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The ad module's service: the version of the SDK it runs. */
public interface IModuleSceneAdService extends IProvider {
    int getSDKVersionCode();

    String getSDKVersionName();
}
