package app.util;

/**
 * Builds download URLs piece by piece in a caller's StringBuilder.
 */
public final class UrlUtil {
    public static String append(StringBuilder sb, String text, String separator) {
        sb.append(text);
        sb.append(separator);
        // Returns the whole builder contents, including anything the caller appended earlier.
        return sb.toString();
    }

    /**
     * Appends url, key and separator in that order; unlike append, returns nothing.
     */
    public static void appendKey(StringBuilder sb, String url, String key, String separator) {
        sb.append(url);
        sb.append(key);
        sb.append(separator);
    }
}
