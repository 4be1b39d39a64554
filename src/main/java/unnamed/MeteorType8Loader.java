package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/** The meteor source's loader of native feed video ads (ad type 8): as type 1, the SDK's NativeAdImpl playing their video. */
public class MeteorType8Loader extends MeteorType1Loader {

    public MeteorType8Loader(Context context, AdSourceConfig sourceConfig, PositionConfigBean.PositionConfigItem position,
                             AdEventListener listener, AdTracker adTracker, String positionId) {
        super(context, sourceConfig, position, listener, adTracker, positionId);
    }
}
