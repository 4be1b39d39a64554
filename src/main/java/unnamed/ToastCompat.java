package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/** Android 7.1 shows a toast after its window token may be gone: swallow the BadTokenException that follows. */
public final class ToastCompat {

    public static void hook(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            final Handler handler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new Handler(handler.getLooper()) {
                @Override
                public void dispatchMessage(Message msg) {
                    try {
                        handler.dispatchMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        // the toast's window is gone: nothing to show
                    }
                }
            });
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogUtil.log("ToastCompat", String.valueOf(e));
        }
    }
}
