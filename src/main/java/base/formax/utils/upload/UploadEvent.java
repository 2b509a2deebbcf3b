/*
 * Bus message for one upload result; on success errorCode is 0 and both URLs are set.
 */
package base.formax.utils.upload;

public class UploadEvent {
    public int errorCode;
    public String errorMessage;
    public String url;
    public String thumbUrl;
}
