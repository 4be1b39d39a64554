package unnamed;

import com.telravik.toolmodularui.bean.ModularInner;

/** Handles a click on an inner entry of a modular list; set by the list's user. */
public interface ModularClickHandler {
    void onItemClick(ModularInner item, int position);
}
