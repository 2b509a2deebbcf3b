/*
 * Checked exception with an optional integer code. It extends Exception directly, so a catch of
 * FormaxBaseException does not catch it.
 */
package base.formax.exception;

public class FormaxHttpException extends Exception{
	/**
	 * Defaults to 0 when a constructor without a code is used.
	 */
	private int errorCode = 0;
	public FormaxHttpException(int errorCode, String detailMesg) {
		super(detailMesg);
		this.errorCode = errorCode;
	}
	
	public FormaxHttpException(String detailMesg) {
		super(detailMesg);
	}
	
	public FormaxHttpException(String detailMesg, Throwable throwable) {
		super(detailMesg,throwable);
	}
	
	public int getErrorCode() {
		return errorCode;
	}
}
