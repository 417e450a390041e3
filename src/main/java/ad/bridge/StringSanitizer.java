package ad.bridge;

public final class StringSanitizer {
    /** The name without surrounding blanks; null when nothing is left. */
    public static String sanitize(String name) {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
