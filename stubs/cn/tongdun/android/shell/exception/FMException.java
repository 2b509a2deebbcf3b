// Stand-in for the Tongdun device-fingerprint SDK's exception (cn.tongdun.android.shell), which no
// registry serves.
package cn.tongdun.android.shell.exception;

public class FMException extends Exception {
    public FMException(String message) {
        super(message);
    }
}
