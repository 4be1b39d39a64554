package unnamed;

/** Agree in the exit dialog: the user stays and nothing changes (the dialog closes itself). */
public final class ExitListener implements Runnable {
    public static final ExitListener instance = new ExitListener();

    @Override
    public void run() {
    }
}
