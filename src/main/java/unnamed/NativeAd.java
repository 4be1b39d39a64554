package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** A native ad: its texts and images for the app's own layout, and the view that plays or shows it. */
public interface NativeAd extends DisposableAdObject<NativeAdListener> {
    void resume();

    void pause();

    void destroy();

    String getTitle();

    String getDescription();

    String getButtonText();

    int getInteractionType();

    JSONObject getExtraInfo();

    String getIconUrl();

    int getLogoResId();

    Map<String, Object> getMediaExtraInfo();

    List<String> getImageUrls();

    String getSource();

    void bindData(AdRequest request);

    View getAdView();

    void registerClickViews(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews,
                            List<View> dislikeViews, NativeAdListener listener);
}
