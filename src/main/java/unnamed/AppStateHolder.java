package unnamed;

import android.app.Application;

/** Holds the application whose lifecycle is the app's state. */
public final class AppStateHolder {
    public final Application source;

    public AppStateHolder(Application source) {
        this.source = source;
    }
}
