/*
 * Checked root exception for this code base; each constructor passes straight through to
 * Exception.
 */
package base.formax.exception;

public class FormaxBaseException  extends Exception{

    /**
     * Fixed serialization id, so serialized instances stay readable while it is unchanged.
     */
    private static final long serialVersionUID = -5201314520201314520L;

    public FormaxBaseException() {
        super();
    }

    public FormaxBaseException(String detailMessage) {
        super(detailMessage);
    }

    public FormaxBaseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public FormaxBaseException(Throwable throwable) {
        super(throwable);
    }
}
