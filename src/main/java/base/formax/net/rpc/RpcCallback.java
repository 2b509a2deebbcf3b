/*
 * Contract for accepting a call to send; RpcDispatcher implements it.
 */
package base.formax.net.rpc;

public interface RpcCallback {

  void send(RpcCall call);
}
