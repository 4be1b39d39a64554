package unnamed;

import android.view.View;

import com.telravik.toolmodularui.adapter.ModularUiAdapter;
import com.telravik.toolmodularui.bean.ModularInner;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ModularItemClickListener implements BaseQuickAdapter.oo000O {
    public final ModularUiAdapter adapter;

    @Override
    public final void oOooo00(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        ModularUiAdapter modularUiAdapter = this.adapter;
        Object modularInner = baseQuickAdapter.getItem(n);
        if (modularInner != null && modularInner instanceof ModularInner) {
            ModularInner inner = (ModularInner) modularInner;
            ModularClickHandler clickHandler = modularUiAdapter.clickHandler;
            if (clickHandler != null) {
                MessageFormatter.handleItemClick(inner, n, clickHandler);
            }
        }
    }

    public ModularItemClickListener(ModularUiAdapter modularUiAdapter) {
        this.adapter = modularUiAdapter;
    }
}
