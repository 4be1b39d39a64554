/*
 * Inflates the land layout into a container, fills it from the ad's app and description info where
 * present, and sends clicks on the card or its download button to the callback; once shown,
 * landView stays set, so isShowing keeps returning true.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyridor.yun.R;

/** A video ad's land page: the promoted app's card, shown once over the ad; its clicks go to the callback. */
public class LandDispatcher {
    public View landView;

    public boolean isShowing() {
        return landView != null;
    }

    public void show(FrameLayout container, AdInfoHolder adBean, Callback callback) {
        landView = LayoutInflater.from(container.getContext()).inflate(R.layout.meteor_land, container, false);
        // Icon and name are set only when both the ad and its app info exist; otherwise the
        // layout's own defaults remain.
        if (adBean != null && adBean.getAppInfo() != null) {
            Glide.with(AppContextHolder.getContext()).load(adBean.getAppInfo().getIconUrl())
                    .into((ImageView) landView.findViewById(R.id.app_img));
            ((TextView) landView.findViewById(R.id.app_name)).setText(adBean.getAppInfo().getName());
        }
        if (adBean != null && adBean.getDescInfo() != null) {
            ((TextView) landView.findViewById(R.id.app_summary)).setText(adBean.getDescInfo().getText());
        }
        TextView download = landView.findViewById(R.id.app_download);
        download.setText(AdUtils.getButtonText(adBean));
        // One listener serves both views; the id it passes lets the callback tell a click on the
        // card from one on the button.
        View.OnClickListener onClick = v -> callback.onClickForTryPlay(v.getId());
        landView.setOnClickListener(onClick);
        download.setOnClickListener(onClick);
        container.addView(landView);
    }

    public interface Callback {
        void onClickForTryPlay(int clickViewId);
    }
}
