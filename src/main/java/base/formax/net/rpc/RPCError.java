/*
 * Runtime exception carrying a kind code (network, RPC or unknown), a message and the failed call;
 * the factory methods set the code and network flag for each kind.
 */
package base.formax.net.rpc;

import android.text.TextUtils;

public class RPCError extends RuntimeException {

  public static final int ERROR_NETWORK = 1;
  public static final int ERROR_RPC = 2;
  public static final int ERROR_UNKNOW = 3;

  private final String message;
  private final RpcCall rpcCall;
  private final boolean networkError;
  private final int errorCode;

  public static RPCError networkError() {
    return new RPCError("", null, true, ERROR_NETWORK);
  }

  /**
   * An empty or null message is replaced by "rpcError", so the error always has text.
   */
  public static RPCError rpcError(String message, RpcCall rpcRequest) {
    if (TextUtils.isEmpty(message)) {
      return new RPCError("rpcError", rpcRequest, false, ERROR_RPC);
    }
    return new RPCError(message, rpcRequest, false, ERROR_RPC);
  }

  public static RPCError unknewError(RpcCall rpcRequest) {
    return new RPCError("unknow error", rpcRequest, false, ERROR_UNKNOW);
  }

  /**
   * isNetworkError is a boxed Boolean, so passing null throws NullPointerException when it is
   * unboxed.
   */
  public RPCError(String message, RpcCall rpcCall, Boolean isNetworkError, int errorCode) {
    super(message, null);
    this.message = message;
    this.rpcCall = rpcCall;
    this.networkError = isNetworkError;
    this.errorCode = errorCode;
  }

  @Override
  public String getMessage() {
    // Only the public constructor can pass a null message, since every factory passes a non-null
    // one.
    return message == null ? "" : message;
  }

  public Object getResponse() {
    return rpcCall == null ? null : rpcCall.response;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public boolean isNetworkError() {
    return networkError;
  }
}
