package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/** The app's module services, as ARouter serves them. */
public final class ServiceManager {
    public static <T> T getService(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
