package unnamed;

/** The app's login side, told when the user is logged out. */
public interface LoginHandler {
    void onLogout();
}
