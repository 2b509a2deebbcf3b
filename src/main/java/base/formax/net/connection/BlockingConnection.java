/*
 * Runs one HTTP request and response at a time over its socket. send checks health, waits until
 * the previous receive has signalled, writes the bytes and marks the connection busy. receive
 * parses the reply through the buffered source, records the HTTP status, marks the connection idle
 * again and signals the next sender. The requestSent flag, guarded by the lock, links the two.
 */
package base.formax.net.connection;

import base.formax.exception.FormaxCommonException;
import base.formax.net.HttpResponseParser;
import base.formax.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class BlockingConnection extends AbstractConnection {

	private final ReentrantLock lock = new ReentrantLock();
	private final Condition readDone = lock.newCondition();
	private final static String TAG = "jie";

	private boolean requestSent = false;

	public BlockingConnection(ConnectionPool pool) {
		super(pool);
	}

	@Override
	public void send(byte[] request) throws FormaxCommonException {
		if (getSocket() == null) {
			Logger.warn(TAG, "socket is null");
			throw new FormaxCommonException(-901,"Socket is null");
			
		}else if(!isHealthy()){
			Logger.warn(TAG, "socket is not healthy");
			throw new FormaxCommonException(-902,"Socket is not healthy");
		}

		// Waits for the previous request's response before writing on the same socket.
		// 等待请求结束
		awaitReadDone();

		try {
			OutputStream os = getSocket().getOutputStream();
			// A write IOException is only logged; send still returns normally and marks the
			// connection busy.
			os.write(request);
			os.flush();
		} catch (IOException e) {
			Logger.error(TAG, "HTTPCLIENT||send exception:", (Throwable) e);
			Logger.error("Exception", "printStackTrace()--->", e);
		}
		setIdle(false);
	}


	@Override
	public byte[] receive() throws FormaxCommonException {

		if (getSocket() == null) {
			// Signalled even on failure; otherwise requestSent stays true and the next send waits
			// forever.
			signalReadDone();
			throw new FormaxCommonException(-903,"Socket is null");
		}

		byte[] response = null;
		HttpResponseParser httpParser = new HttpResponseParser();
		try {
			InputStream is = getSource().inputStream();
			// With the default config this is 30000 ms. A silent server then makes the parse
			// throw, which gives status -800 and closes the connection.
			getSocket().setSoTimeout(pool.getConfig().getSocketSoTimeout());
			httpParser.parseResponse(is);
			status = httpParser.getStatusCode();
			response = httpParser.body;
			setIdle(true);
		} catch (Exception e) {
			Logger.error(TAG, "HTTPCLIENT||recv exception:", (Throwable) e);
			status = errorCodeOf(e, httpParser.getStatusCode());
			close();
		}

		signalReadDone();

		return response;
	}

	private void signalReadDone() {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			requestSent = false;
			readDone.signal();
		} finally {
			lock.unlock();
		}
	}

	private void awaitReadDone() {
		ReentrantLock lock = this.lock;
		try {
			lock.lockInterruptibly();
		} catch (InterruptedException e) {
			Logger.error("Exception",
					"printStackTrace()--->", e);
			lock.lock();
		}
		try {
			while (requestSent) {
				readDone.await();
			}
		} catch (InterruptedException e) {
			Logger.error(
					"Exception", "printStackTrace()--->", e);
		} finally {
			// Set even after an interrupted wait, so the sender proceeds and claims the socket.
			requestSent = true;
			lock.unlock();
		}
	}

}
