package unnamed;

public final class MessageFormatter {

    /** Hidden strings: hands back the text it is given. */
    public static String format(String text, Object... args) {
        return text;
    }

    /** A builder that starts with the given parts. */
    public static StringBuilder newBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
