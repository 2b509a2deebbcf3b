/*
 * Keeps the connections to one server: connections holds every live one, and idleConnections is a
 * bounded stack of those ready for reuse. acquireConnection reuses an idle connection, opens a new
 * one below maxConnections, or waits for one to be released. Connections come back through
 * setIdle(true), which calls releaseConnection, and leave through close, which calls
 * removeConnection. A cleanup task starts with the first added connection, evicts one stale or
 * surplus idle connection per pass, sleeps on the pool monitor until the next expiry and stops
 * once the pool is empty.
 */
package base.formax.net.connection;

import base.formax.exception.FormaxCommonException;
import base.formax.net.ServerEndpoint;
import base.formax.net.config.DefaultConfig;
import base.formax.net.config.SocketConfig;
import base.formax.net.connection.pool.ThreadPools;
import base.formax.utils.Logger;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public class ConnectionPool {

	private final Executor executor = ThreadPools.createCleanExecutor();

	/**
	 * Loops on cleanIdleConnections: -1 ends the task, 0 rescans at once, and a positive delay is
	 * split for Object.wait, e.g. 1,500,000 ns becomes wait(1, 500000). Waiting on the pool's
	 * monitor releases it meanwhile.
	 */
	private final Runnable cleanupTask = new Runnable() {
		@Override
		public void run() {
			while (true) {
				long waitNanos = cleanIdleConnections();
				if (Logger.debugEnabled) {
					Logger.debug(TAG_POOL, "下一次清理时间："
							+ (waitNanos / 1000000L) + "ms");
				}
				if (waitNanos == -1) {
					return;
				}
				if (waitNanos > 0) {
					long millis = waitNanos / 1000000L;
					int nanos = (int) (waitNanos - millis * 1000000L);
					synchronized (ConnectionPool.this) {
						try {
							ConnectionPool.this.wait(millis, nanos);
						} catch (InterruptedException ignored) {
						}
					}
				}
			}
		}
	};

	/**
	 * Every successfully connected connection, busy or idle.
	 */
	private final Deque<AbstractConnection> connections = new ArrayDeque<AbstractConnection>();
	/**
	 * The head holds the most recently released connection; the capacity of 2 here is replaced in
	 * the constructor by maxIdleConnections.
	 */
	private LinkedBlockingDeque<AbstractConnection> idleConnections = new LinkedBlockingDeque<AbstractConnection>(
			2);
	final ConnectionPlaceholder gate = new ConnectionPlaceholder();
	private HashMap<Long, AbstractConnection> connectionsById = new HashMap<Long, AbstractConnection>();
	/**
	 * True while cleanupTask runs; it is cleared under the monitor when the pool empties, so the
	 * next addConnection starts the task again.
	 */
	private boolean cleanupScheduled;

	private int lastError = -99999;

	private AddressList addressList;
	private SocketConfig config;

	private int maxIdleConnections;
	private int maxConnections;
	private long idleTimeoutNanos;
	private final static String TAG_POOL = "jie";

	public ConnectionPool(ServerEndpoint serverInfo, SocketConfig config) {
		this(AddressList.fromServerInfo(serverInfo), config);
	}

	public ConnectionPool(ServerEndpoint serverInfo) {
		this(serverInfo, null);
	}

	public ConnectionPool(AddressList addressList, SocketConfig config) {
		if (Logger.debugEnabled) {
			Logger.debug(TAG_POOL, "thread=" + Thread.currentThread()
					+ " 初始化连接池");
		}
		this.addressList = addressList;
		this.config = config;

		// A null ServerEndpoint yields a null AddressList and ends here.
		if (this.addressList == null) {
			throw new IllegalArgumentException("businessAddress is null");
		}

		if (this.config == null) {
			this.config = DefaultConfig.createDefaultConfig();
		}

		maxIdleConnections = this.config.getMaxIdleConnections();
		maxConnections = this.config.getMaxConnections();
		idleTimeoutNanos = this.config.getSocketIdleTime();
		// maxIdleConnections must be at least 1, or the deque constructor throws
		// IllegalArgumentException.
		idleConnections = new LinkedBlockingDeque<AbstractConnection>(
				maxIdleConnections);

	}

	public SocketConfig getConfig() {
		return config;
	}

	private synchronized int connectionCount() {
		return connections.size();
	}

	/**
	 * Called from createConnection once connect2 has returned 0.
	 */
	void addConnection(AbstractConnection connection) {
		if (!cleanupScheduled) {
			cleanupScheduled = true;
			executor.execute(cleanupTask);
		}
		connections.add(connection);
	}

	/**
	 * Releases to the head so the newest connection is reused first. When the deque is full,
	 * addFirst throws, and the tail (the longest released) is dropped before inserting. E.g. with
	 * capacity 3 holding A,B,C, releasing D leaves D,A,B; C stays in connections as idle and is
	 * left to the cleanup task.
	 */
	boolean releaseConnection(AbstractConnection connection) {
		boolean ret = false;
		if (Logger.debugEnabled) {
			Logger.debug(TAG_POOL, "thread=" + Thread.currentThread()
					+ " 连接转变为闲置状态");
		}
		if (connection != null) {
			try {
				idleConnections.addFirst(connection);
				ret = true;
			} catch (IllegalStateException e) {
				try {
					idleConnections.takeLast();
					idleConnections.addFirst(connection);
					return true;
				} catch (InterruptedException e1) {
					Logger.error(
							"Exception",
							"printStackTrace()--->", e1);
				} catch (IllegalStateException e1) {
					Logger.error(
							"Exception",
							"printStackTrace()--->", e1);
				}
				notifyAll();
			}
		}
		return ret;
	}

	/**
	 * Returns true for any non-null argument, whether or not it was present.
	 */
	boolean removeConnection(AbstractConnection scrapConnection) {
		if (scrapConnection == null)
			return false;
		synchronized (this) {
			boolean ret1 = connections.remove(scrapConnection);
			boolean ret2 = idleConnections.remove(scrapConnection);
			if (Logger.debugEnabled) {
				Logger.debug(TAG_POOL, "缓存移除成功？" + ret1 + " 最近使用移除成功?"
						+ ret2);
			}
		}
		return true;
	}

	/**
	 * Only idle connections are closed, and their sockets are closed after the monitor is
	 * released; busy ones stay in the pool.
	 */
	public void closeIdleConnections() {
		List<AbstractConnection> socketToBeClose = new ArrayList<AbstractConnection>();
		synchronized (this) {
			for (Iterator<AbstractConnection> i = connections.iterator(); i
					.hasNext();) {
				AbstractConnection connection = i.next();
				if (!connection.isIdle()) {
					continue;
				}
				socketToBeClose.add(connection);
				i.remove();
			}
		}
		for (AbstractConnection connection : socketToBeClose) {
			connection.close();
		}
	}

	/**
	 * Returns -1 when the pool is empty, 0 to rescan at once after an eviction, or the nanoseconds
	 * until the oldest idle connection reaches the idle timeout, or one whole timeout while every
	 * connection is busy.
	 */
	private long cleanIdleConnections() {
		AbstractConnection eldestScrap = null;
		// Starts at Long.MIN_VALUE so the first idle connection becomes the eldest.
		long longestIdleDurationNs = Long.MIN_VALUE;

		if (Logger.debugEnabled) {
			Logger.debug(TAG_POOL, "thread=" + Thread.currentThread()
					+ " 开始清理闲置连接");
		}

		synchronized (this) {
			int connectIdleCount = 0;
			// Only idle connections are counted and measured; busy ones are left to their callers.
			for (AbstractConnection scrap : connections) {
				if (!scrap.isIdle()) {
					continue;
				}
				connectIdleCount++;
				long idleDurationNs = scrap.getIdleNanos();
				if (idleDurationNs > longestIdleDurationNs) {
					longestIdleDurationNs = idleDurationNs;
					eldestScrap = scrap;
				}

			}
			// Evicts one connection per pass, either because it outlived the timeout or because
			// there are more than maxIdleConnections; e.g. 4 idle connections with limit 3 evicts the
			// longest idle.
			if (longestIdleDurationNs >= idleTimeoutNanos
					|| connectIdleCount > maxIdleConnections) {
				if (Logger.debugEnabled) {
					Logger.debug(
							TAG_POOL,
							"longestIdle=" + longestIdleDurationNs + " keepal="
									+ idleTimeoutNanos);
					Logger.debug(TAG_POOL, "thread="
							+ Thread.currentThread() + " 找到闲置连接，连接超出最大闲置时间？"
							+ (longestIdleDurationNs >= idleTimeoutNanos)
							+ " 超出最大闲置连接数？"
							+ (connectIdleCount > maxIdleConnections)
							+ " 最大闲置连接数=" + maxIdleConnections
							+ " 最大闲置时间=" + idleTimeoutNanos);

				}
				boolean ret1 = connections.remove(eldestScrap);
				boolean ret2 = idleConnections.remove(eldestScrap);
				if (Logger.debugEnabled) {
					Logger.debug(
							TAG_POOL,
							"thread="
									+ Thread.currentThread()
									+ " 连接池中连接移除成功？"
									+ ret1
									+ " 最近使用连接池中连接移除成功?"
									+ ret2);
				}
			} else if (connectIdleCount > 0) {
				// E.g. with a 5-minute timeout and an oldest idle time of 2 minutes, the task
				// sleeps 3 minutes, expressed in nanoseconds.
				return idleTimeoutNanos - longestIdleDurationNs;
			} else if (!connections.isEmpty()) {
				// All connections are busy; check again after one idle timeout.
				return idleTimeoutNanos;
			} else {
				cleanupScheduled = false;
				return -1;
			}
		}

		// 释放资源的操作放在同步以外，因为不同步可以关闭连接
		if (eldestScrap != null) {
			eldestScrap.close();
			if (Logger.debugEnabled) {
				Logger.debug(TAG_POOL, "回收超时连接，关闭连接");
			}
		}
		// 必须重新开始检查，因为期间对队列有操作，不能纪录检查过的连接数
		return 0;
	}

	/**
	 * Scans every connection in insertion order and returns the first healthy idle one, leaving it
	 * in the idle deque; isHealthy closes unhealthy ones.
	 */
	AbstractConnection findReusableConnection() {
		Iterator<AbstractConnection> i = connections.iterator();
		while (i.hasNext()) {
			AbstractConnection connection = i.next();
			if (connection.isHealthy() && connection.isIdle()) {
				return connection;
			}
		}
		return null;
	}

	private AbstractConnection pickConnection() {
		if (config.getProtocolType() == 1) {
			return pollIdleConnection(false,0);
		} else {
			return findReusableConnection();
		}
	}

	/**
	 * Without a limit it takes the head at once; with one it blocks up to wait seconds for a
	 * release. A taken connection that is unhealthy or busy is closed. The rest of the deque is
	 * then drained the same way until a usable one turns up or the deque is empty.
	 */
	private AbstractConnection pollIdleConnection(boolean isLimitTime,long wait) {
		AbstractConnection IdleConnection = null;
		if(Logger.debugEnabled){
			Logger.debug(TAG_POOL, "闲置连接数"+idleConnections.size());
		}
		long start = System.currentTimeMillis();
		if (!isLimitTime) {
			IdleConnection = idleConnections.pollFirst();
		}else{
			try {
				IdleConnection = idleConnections.pollFirst(wait, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Logger.error("Exception", "printStackTrace()--->", e);
			}
		}
		long end = System.currentTimeMillis();
		if (IdleConnection == null) {
			if (Logger.debugEnabled) {
				Logger.debug(TAG_POOL, "thread="
						+ Thread.currentThread() + " 无idle连接");
			}
		} else {
			boolean sticthealthy = IdleConnection.isHealthy();
			boolean isidle = IdleConnection.isIdle();
			if (Logger.debugEnabled) {
				Logger.debug(TAG_POOL, "thread="
						+ Thread.currentThread()
						+ " 有idle的连接，状态为： sticthealthy="
						+ sticthealthy + " isidle=" + isidle);
			}
			if (!sticthealthy || !isidle) {
				IdleConnection.close();
				IdleConnection = null;
			}
		}

		if (IdleConnection != null) {
			return IdleConnection;
		}

		while (!idleConnections.isEmpty()) {
			AbstractConnection connection = idleConnections.pollFirst();
			boolean sticthealthy = connection.isHealthy();
			boolean isidle = connection.isIdle();
			if (sticthealthy && isidle) {
				return connection;
			}
			connection.close();
		}
		return null;
	}

	/**
	 * Reuses an idle connection, else creates one while under maxConnections, else waits for a
	 * release. E.g. with a limit of 5, five live and none idle, it waits up to
	 * connectionWaitSeconds (10 s by default) and then throws -900. The wait runs while this
	 * method holds the pool monitor, so other callers queue behind it.
	 */
	public synchronized AbstractConnection acquireConnection() throws FormaxCommonException {
		AbstractConnection connection = pickConnection();
		if (connection != null) {
			if (Logger.debugEnabled) {
				Logger.debug(
						TAG_POOL,
						"命中缓存的连接，当前连接池连接数："
								+ connectionCount() + " 剩余最近使用连接数："
								+ idleConnections.size());
			}
		} else if (connectionCount() >= maxConnections) {
			if (Logger.debugEnabled) {
				Logger.debug(TAG_POOL, "thread="
						+ Thread.currentThread() + " 已超出最大连接数，当前连接池连接数："
						+ connectionCount() + " 剩余最近使用连接数："
						+ idleConnections.size());
			}
			connection = pollIdleConnection(true, config.getConnectionWaitSeconds());
			if (connection == null) {
				if (Logger.debugEnabled) {
					Logger.debug(TAG_POOL, "thread="
							+ Thread.currentThread()
							+ " 已超出最大连接数，无法命中可用连接，当前连接池连接数："
							+ connectionCount() + " 剩余最近使用连接数："
							+ idleConnections.size());
				}
				throw new FormaxCommonException(-900,"We can not get a reused socket in "+ config.getConnectionWaitSeconds() + " sec,and the connections count has over "+ config.getMaxConnections());
			} else {
				if (Logger.debugEnabled) {
					Logger.debug(
							TAG_POOL,
							"thread="
									+ Thread.currentThread()
									+ " 已超出最大连接数，已命中可用连接，当前连接池连接数："
									+ connectionCount()
									+ " 剩余最近使用连接数："
									+ idleConnections.size());
				}
			}
		} else {
			// A failed connect is still returned, with its negative status from connect2, and is
			// not added to the pool.
			connection = createConnection();
			if (Logger.debugEnabled) {
				Logger.debug(TAG_POOL,
						"thread=" + Thread.currentThread()
								+ " 无可用连接，创建新的连接，当前连接池连接数："
								+ connectionCount() + " 最近使用连接数："
								+ idleConnections.size());
			}
		}
		return connection;
	}

	private AbstractConnection createConnection() {
		AbstractConnection connection = null;
		switch (config.getProtocolType()) {
		case 1:
			connection = new BlockingConnection(this);
			break;
		case 2:
			connection = new SocketConnection(this);
			break;
		default:
			connection = new BlockingConnection(this);
			break;
		}
		int status = connection.connect2(addressList.getFirstAddress(),
				config.getSocketConnectionTimeout());
		if (status == 0) {
			if (Logger.debugEnabled) {
				Logger.debug(TAG_POOL, "创建连接正常，添加到连接池");
			}
			addConnection(connection);
		}

		return connection;
	}

}
