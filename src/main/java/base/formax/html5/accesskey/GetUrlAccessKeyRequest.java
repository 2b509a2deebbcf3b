/*
 * RPC call for an access key: the constructor fills the inherited tag, config and request fields
 * from the IP provider and the current login session, and records an owner that equals also
 * compares by identity.
 */
package base.formax.html5.accesskey;

import base.formax.net.rpc.ParcelableRpcCall;
import formax.ip.IpTypeOneProvider;
import formax.login.UserSession;
import formax.net.nano.ProxyService;

public class GetUrlAccessKeyRequest extends ParcelableRpcCall {

	private Object owner;

	/**
	 * Starts at zero; this class only stores it for callers.
	 */
	private int retryCount = 0;

	public GetUrlAccessKeyRequest(Object owner) {
		super();
		this.owner = owner;

		tag = "GetUrlAccessKey";
		config = (IpTypeOneProvider.getIp());
		// Reads the current login session at construction, so it is built only while logged in,
		// which the performer checks first.
		request = (UserSession.getCurrentLoginReturn().loginSession);
	}

	@Override
	public Class<?> getResponseClass() {
		return ProxyService.GetUrlAccessKeyReturn.class;
	}

	public Object getOwner() {
		return owner;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && ((GetUrlAccessKeyRequest) o).getOwner() == owner;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
}
