/*
 * Describes one server endpoint; getHost prefers the domain name and falls back to the IP when the
 * name is null or empty.
 */
package base.formax.net.connection;

import android.text.TextUtils;

public class Address {

	private String ip;
	private int port;

	private String host;

	/** IP地址网关 */
	public void setIp(String ip) {
		this.ip = ip;
	}

	/** 端口 */
	public void setPort(int port) {
		this.port = port;
	}

	/** 域名 */
	public void setHost(String host) {
		this.host = host;
	}

	public String getHost() {
		return TextUtils.isEmpty(host) ? ip : host;
	}

	public int getPort() {
		return port;
	}
}
