package unnamed;

/** Hidden strings: hands back what it is given. */
public final class Keys {
    public static String decode(String text) {
        return text;
    }
}
