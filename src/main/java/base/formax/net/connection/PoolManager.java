/*
 * Process-wide singleton that keeps one ConnectionPool per server id, built lazily from the
 * endpoint IpService returns and the default config. getConnection looks up or creates the pool
 * and acquires from it. closeAll closes each pool's idle connections and then forgets every pool.
 */
package base.formax.net.connection;

import base.formax.exception.FormaxCommonException;
import base.formax.net.ServerEndpoint;
import formax.ip.config.IpService;

import java.util.HashMap;
import java.util.Iterator;

public class PoolManager {

	private HashMap<Integer, ConnectionPool> pools;

	private static PoolManager instance = new PoolManager();

	private PoolManager() {
		pools = new HashMap<Integer, ConnectionPool>();
	}

	public static PoolManager getInstance() {
		return instance;
	}

	public AbstractConnection getConnection(int key) throws FormaxCommonException{
		ConnectionPool pool = getPool(key);
		return pool.acquireConnection();
	}

	public ConnectionPool getPool(int server_id) {
		ConnectionPool pool = null;
		if (pools.containsKey(server_id)) {
			pool = pools.get(server_id);
		} else {
			// If this returns null, the ConnectionPool constructor throws IllegalArgumentException
			// and nothing is cached.
			ServerEndpoint addressList = IpService.getInstance().getIp(server_id);
			pool = new ConnectionPool(addressList);
			pools.put(server_id, pool);
		}
		return pool;
	}

	public void closeAll() {
		if (pools == null || pools.size() <= 0)
			return;
		Integer key = null;
		ConnectionPool pool = null;
		for (Iterator<Integer> it = pools.keySet().iterator(); it.hasNext();) {
			key = it.next();
			if (key == null)
				continue;
			pool = pools.get(key);
			if (pool != null) {
				pool.closeIdleConnections();
			}
		}
		// Busy connections are not closed here; they only become unreachable through this manager.
		pools.clear();
	}

}
