/*
 * Declares a single no-argument callback that callers implement to be notified.
 */
package com.sensetime.stlivenesslibrary.util;

public interface DetectionCallBack {
    void callBack();
}
