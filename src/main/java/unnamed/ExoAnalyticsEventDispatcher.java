/*
 * Event adapter for ListenerDispatcher whose invoke treats each dispatched object as an
 * AnalyticsListener and calls oOo0oO0o and then o00oOo0o on it.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class ExoAnalyticsEventDispatcher implements ListenerDispatcher.Event {
    public final AnalyticsListener.oOooo00 listener;
    public final int eventId;

    public final Player.o00Oo0oo firstPlayerState;
    public final Player.o00Oo0oo secondPlayerState;

    @Override
    public final void invoke(Object object) {
        // The cast throws ClassCastException if the dispatcher passes an object that is not an
        // AnalyticsListener.
        AnalyticsListener eventListener = (AnalyticsListener) object;
        eventListener.oOo0oO0o();
        eventListener.o00oOo0o();
    }

    public ExoAnalyticsEventDispatcher(AnalyticsListener.oOooo00 listener, int eventId, Player.o00Oo0oo firstPlayerState, Player.o00Oo0oo secondPlayerState) {
        this.listener = listener;
        this.eventId = eventId;
        this.firstPlayerState = firstPlayerState;
        this.secondPlayerState = secondPlayerState;
    }
}
