/*
 * Base for RPC requests over AbstractBaseNanoRequest. A subclass supplies the method name and
 * fills the request message; this class routes the base class's configure hooks to those two
 * methods and picks the server endpoint. execute() calls start() and returns the request for
 * chaining, and the tag is kept as the base class's owner. The response class is found by
 * reflection from the subclass's generic arguments.
 */
package base.formax.net.rpc.request;

import android.text.TextUtils;

import base.formax.net.ServerEndpoint;
import base.formax.net.rpc.AbstractBaseNanoRequest;

import com.google.protobuf.nano.android.ParcelableMessageNano;

import formax.ip.IpTypeOneProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A request whose subclass names the RPC method and builds the request message; it is sent to
 * the common (type 1) server unless config is set. The tag marks who sent it.
 */
public abstract class CommonBaseRequest<REQ extends ParcelableMessageNano, RESP extends ParcelableMessageNano>
    extends AbstractBaseNanoRequest<REQ, RESP> {

  /**
   * Cached after the first successful lookup in getResponseClass.
   */
  private Class<?> responseClass;

  public CommonBaseRequest() {
    super();
  }

  /**
   * @return the RPC method name for the given tag
   */
  protected abstract String getMethodName(String tag);

  /**
   * @return the request message, built into or in place of the given one
   */
  protected abstract REQ buildRequest(REQ request);

  @Override
  protected String configureTag(String tag) {
    return getMethodName(tag);
  }

  @Override
  protected ServerEndpoint configure(ServerEndpoint config) {
    // A null config selects IpTypeOneProvider's endpoint; any given endpoint is used as is.
    return config != null ? config : IpTypeOneProvider.getIp();
  }

  @Override
  protected REQ configureRequest(REQ requestNano) {
    return buildRequest(requestNano);
  }

  /**
   * Builds and dispatches the request.
   */
  public CommonBaseRequest execute() {
    start();
    return this;
  }

  public void setTag(Object tag) {
    setOwner(tag);
  }

  public Object getTag() {
    return getOwner();
  }

  /**
   * RESP is read from the generic arguments of the class directly below CommonBaseRequest.
   */
  @Override
  public Class<?> getResponseClass() {
    if (responseClass == null) {
      Class<?> clz = getClass();
      // Climbs from the runtime class until the next superclass is CommonBaseRequest: with class A
      // extends CommonBaseRequest<AReq, AResp> and class B extends A, a B instance stops at A.
      while (!TextUtils.equals(clz.getSuperclass().getName(), CommonBaseRequest.class.getName())) {
        clz = clz.getSuperclass();
      }
      Type superclass = clz.getGenericSuperclass();
      if (superclass instanceof ParameterizedType) {
        // Index 1 is RESP, so A gives AResp. The direct subclass must name concrete classes, since
        // a type variable there fails the cast. A raw superclass leaves the field null, and the
        // lookup then runs again on each call.
        responseClass = (Class<?>) ((ParameterizedType) superclass).getActualTypeArguments()[1];
      }
    }
    return responseClass;
  }
}
