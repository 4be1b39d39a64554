/*
 * Shows each AppInfoBean as a multiple-choice row with the app's label, checked from its select
 * flag. A row click flips the bean's flag and refreshes the list, so the selection lives in the
 * beans, not in the ListView.
 */
package com.gmiles.cleaner.module.home.appmanager.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.gmiles.base.bean.appinfo.AppInfoBean;

import java.util.List;

/** The installed apps, each row checked when the app is selected for uninstall; a row click toggles it. */
public class UninstallAdapter extends BaseAdapter {
    public final List<AppInfoBean> appList;

    public UninstallAdapter(List<AppInfoBean> appList) {
        this.appList = appList;
    }

    @Override
    public int getCount() {
        return appList.size();
    }

    @Override
    public AppInfoBean getItem(int position) {
        return appList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when present; otherwise the platform multiple-choice row is
        // inflated, whose root is a CheckedTextView.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        AppInfoBean item = getItem(position);
        row.setText(item.getAppName());
        row.setChecked(item.isSelect());
        row.setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            notifyDataSetChanged();
        });
        return row;
    }
}
