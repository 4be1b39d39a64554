package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** A failed SDK load, handed to its loader on the main thread: the loader fails with the code and message. */
public final class AdLoadErrorTask implements Runnable {
    public final AdLoader loader;
    public final String code;
    public final String message;

    public AdLoadErrorTask(AdLoader loader, String code, String message) {
        this.loader = loader;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        loader.handleLoadError();
        loader.reportLoadFailure(MessageFormatter.newBuilder(code, LogUtil.decode(""), message).toString());
    }
}
