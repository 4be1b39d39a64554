// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter, under the obfuscated names this project calls
// (see README): an adapter that holds its items and hands an item click to its listener.
package com.chad.library.adapter.base;

import android.view.View;

import java.util.List;

public class BaseQuickAdapter<T> {
    public final List<T> data;
    public oo000O onItemClickListener;

    public BaseQuickAdapter(List<T> data) {
        this.data = data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(oo000O listener) {
        this.onItemClickListener = listener;
    }

    /** An item view at this position was clicked. */
    public void performItemClick(View view, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.oOooo00(this, view, position);
        }
    }

    /** The item click listener. */
    public interface oo000O {
        void oOooo00(BaseQuickAdapter adapter, View view, int position);
    }
}
