/*
 * Describes one server: a type, a name, a host or IP, a port and when it was last updated. equals
 * compares the JSON forms of the two objects, so every serialized property counts, while hashCode
 * combines only name, host and port. isStale flags entries older than one day.
 */
package base.formax.net;

import com.alibaba.fastjson.JSON;

public class ServerEndpoint {
    /**
     * 服务器类型
     */
    public int type;

    /**
     * 服务器地址
     */
    public String name;


    /**
     * 上次更新
     */
    public long lastUpdated = 0;

    /**
     * 主机
     */
    public String host;

    /**
     * 端口
     */
    public int port;


    public ServerEndpoint() {

    }

    public ServerEndpoint(int type, String host, int port) {
        this(type, host, port, host);
    }

    public ServerEndpoint(int type, String host, int port,
                          String ip) {
        this.type = type;
        this.name = host;

        // A port of zero or less falls back to 80; for example, new ServerEndpoint(1, "a", 0) gets
        // port 80.
        if (port > 0) {
            this.port = port;
        } else {
            this.port = 80;
        }

        // name takes the host argument and host takes the ip argument; the three-argument
        // constructor passes the host for both.
        this.host = ip;
    }


    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;

        if(o == null || !(o instanceof ServerEndpoint)){
            return false;
        }

        ServerEndpoint other = (ServerEndpoint) o;
        String me = JSON.toJSONString(this);
        String oth = JSON.toJSONString(other);
        boolean isEquals = type == other.type && me.equals(oth);
        return isEquals;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return (name + host + port).hashCode();
    }

    /*
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "" + name + " host=" + host + " port=" + port + "\n" + type;
    }

    /**
     * 服务器地址是否过期
     */
    public boolean isStale() {
        // 24 * 3600 * 1000 = 86,400,000 ms, which is one day. An endpoint never updated, with
        // lastUpdated 0, counts as stale.
        return System.currentTimeMillis() - lastUpdated > (24 * 3600 * 1000);
    }
}
