/*
 * Item with label and image strings that binds its data onto a view.
 */
package unnamed;

import android.view.View;

public interface ImageLabelItem {
    String getLabel();
    String getImage();
    void bindView(View root);
}
