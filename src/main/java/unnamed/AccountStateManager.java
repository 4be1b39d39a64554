/*
 * Holds the app's login state as plain mutable fields on one shared instance, with no
 * synchronisation between threads.
 */
package unnamed;

/** Whether the user is logged in, and since when. */
public final class AccountStateManager {
    public static final AccountStateManager INSTANCE = new AccountStateManager();

    public boolean loggedIn;
    public boolean loggedOut;
    public boolean bound;
    public long loginTime;

    public static AccountStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets loggedIn, bound and loginTime together but leaves loggedOut as it is; only setLoggedOut
     * changes that field.
     */
    public void updateLoginState(boolean loggedIn, boolean bound, long loginTime) {
        this.loggedIn = loggedIn;
        this.bound = bound;
        this.loginTime = loginTime;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }
}
