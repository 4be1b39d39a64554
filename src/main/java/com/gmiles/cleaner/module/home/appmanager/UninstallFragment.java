/*
 * Builds the list of user-installed apps other than this one from the package manager and shows it
 * through UninstallAdapter. The uninstall button gets an AppUninstallClickListener built from this
 * fragment and its context. uninstallApps starts the system uninstall screen for the apps it is
 * given.
 */
package com.gmiles.cleaner.module.home.appmanager;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.gmiles.base.bean.appinfo.AppInfoBean;
import com.gmiles.cleaner.R;
import com.gmiles.cleaner.module.home.appmanager.view.UninstallAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUninstallClickListener;

/** Lists the installed apps (system apps and this one left out) and uninstalls the selected ones. */
public class UninstallFragment extends Fragment {
    public UninstallAdapter uninstallAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_uninstall, container, false);
        PackageManager packageManager = requireContext().getPackageManager();
        List<AppInfoBean> apps = new ArrayList<>();
        // Flags 0 asks for no extra metadata, and an app is kept only when FLAG_SYSTEM is clear
        // and its package is not this app's own, so a preinstalled system app is skipped.
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(requireContext().getPackageName())) {
                apps.add(new AppInfoBean(info.packageName, String.valueOf(packageManager.getApplicationLabel(info))));
            }
        }
        uninstallAdapter = new UninstallAdapter(apps);
        ((ListView) root.findViewById(R.id.uninstall_list)).setAdapter(uninstallAdapter);
        root.findViewById(R.id.uninstall_button).setOnClickListener(new AppUninstallClickListener(this, requireContext()));
        return root;
    }

    /** Asks the system to uninstall each app of the list. */
    public void uninstallApps(List<AppInfoBean> list) {
        for (AppInfoBean app : list) {
            // Each app gets its own ACTION_DELETE intent with a package uri, so three apps open
            // three system uninstall prompts and an empty list opens none.
            startActivity(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", app.getPackageName(), null)));
        }
    }
}
