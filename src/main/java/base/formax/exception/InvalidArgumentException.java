/*
 * Checked argument error under FormaxBaseException, so callers must declare or catch it.
 */
package base.formax.exception;

public class InvalidArgumentException  extends FormaxBaseException {
    public InvalidArgumentException() {
        super();
    }

    public InvalidArgumentException(String message) {
        super(message);
    }

    public InvalidArgumentException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidArgumentException(Throwable cause) {
        super(cause);
    }
}
