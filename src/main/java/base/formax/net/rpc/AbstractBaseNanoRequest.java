/*
 * Typed base for nano-proto RPC requests. Subclasses declare the request and response types as
 * generic arguments and fill in three configure hooks, and start() applies those hooks and hands
 * the call to RpcDispatcher. The response class is found by reflection and cached once found, for
 * the dispatcher's type check. Equality also compares a weakly held owner, and RpcDispatcher uses
 * equals to drop a call while an equal one is still running.
 */
package base.formax.net.rpc;

import android.content.Context;
import android.text.TextUtils;

import base.formax.net.ServerEndpoint;
import base.formax.utils.Logger;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Two requests are equal when they share the class, the request proto, the request id and the
 * owner.
 */
@SuppressWarnings("unchecked")
public abstract class
AbstractBaseNanoRequest<REQ extends ParcelableMessageNano, RESP extends ParcelableMessageNano>
    extends
    ParcelableRpcCall {

  private WeakReference<Context> context;
  /**
   * Held weakly so a pending request does not keep its owner alive; once the owner is collected,
   * getOwner returns null.
   */
  private WeakReference owner;
  private Class<?> requestClass;
  private Class<?> responseClass;

  public AbstractBaseNanoRequest(Context context) {
    this.context = new WeakReference<Context>(context);
  }

  public AbstractBaseNanoRequest() {
  }

  @Override
  public Class<?> getResponseClass() {
    if (responseClass == null) {
      // Obtain generics
      Class<?> clz = getClass();
      // Walks up until the direct superclass is this class, so Sub extends LoginRequest extends
      // AbstractBaseNanoRequest<LoginReq, LoginResp> stops at LoginRequest.
      while (!TextUtils.equals(clz.getSuperclass().getName(),
          AbstractBaseNanoRequest.class.getName())) {
        clz = clz.getSuperclass();
      }

      Type superclass = clz.getGenericSuperclass();
      // Without type arguments, the getResponseClazz override is the fallback; if it also returns
      // null, the field stays null and the lookup repeats on the next call.
      if (!(superclass instanceof ParameterizedType)) {
        requestClass = null;
        responseClass = getResponseClazz();

        // fail in debug builds if responseClass is still null
        if (responseClass == null && Logger.debugEnabled) {
          throw new RuntimeException("要么在继承AbstractBaseNanoRequest时填上泛型参数, 要么复写getResponseClazz方法. " +
              "请不要两者都不做.");
        }
      } else {
        Type[] types = ((ParameterizedType) superclass).getActualTypeArguments();
        // types[0] is REQ and types[1] is RESP, in declaration order.
        requestClass = (Class<REQ>) types[0];
        responseClass = (Class<RESP>) types[1];
        Logger.d("AbstractBaseNanoRequest", "请求类型: " + requestClass.getName() +
            "\n" + "返回类型: " + responseClass.getName());
      }
    }
    return responseClass;
  }

  @Deprecated
  protected Class<RESP> getResponseClazz() {
    return null;
  }

  /**
   * tag, config, 和request为已经配置好的字段.
   *
   * @return tag
   */
  protected abstract String configureTag(String tag);

  /**
   * config为已经配置好的字段.
   *
   * @return config
   */
  protected abstract ServerEndpoint configure(ServerEndpoint config);

  /**
   * requestNano为已经配置成的字段.
   *
   * @return requestNano
   */
  protected abstract REQ configureRequest(REQ requestNano);

  /**
   * Start to dispatch the request.
   *
   * @return the this instance
   */
  public AbstractBaseNanoRequest start() {
    // Each hook receives the current field and its return replaces it, in the order tag, config,
    // request, all before dispatch. Dispatch runs asynchronously, so this returns at once.
    this.tag = configureTag(tag);
    this.config = configure(config);
    this.request = configureRequest((REQ) request);
    RpcDispatcher.getInstance().send(this);
    return this;
  }

  /**
   * Set the owner for this request.
   *
   * @param owner the owner, held weakly
   */
  public AbstractBaseNanoRequest setOwner(Object owner) {
    this.owner = new WeakReference(owner);
    return this;
  }

  /**
   * The owner for this request.
   */
  public Object getOwner() {
    return owner != null ? owner.get() : null;
  }

  @Override
  public boolean equals(Object object) {
    if (isSameRequest(object)) {
      AbstractBaseNanoRequest that = (AbstractBaseNanoRequest) object;

      Object thatOwner = that.getOwner();
      Object thisOwner = getOwner();

      // Two null owners match, which includes owners that were already collected; otherwise the
      // other request's owner decides.
      if ((thatOwner == null && thisOwner == null) || (thatOwner != null && thatOwner.equals
          (thisOwner))) {
        return true;
      }
    }
    return false;
  }

  private boolean isSameRequest(Object object) {
    if (this == object) {
      return true;
    } else {
      if (object == null || !(object instanceof RpcCall)) {
        return false;
      }
    }

    RpcCall rpcCall = (RpcCall) object;

    String thatClz = object.getClass().getName();
    String thisClz = getClass().getName();

    if (!thisClz.equals(thatClz)) {
      return false;
    }

    // Same class, equal proto content and equal requestId are all required; a content mismatch
    // returns false without checking the id.
    boolean b = MessageNano.messageNanoEquals((ParcelableMessageNano) rpcCall.request,
        (ParcelableMessageNano) request);
    if (b) {
      return requestId == rpcCall.requestId;
    }

    // 请求属性不一致
    return b;
  }
}
