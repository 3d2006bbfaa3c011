/*
 * Argument checks that throw with the caller's message.
 */
package gmsclient;

/**
 * Each check either returns normally or throws the unchecked exception with the caller's message.
 * checkNotNull hands the value back, so a caller can check and assign in one expression.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
