/*
 * Picks the ad loader for one ad position. It reads the source type from the source config and the
 * ad type from the position config, and rejects any source whose type does not match the expected
 * name. It then maps the ad type to one of six loader classes, passing every argument through
 * unchanged. A null position config gives an ad type of -1, which yields no loader.
 */
package com.cyridor.yun.major.adunit.meteorcore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AbstractAdRequest;
import unnamed.AdEventListener;
import unnamed.AdLoaderGenerator;
import unnamed.AdSourceConfig;
import unnamed.AdTracker;
import unnamed.LogUtil;
import unnamed.MessageFormatter;
import unnamed.MeteorType1Loader;
import unnamed.MeteorType3Loader;
import unnamed.MeteorType4Loader;
import unnamed.MeteorType5Loader;
import unnamed.MeteorType6Loader;
import unnamed.MeteorType8Loader;

public class meteorAdLoaderGenerator implements AdLoaderGenerator {
    static {
        LogUtil.decode("");
    }

    @Override
    public AdLoader createLoader(Context context, AdSourceConfig adSourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdTracker adTracker, String pageId) {
        AbstractAdRequest adLoader = null;
        String sourceName = adSourceConfig != null ? adSourceConfig.getSourceType() : "";
        if (positionConfigItem != null) {
            positionConfigItem.getAdType();
        }
        LogUtil.decode("");
        LogUtil.decode("");
        LogUtil.decode("");
        LogUtil.decode("");
        // This comparison ignores case, but the one below is case-sensitive, so both checks must
        // pass before any loader is built.
        if (!sourceName.equalsIgnoreCase(LogUtil.decode(""))) {
            if (67108864L > MessageFormatter.parseLong("", "")) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        String sourceType = adSourceConfig != null ? adSourceConfig.getSourceType() : "";
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        // Only the Meteor source type gets a loader
        if (sourceType.hashCode() == -1077557844 && sourceType.equals(LogUtil.decode(""))) {
            // Ad types with no case leave adLoader null, and so does the -1 used when
            // positionConfigItem is null. For example, an ad type of 2 returns null.
            switch (adType) {
                case 1:
                    adLoader = new MeteorType1Loader(context, adSourceConfig, positionConfigItem, adEventListener, adTracker, pageId);
                    break;
                case 4:
                    adLoader = new MeteorType4Loader(context, adSourceConfig, positionConfigItem, adEventListener, adTracker, pageId);
                    break;
                case 5:
                    adLoader = new MeteorType5Loader(context, adSourceConfig, positionConfigItem, adEventListener, adTracker, pageId);
                    break;
                case 3:
                    adLoader = new MeteorType3Loader(context, adSourceConfig, positionConfigItem, adEventListener, adTracker, pageId);
                    break;
                case 8:
                    adLoader = new MeteorType8Loader(context, adSourceConfig, positionConfigItem, adEventListener, adTracker, pageId);
                    break;
                case 6:
                    adLoader = new MeteorType6Loader(context, adSourceConfig, positionConfigItem, adEventListener, adTracker, pageId);
                    break;
                default:
                    break;
            }
        }
        for (int i = 0; i < 10; i++) {

        }
        if (adLoader != null) {
            LogUtil.decode("");
            adLoader.getClass().getSimpleName();
        } else {
            LogUtil.decode("");
            LogUtil.decode("");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Callers must handle null here, since both a rejected source and an unknown ad type end
        // up at this return.
        return adLoader;
    }
}
