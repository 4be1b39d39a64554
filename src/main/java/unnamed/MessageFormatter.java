package unnamed;

import com.telravik.toolmodularui.bean.ModularInner;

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

    /** Hands a click on an inner modular entry to its handler. */
    public static void handleItemClick(ModularInner item, int position, ModularClickHandler handler) {
        handler.onItemClick(item, position);
    }

    /** Hidden numbers: as {@link StringConverter#toLong}. */
    public static long parseLong(String text, String fallback) {
        return StringConverter.toLong(text, fallback);
    }
}
