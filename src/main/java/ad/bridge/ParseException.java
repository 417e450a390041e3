package ad.bridge;

/** A script that does not parse; {@code line} is the statement count at which it failed. */
public final class ParseException extends RuntimeException {
    public final int line;

    public ParseException(int line, String message, Exception cause) {
        super(message, cause);
        this.line = line;
    }
}
