/*
 * Holds process-wide default socket and pool settings and turns them into a SocketConfig through
 * its Builder. ConnectionPool falls back to createDefaultConfig when it is given no config. Only
 * the connection timeout can be changed at runtime, and the change reaches only configs built
 * afterwards, since each build copies the current values.
 */
package base.formax.net.config;

public class DefaultConfig {

	private static int defaultProtocolType = 1;
	private static int defaultConnectionTimeout = 15000;
	/**
	 * The idle time is in nanoseconds (five minutes), while the two socket timeouts are in
	 * milliseconds and the connection wait is in seconds.
	 */
	private static long defaultIdleTime = SocketConfig.Timeouts.FIVE_MINUTES_NANOS;
	private static boolean defaultKeepAlive = true;
	private static int defaultMaxConnections = 5;
	private static int defaultMaxIdleConnections = 3;
	private static int defaultRetryCount = 2;
	private static int defaultConnectionWaitSeconds = 10;
	private static int defaultSoTimeout = 30*1000;
	
	public static void setDefaultConnectionTimeout(int timeout){
		defaultConnectionTimeout = timeout;
	}
	
	public static int getDefaultConnectionTimeout(){
		return defaultConnectionTimeout;
	}
	
	public static int getDefaultSoTimeout(){
		return defaultSoTimeout;
	}
	
	public static SocketConfig createDefaultConfig(){
		SocketConfig.Builder builder = new SocketConfig.Builder();
		builder.setProtocolType(defaultProtocolType)
				.setSocketConnectionTimeout(defaultConnectionTimeout)
				.setSocketIdleTime(defaultIdleTime)
				.setKeepAlive(defaultKeepAlive)
				.setMaxConnections(defaultMaxConnections)
				.setMaxIdleConnections(defaultMaxIdleConnections)
				.setRetryCount(defaultRetryCount)
				.setConnectionWaitSeconds(defaultConnectionWaitSeconds)
				.setSocketSoTimeout(defaultSoTimeout);
		return builder.build();
	}

	
}
