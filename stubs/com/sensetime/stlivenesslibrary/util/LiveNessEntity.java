// Stand-in for com.sensetime.stlivenesslibrary.util.LiveNessEntity of the liveness SDK, which no
// registry serves: the outcome of one liveness detection as LiveNessResultCallBack fills it.
package com.sensetime.stlivenesslibrary.util;

public class LiveNessEntity {
    /** 0 when the detection passed; any other value is a failure or a cancel (-1). */
    private int resultCode;
    private String resultMsg;
    /** Base64 of the detector's result file. */
    private String resultData;
    /** Base64 of the captured face picture. */
    private String resultImageData;
    private String scheme;
    private int refer;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }

    public String getResultImageData() {
        return resultImageData;
    }

    public void setResultImageData(String resultImageData) {
        this.resultImageData = resultImageData;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getRefer() {
        return refer;
    }

    public void setRefer(int refer) {
        this.refer = refer;
    }
}
