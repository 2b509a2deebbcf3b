/*
 * Wraps one client socket in Okio buffered streams, tracks whether it is idle and since when, and
 * reports to the owning ConnectionPool. connect2 opens the socket and sets a negative status on
 * failure. setIdle(true) hands the connection to the pool's idle deque, while close or a failed
 * health check takes it out of the pool. Subclasses implement the exchange in send and receive.
 */
package base.formax.net.connection;

import base.formax.exception.FormaxCommonException;
import base.formax.exception.FormaxHttpException;
import base.formax.utils.Logger;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.apache.http.conn.HttpHostConnectException;

public abstract class AbstractConnection {

	/**
	 * Restamped on each setIdle(true); System.nanoTime keeps the idle measurement monotonic.
	 */
	private long idleSinceNanos = System.nanoTime();
	/**
	 * Starts true, so a fresh connection counts as idle until a send marks it busy.
	 */
	private boolean idle = true;
	private Socket socket;
	private BufferedSource source;
	private BufferedSink sink;
	private Address address;
	/**
	 * Sentinel until connect2 runs; 0 means connected, and negative values are error codes.
	 */
	protected int status = -99999;
	protected ConnectionPool pool;

	private AbstractConnection() {
		super();
	}

	public AbstractConnection(ConnectionPool pool) {
		super();
		this.pool = pool;
	}

	public boolean isIdle() {
		return idle;
	}

	/**
	 * Marking busy changes only the flag; marking idle also restarts the idle clock and offers the
	 * connection to the pool's idle deque.
	 */
	public void setIdle(boolean isIdle) {
		this.idle = isIdle;
		if (idle) {
			idleSinceNanos = System.nanoTime();
			if (pool != null) {
				pool.releaseConnection(this);
			}
		}
	}

	public long getIdleNanos() {
		return System.nanoTime() - idleSinceNanos;
	}

	public void close() {
		Logger.debug("jie", "关闭连接");
		// Marked busy first so the pool's idle scans skip it and it is not released back as idle.
		setIdle(false);
		if (socket != null) {
			try {
				socket.close();
			} catch (AssertionError e) {
				throw e;
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
			}
		}
		if(pool != null){
			pool.removeConnection(this);
		}
	}

	/**
	 * Any failing check closes the connection, so a false result also removes it from its pool.
	 */
	public boolean isHealthy() {
		boolean healthy = false;
		if (socket == null) {
			close();
			return healthy;
		} else if (socket.isClosed() || socket.isInputShutdown()
				|| socket.isOutputShutdown()) {
			close();
			return healthy;
		}

		try {
			int soTimeout = getSocket().getSoTimeout();
			try {
				// With a 1 ms timeout, exhausted() blocks at most that long. True means the peer
				// closed the stream, a timeout means nothing is pending, and bytes already waiting
				// stay buffered in source for receive.
				getSocket().setSoTimeout(1);
				if (source == null || source.exhausted()) {
					close();
					return healthy;
				}
			} finally {
				socket.setSoTimeout(soTimeout);
			}
			healthy = true;
		} catch (SocketTimeoutException e) {
			// nothing to read within the probe timeout: the socket is still open
			healthy = true;
		} catch (IOException e) {
			close();
		}

		return healthy;
	}

	public Socket getSocket() {
		return socket;
	}

	/**
	 * The buffered reader of the socket; a health probe may already hold response bytes in it, so
	 * responses are read through it, not from the socket's own stream.
	 */
	protected BufferedSource getSource() {
		return source;
	}

	/**
	 * 
	 * @param addressList
	 * @param timeout
	 *            the timeout value to be used,in milliseconds.a timeout of 0 is
	 *            interpreted as an infinite timeout
	 */
	public int connect2(Address addressList, int timeout) {
		// Status is reset before each attempt; an existing socket object is reused rather than
		// replaced.
		status = 0;
		this.address = addressList;

		if (getSocket() == null) {
			socket = new Socket();
		}

		if (addressList == null) {
			Logger.debug("jie", "address is null");
			status = -812;
			return status;
		}

		InetSocketAddress socketAddress = new InetSocketAddress(
				addressList.getHost(), addressList.getPort());
		try {
			// Failure codes are -805 for a connect timeout, -811 for another I/O error, -812 for
			// an IllegalArgumentException such as a negative timeout, and -813 for anything else.
			// Each failure closes the connection.
			getSocket().connect(socketAddress, timeout);
			source = Okio.buffer(Okio.source(socket));
			sink = Okio.buffer(Okio.sink(socket));
		} catch (SocketTimeoutException e) {
			status = -805;
			Logger.logError(TAG, "HTTPCLIENT||connect exception:" , e);
			close();
		} catch (IOException e) {
			status = -811;
			Logger.logError(TAG, "HTTPCLIENT||connect exception:" , e);
			close();
		} catch (IllegalArgumentException e) {
			status = -812;
			Logger.logError(TAG, "HTTPCLIENT||connect exception:" , e);
			close();
		} catch (Throwable e) {
			Logger.logError(TAG, "HTTPCLIENT||unknow:" , e);
			 status = -813;
			 close();
		}
		return status;
	}

	
	private static final String TAG = "AbstractConnection"; 
	
	/**
	 * Tests subclasses before their superclasses: the route, port and bind cases are
	 * SocketExceptions and must match before -810, which in turn precedes the generic IOException
	 * code -806.
	 */
	protected int errorCodeOf(Exception e,int code) {
		int errorno;
		if (e instanceof SocketTimeoutException) {
			errorno = -800;
		}
		else if( e instanceof NoRouteToHostException){
			errorno = -8101;
		}else if(e instanceof PortUnreachableException){
			errorno = -8102;
		}else if (e instanceof BindException) {
			errorno = -8103;
		} else if (e instanceof HttpHostConnectException) {
			errorno = -8104;
		} else if (e instanceof SocketException) {
			errorno = -810;
		} else if (e instanceof IOException) {
			errorno = -806;
		} else if (e instanceof FormaxHttpException) {
			errorno = ((FormaxHttpException) e).getErrorCode();
		} else {
			errorno = -809;
		}
		Logger.error("Exception", "printStackTrace()--->", e);
		return errorno;
	}

	public int getStatus() {
		return status;
	}

	public abstract void send(byte[] request) throws FormaxCommonException;

	public abstract byte[] receive() throws FormaxCommonException;

}
