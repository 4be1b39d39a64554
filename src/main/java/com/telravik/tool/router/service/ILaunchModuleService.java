/*
 * A service looked up through ARouter that supplies the launch module and queries the review
 * status, answering through IResponse.
 */
package com.telravik.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.telravik.tool.network.response.IResponse;

import unnamed.LaunchModule;

/** The launch module's service, found through ARouter. */
public interface ILaunchModuleService extends IProvider {
    LaunchModule getLaunchModule();

    void queryReviewStatus(IResponse response);
}
