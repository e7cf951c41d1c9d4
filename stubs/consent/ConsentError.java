// Stand-in for Google's consent error.
package consent;

public final class ConsentError {
    public final String message;
    public final int code;
    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }
    public final Exception toError() {
        return new Exception(code + ": " + message);
    }
}
