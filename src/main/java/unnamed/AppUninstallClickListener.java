/*
 * Handles the uninstall button. It collects the apps marked as selected in the fragment's adapter
 * and passes them to the fragment to uninstall, or shows a hint toast when none are selected. The
 * click is reported to the tracking helper in every case.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.gmiles.base.bean.appinfo.AppInfoBean;
import com.gmiles.cleaner.R;
import com.gmiles.cleaner.module.home.appmanager.UninstallFragment;
import com.gmiles.cleaner.module.home.appmanager.view.UninstallAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * description ：app卸载
 */
public final class AppUninstallClickListener implements View.OnClickListener{

    public final UninstallFragment uninstallFragment;
    public final Context context;

    public AppUninstallClickListener(UninstallFragment uninstallFragment,
            Context context) {
        this.uninstallFragment = uninstallFragment;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        UninstallFragment uninstallFragment = this.uninstallFragment;
        Context context = this.context;
        UninstallAdapter adapter = uninstallFragment.uninstallAdapter;
        // With no adapter, the method skips uninstalling and the toast, and only tracking runs.
        if (adapter != null) {
            ArrayList<AppInfoBean> list;
            // A null app list is handled the same as an empty selection and shows the toast.
            if (adapter.appList == null) {
                list = null;
            } else {
                ArrayList<AppInfoBean> selectList = new ArrayList<>();
                for (AppInfoBean item : adapter.appList) {
                    if (item.isSelect()) {
                        selectList.add(item);
                    }
                }
                list = selectList;
            }
            if (list == null || list.isEmpty()) {
                Toast.makeText(context, R.string.app_manage_uninstall_no_select_item_tips, Toast.LENGTH_SHORT).show();
            } else {
                uninstallFragment.uninstallApps(list);
            }
        }

        // This runs after either outcome, including when the adapter is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
