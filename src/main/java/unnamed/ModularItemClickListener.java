/*
 * Handles item clicks from a BaseQuickAdapter list for a ModularUiAdapter. It looks up the clicked
 * item by position, and when that item is a ModularInner and the adapter has a click handler, it
 * passes the item, the position and the handler to MessageFormatter.handleItemClick. Any other
 * item, or a missing handler, is ignored.
 */
package unnamed;

import android.view.View;

import com.telravik.toolmodularui.adapter.ModularUiAdapter;
import com.telravik.toolmodularui.bean.ModularInner;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ModularItemClickListener implements BaseQuickAdapter.oo000O {
    public final ModularUiAdapter adapter;

    @Override
    public final void oOooo00(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Object item = baseQuickAdapter.getItem(position);
        if (item instanceof ModularInner) {
            ModularInner inner = (ModularInner) item;
            ModularClickHandler clickHandler = adapter.clickHandler;
            if (clickHandler != null) {
                MessageFormatter.handleItemClick(inner, position, clickHandler);
            }
        }
    }

    public ModularItemClickListener(ModularUiAdapter modularUiAdapter) {
        this.adapter = modularUiAdapter;
    }
}
