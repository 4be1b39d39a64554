package unnamed;

import android.view.View;

/** A load target bound to a view. */
public class ViewBoundTarget {
    public final View view;

    public ViewBoundTarget(View view) {
        this.view = view;
    }
}
