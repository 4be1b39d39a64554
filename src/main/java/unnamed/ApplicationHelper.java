package unnamed;

import android.app.Application;
import android.content.Context;

public final class ApplicationHelper {
    /** The application that a context belongs to. */
    public static Application resolve(Context context) {
        return (Application) context.getApplicationContext();
    }
}
