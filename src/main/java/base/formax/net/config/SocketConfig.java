/*
 * Carries the timeouts and pool limits for one pool; it is built through the nested Builder and is
 * read-only afterwards. ConnectionPool reads the limits, the connection timeout, the idle time and
 * the protocol type, and BlockingConnection reads the read timeout. Units differ: the two socket
 * timeouts are milliseconds, the idle time is nanoseconds and the connection wait is seconds.
 */
package base.formax.net.config;

import java.util.concurrent.TimeUnit;

public class SocketConfig {
	/**
	 * Idle-time presets in nanoseconds, computed with TimeUnit and kept as long because five
	 * minutes is already 300,000,000,000 ns, far beyond int range.
	 */
	public interface Timeouts {
		long FIVE_MINUTES_NANOS = TimeUnit.MINUTES.toNanos(5);
		long TEN_MINUTES_NANOS = TimeUnit.MINUTES.toNanos(10);
		long FIFTEEN_MINUTES_NANOS = TimeUnit.MINUTES.toNanos(15);
	}
	/**
	 * 客户端从服务端读取数据等待超时时间 默认 30s
	 */
	private int socketSoTimeout = 30 * 1000;

	/**
	 * 连接最大时间，超过该时间，放弃连接 默认 15s
	 */
	private int socketConnectionTimeout = 15 * 1000;

	/**
	 * 最大闲置时长，超过该时间，停止复用，关闭连接
	 */
	private long socketIdleTime = Timeouts.FIVE_MINUTES_NANOS;

	/**
	 * 每次失败重试次数 默认 0，暂不支持
	 */
	private int retryCount = 0;// 重试次数

	/**
	 * 是否开启 KEEP-ALIVE 默认 false
	 */
	private boolean keepAlive = false;

	/**
	 * 最大闲置连接数 默认 2
	 */
	private int maxIdleConnections = 2;

	/**
	 * 最大连接数 默认 3
	 */
	private int maxConnections = 3;
	
	/**
	 * 在超出最大连接数时，等待可用连接的超时时间 默认 10s
	 */
	private int connectionWaitSeconds = 10;
	
	/**
	 * In ConnectionPool, 1 selects BlockingConnection with reuse from the idle deque, and 2
	 * selects SocketConnection. Any other value builds a BlockingConnection but reuses by scanning
	 * all connections.
	 */
	private int protocolType = 1;

	/**
	 * Every field is overwritten here, so the initial values above never reach a built config; a
	 * Builder setter left uncalled yields 0 or false instead.
	 */
	private SocketConfig(Builder b) {
		socketSoTimeout = b.socketSoTimeout;
		socketConnectionTimeout = b.socketConnectionTimeout;
		socketIdleTime = b.socketIdleTime;
		protocolType = b.protocolType;
		retryCount = b.retryCount;
		keepAlive = b.keepAlive;
		maxIdleConnections = b.maxIdleConnections;
		maxConnections = b.maxConnections;
		connectionWaitSeconds = b.connectionWaitSeconds;
	}

	public int getSocketSoTimeout() {
		return socketSoTimeout;
	}

	public int getSocketConnectionTimeout() {
		return socketConnectionTimeout;
	}

	public long getSocketIdleTime() {
		return socketIdleTime;
	}
	
	public int getProtocolType(){
		return protocolType;
	}
	
	public int getMaxIdleConnections(){
		return maxIdleConnections;
	}
	
	public int getMaxConnections(){
		return maxConnections;
	}

	public int getConnectionWaitSeconds() {
		return connectionWaitSeconds;
	}

	@Override
	public String toString() {
		// Reports only the three timing fields.
		String six = "socketSoTime=" + socketSoTimeout + ",";
		String sct = "socketConnectionTimeout=" + socketConnectionTimeout + ",";
		String sit = "socketIdleTime=" + socketIdleTime;
		return six + sct + sit;
	}

	/**
	 * Setters return the builder for chaining. Each build() copies the current values into a new
	 * config, so later setter calls do not affect configs already built.
	 */
	public static class Builder {
		private int socketSoTimeout;
		private int socketConnectionTimeout;
		private long socketIdleTime;
		private int protocolType;
		private boolean keepAlive;
		private int retryCount;
		private int maxIdleConnections;
		private int maxConnections;
		private int connectionWaitSeconds;

		public Builder setSocketSoTimeout(int socketSoTimeout) {
			this.socketSoTimeout = socketSoTimeout;
			return this;
		}

		public Builder setSocketConnectionTimeout(int socketConnectionTimeout) {
			this.socketConnectionTimeout = socketConnectionTimeout;
			return this;
		}

		public Builder setSocketIdleTime(long socketIdleTime) {
			this.socketIdleTime = socketIdleTime;
			return this;
		}
		
		public Builder setProtocolType(int protocolType){
			this.protocolType = protocolType;
			return this;
		}
		
		public Builder setKeepAlive(boolean keepAlive){
			this.keepAlive = keepAlive;
			return this;
		}
		
		public Builder setRetryCount(int retryCount){
			this.retryCount = retryCount;
			return this;
		}
		
		public Builder setMaxIdleConnections(int maxIdleConnections){
			this.maxIdleConnections = maxIdleConnections;
			return this;
		}
		
		public Builder setMaxConnections(int maxConnections){
			this.maxConnections = maxConnections;
			return this;
		}

		public Builder setConnectionWaitSeconds(int connectionWaitSeconds) {
			this.connectionWaitSeconds = connectionWaitSeconds;
			return this;
		}

		public SocketConfig build() {
			return new SocketConfig(this);
		}

	}
}
