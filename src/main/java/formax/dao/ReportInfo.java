/*
 * Serializable value object holding ten nullable fields: a Long id plus values named ret,
 * timeCost, rpcName, host, ip, port, apn, networkType and timestamp. It only stores and returns
 * them through getters and setters, with no checks or derived values, so any field left unset
 * reads back as null.
 */
package formax.dao;

import java.io.Serializable;

public class ReportInfo implements Serializable {

	/**
	 * Each entity class in this package has its own serialVersionUID; changing this one makes
	 * previously serialized ReportInfo objects fail to deserialize.
	 */
	public static final long serialVersionUID = 10006L;
	
	private Long id;
    private Integer ret;
    private Long timeCost;
    private String rpcName;
    private String host;
    private String ip;
    private Integer port;
    private String apn;
    private String networkType;
    private Long timestamp;

    public ReportInfo() {
    }

    public ReportInfo(Long id) {
        this.id = id;
    }

    /**
     * Arguments are positional and several share a type. Swapping host, ip, apn or networkType, or
     * swapping timeCost and timestamp, still compiles but stores the values in the wrong fields.
     */
    public ReportInfo(Long id, Integer ret, Long timeCost, String rpcName, String host, String ip, Integer port, String apn, String networkType, Long timestamp) {
        this.id = id;
        this.ret = ret;
        this.timeCost = timeCost;
        this.rpcName = rpcName;
        this.host = host;
        this.ip = ip;
        this.port = port;
        this.apn = apn;
        this.networkType = networkType;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getRet() {
        return ret;
    }

    public void setRet(Integer ret) {
        this.ret = ret;
    }

    public Long getTimeCost() {
        return timeCost;
    }

    public void setTimeCost(Long timeCost) {
        this.timeCost = timeCost;
    }

    public String getRpcName() {
        return rpcName;
    }

    public void setRpcName(String rpcName) {
        this.rpcName = rpcName;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getApn() {
        return apn;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}
