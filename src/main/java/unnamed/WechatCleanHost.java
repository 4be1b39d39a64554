package unnamed;

import com.gmiles.cleaner.module.home.weixin.WechatCleanActivity;

/** Holds the WeChat clean screen for the tasks that it posts. */
public final class WechatCleanHost {
    public final WechatCleanActivity activity;

    public WechatCleanHost(WechatCleanActivity activity) {
        this.activity = activity;
    }
}
