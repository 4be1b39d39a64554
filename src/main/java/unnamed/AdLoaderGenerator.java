package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** Makes a source's loader for an entry of a position, or null when the source has none for it. */
public interface AdLoaderGenerator {
    AdLoader createLoader(Context context, AdSourceConfig adSourceConfig,
                          PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener,
                          AdTracker adTracker, String pageId);
}
