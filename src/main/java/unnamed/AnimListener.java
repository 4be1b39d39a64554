package unnamed;

/** Told of an ad's animation: when it starts and stops, when it ended by itself, and of a tap on it. */
public interface AnimListener {
    void onAnimStarted(int animType);

    void onAnimStopped(int animType);

    void onClose(AnimView animView);

    void onClickForTryPlay(int clickViewId);
}
