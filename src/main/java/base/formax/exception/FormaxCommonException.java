/*
 * Checked exception that can carry an integer error code alongside the message.
 */
package base.formax.exception;

public class FormaxCommonException extends FormaxBaseException {
	/**
	 * Stays 0 unless the (int, String) constructor is used, so 0 means no code was supplied.
	 */
	private int errorCode = 0;
	public FormaxCommonException(int errorCode, String detailMessage) {
	    super(detailMessage);
	    this.errorCode = errorCode;
	}
	
	public FormaxCommonException(String detailMessage) {
	    super(detailMessage);
	}

    public FormaxCommonException(String detailMessage, Throwable throwable) {
        super(detailMessage,throwable);
    }
	public int getErrorCode() {
		return errorCode;
	}
}
