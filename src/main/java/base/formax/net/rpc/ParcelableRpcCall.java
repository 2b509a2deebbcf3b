package base.formax.net.rpc;

import com.google.protobuf.nano.android.ParcelableMessageNano;

/**
 * A call whose request and response are parcelable nano messages.
 */
public class ParcelableRpcCall extends RpcCall<ParcelableMessageNano, ParcelableMessageNano> {

}
