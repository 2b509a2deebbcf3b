/*
 * Defines fixed endpoint tables and fills three lookup maps from them: directIpsById from the
 * direct entries, primaryIpsById from the proxy entries and backupIpsById from the test entries.
 * The maps start empty and stay empty until populateIpMaps runs, so it must be called before any
 * read. Each entry is stored under its own type field, so the first constructor argument decides
 * which key an entry lands on. The four type-12 entries are not put into any map;
 * GetAllServiceIpListRpc reads three of them for its default list.
 */
package formax.ip.config;

import base.formax.net.ServerEndpoint;
import base.formax.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * IP策略
 */
public class IpConfigTable {
    /**
     * Type-12 entries; GetAllServiceIpListRpc adds B, C and then A when the environment type is 0.
     */
    public static final ServerEndpoint ipListProxyA = new ServerEndpoint(12, "directory.service.example", 80);
    /**
     * B and C pass a fourth argument that equals the host A uses as its address, while A passes
     * only an address and a port.
     */
    public static final ServerEndpoint ipListProxyB = new ServerEndpoint(12, "203.0.113.10", 80, "directory.service.example");
    public static final ServerEndpoint ipListProxyC = new ServerEndpoint(12, "203.0.113.11", 80, "directory.service.example");
    public static final ServerEndpoint ipListDirect = new ServerEndpoint(12, "203.0.113.12", 80);

    /**
     * Proxy entries, one per type, all placed in primaryIpsById: together they cover types 1 to 6,
     * 8, 10, 11, 13 to 16, 18 and 23.
     */
    private static final ServerEndpoint tierOneProxyIP = new ServerEndpoint(1, "203.0.113.10", 80, "gateway-one.service.example");
    private static final ServerEndpoint tierTenProxyIP = new ServerEndpoint(10, "203.0.113.10", 8080, "feed.service.example");
    private static final ServerEndpoint tierTwoProxyIP = new ServerEndpoint(2, "203.0.113.10", 8080, "push.service.example");
    private static final ServerEndpoint tierElevenProxyIP = new ServerEndpoint(11, "203.0.113.10", 80, "auth.service.example");
    private static final ServerEndpoint tierThreeProxyIP = new ServerEndpoint(3, "203.0.113.13", 8080, "gateway-three.service.example");
    private static final ServerEndpoint tierFourProxyIP = new ServerEndpoint(4, "203.0.113.14", 80, "gateway-four.service.example");
    private static final ServerEndpoint tierFiveProxyIP = new ServerEndpoint(5, "203.0.113.15", 80, "node-five.service.example");
    private static final ServerEndpoint tierSixProxyIP = new ServerEndpoint(6, "203.0.113.10", 80, "gateway-six.service.example");
    private static final ServerEndpoint tierFifteenProxyIP = new ServerEndpoint(15, "203.0.113.10", 80, "gateway-fifteen.service.example");
    private static final ServerEndpoint tierEightProxyIP = new ServerEndpoint(8, "203.0.113.16", 80, "node-eight.service.example");
    private static final ServerEndpoint tierThirteenProxyIP = new ServerEndpoint(13, "203.0.113.10", 80, "gateway-thirteen.service.example");
    private static final ServerEndpoint tierFourteenProxyIP = new ServerEndpoint(14, "203.0.113.10", 80, "gateway-fourteen.service.example");
    /**
     * Types 23 and 18 pass a host name as the second argument, where most other proxy entries pass
     * a numeric address.
     */
    private static final ServerEndpoint tier23ProxyIP = new ServerEndpoint(23, "web-gateway.service.example", 80, "web-gateway.service.example");
    private static final ServerEndpoint tier16ProxyIP = new ServerEndpoint(16, "203.0.113.17", 80, "relay.partner.example");
    private static final ServerEndpoint tier18ProxyIP = new ServerEndpoint(18, "www.lending.example", 80, "www.lending.example");

    /**
     * Direct entries, all placed in directIpsById: together they cover types 1 to 6, 8, 10, 11 and
     * 13 to 23, and leave out 7, 9 and 12.
     */
    private static final ServerEndpoint tierOneDirectIP = new ServerEndpoint(1, "203.0.113.12", 8181);
    private static final ServerEndpoint tierTenDirectIP = new ServerEndpoint(10, "203.0.113.12", 8080);
    private static final ServerEndpoint tierTwoDirectIP = new ServerEndpoint(2, "203.0.113.12", 8080);
    private static final ServerEndpoint tierElevenDirectIP = new ServerEndpoint(11, "203.0.113.12", 8080);
    private static final ServerEndpoint tierThreeDirectIP = new ServerEndpoint(3, "203.0.113.12", 8118);
    private static final ServerEndpoint tierFourDirectIP = new ServerEndpoint(4, "203.0.113.12", 8086);
    private static final ServerEndpoint tierFiveDirectIP = new ServerEndpoint(5, "203.0.113.12", 8082);
    private static final ServerEndpoint tierSixDirectIP = new ServerEndpoint(6, "203.0.113.18", 8288);
    private static final ServerEndpoint tierFifteenDirectIP = new ServerEndpoint(15, "203.0.113.12", 8098);
    private static final ServerEndpoint tierEightDirectIP = new ServerEndpoint(8, "203.0.113.12", 5261, "node-eight.service.example");
    private static final ServerEndpoint tierThirteenDirectIP = new ServerEndpoint(13, "203.0.113.12", 8070);
    private static final ServerEndpoint tierFourteenDirectIP = new ServerEndpoint(14, "203.0.113.12", 8097);
    /**
     * This one object also goes into primaryIpsById and backupIpsById, so type 17 yields the same
     * endpoint from all three maps.
     */
    private static final ServerEndpoint tier17DirectIP = new ServerEndpoint(17, "203.0.113.19", 80, "billing.service.example");
    private static final ServerEndpoint tier16DirectIP = new ServerEndpoint(16, "relay.staging.partner.example", 80, "relay.staging.partner.example");
    private static final ServerEndpoint tier23DirectIP = new ServerEndpoint(23, "203.0.113.19", 80, "web-gateway.staging.service.example");
    /**
     * The credit_prefix preference is read once, while the class is initialized, and prepended to
     * both host strings, so a later change to that preference does not reach this endpoint.
     * Because this read runs during class initialization, an exception from SharedPrefs here
     * surfaces as an ExceptionInInitializerError on first use of the class.
     */
    private static final ServerEndpoint tier18DirectIP = new ServerEndpoint(18, SharedPrefs.getString("credit_prefix", "") + "v1_1.www.staging.lending.example", 80, SharedPrefs.getString("credit_prefix", "") + "v1_1.www.staging.lending.example");
    private static final ServerEndpoint tier20DirectIP = new ServerEndpoint(20, "203.0.113.18", 8488);
    private static final ServerEndpoint tier21DirectIP = new ServerEndpoint(21, "203.0.113.12", 8078);
    private static final ServerEndpoint tier19DirectIP = new ServerEndpoint(19, "203.0.113.12", 8089);
    private static final ServerEndpoint tier22DirectIP = new ServerEndpoint(22, "203.0.113.18", 8388);

    /**
     * Test entries, all placed in backupIpsById: together they cover types 1 to 6, 8, 10, 11 and
     * 13 to 15.
     */
    private static final ServerEndpoint tierOneTestIP = new ServerEndpoint(1, "203.0.113.15", 8000, "gateway-one.service.example");
    private static final ServerEndpoint tierTenTestIP = new ServerEndpoint(10, "203.0.113.15", 8080, "feed.service.example");
    private static final ServerEndpoint tierTwoTestIP = new ServerEndpoint(2, "203.0.113.15", 8080, "push.service.example");
    private static final ServerEndpoint tierElevenTestIP = new ServerEndpoint(11, "203.0.113.15", 8080, "auth.service.example");
    private static final ServerEndpoint tierThreeTestIP = new ServerEndpoint(3, "203.0.113.15", 8888, "gateway-three.service.example");
    private static final ServerEndpoint tierFourTestIP = new ServerEndpoint(4, "203.0.113.15", 8086, "gateway-four.service.example");
    private static final ServerEndpoint tierFiveTestIP = new ServerEndpoint(5, "203.0.113.15", 8080, "node-five.service.example");
    private static final ServerEndpoint tierSixTestIP = new ServerEndpoint(6, "203.0.113.20", 80, "gateway-six.service.example");
    private static final ServerEndpoint tierFifteenTestIP = new ServerEndpoint(15, "203.0.113.15", 8095, "gateway-fifteen.service.example");
    private static final ServerEndpoint tierEightTestIP = new ServerEndpoint(8, "203.0.113.16", 80, "node-eight.service.example");
    private static final ServerEndpoint tierThirteenTestIP = new ServerEndpoint(13, "203.0.113.15", 8070, "gateway-thirteen.service.example");
    private static final ServerEndpoint tierFourteenTestIP = new ServerEndpoint(14, "203.0.113.15", 8098, "gateway-fourteen-b.service.example");

    /**
     * k : IPType
     * v : 该种类型对应的IP
     */
    static Map<Integer, ServerEndpoint> directIpsById = new HashMap<>();

    /**
     * k : IPType
     * v : 该种类型对应的IP
     */
    static Map<Integer, ServerEndpoint> primaryIpsById = new HashMap<>();
    /**
     * k : IPType
     * v : 该种类型对应的IP
     */
    static Map<Integer, ServerEndpoint> backupIpsById = new HashMap<>();

    /**
     * Each put replaces any earlier value for the same key, so calling this again rebuilds the
     * same contents and adds no duplicates. The maps are plain HashMaps, so a reader on another
     * thread during this call needs its own ordering with it. A type absent from a map, such as 16
     * in backupIpsById, gives null from get.
     */
    static void populateIpMaps(){
        // Twenty distinct types end up in directIpsById, one key per type.
        directIpsById.put(tierOneDirectIP.type, tierOneDirectIP);
        directIpsById.put(tierTenDirectIP.type, tierTenDirectIP);
        directIpsById.put(tierTwoDirectIP.type, tierTwoDirectIP);
        directIpsById.put(tierElevenDirectIP.type, tierElevenDirectIP);
        directIpsById.put(tierThreeDirectIP.type, tierThreeDirectIP);
        directIpsById.put(tierFourDirectIP.type, tierFourDirectIP);
        directIpsById.put(tierFiveDirectIP.type, tierFiveDirectIP);
        directIpsById.put(tierSixDirectIP.type, tierSixDirectIP);
        directIpsById.put(tierFifteenDirectIP.type, tierFifteenDirectIP);
        directIpsById.put(tierEightDirectIP.type, tierEightDirectIP);
        directIpsById.put(tierEightDirectIP.type, tierEightDirectIP);
        directIpsById.put(tierThirteenDirectIP.type, tierThirteenDirectIP);
        directIpsById.put(tierFourteenDirectIP.type, tierFourteenDirectIP);
        directIpsById.put(tier16DirectIP.type, tier16DirectIP);
        directIpsById.put(tier23DirectIP.type, tier23DirectIP);
        directIpsById.put(tier20DirectIP.type, tier20DirectIP);
        directIpsById.put(tier21DirectIP.type, tier21DirectIP);
        directIpsById.put(tier19DirectIP.type, tier19DirectIP);
        directIpsById.put(tier17DirectIP.type, tier17DirectIP);
        directIpsById.put(tier18DirectIP.type, tier18DirectIP);
        directIpsById.put(tier22DirectIP.type, tier22DirectIP);

        // Type 17 has no proxy entry, so this map takes the direct entry for it, giving 16 keys in
        // all.
        primaryIpsById.put(tierOneProxyIP.type, tierOneProxyIP);
        primaryIpsById.put(tierTenProxyIP.type, tierTenProxyIP);
        primaryIpsById.put(tierTwoProxyIP.type, tierTwoProxyIP);
        primaryIpsById.put(tierElevenProxyIP.type, tierElevenProxyIP);
        primaryIpsById.put(tierThreeProxyIP.type, tierThreeProxyIP);
        primaryIpsById.put(tierFourProxyIP.type, tierFourProxyIP);
        primaryIpsById.put(tierFiveProxyIP.type, tierFiveProxyIP);
        primaryIpsById.put(tierSixProxyIP.type, tierSixProxyIP);
        primaryIpsById.put(tierFifteenProxyIP.type, tierFifteenProxyIP);
        primaryIpsById.put(tierEightProxyIP.type, tierEightProxyIP);
        primaryIpsById.put(tierThirteenProxyIP.type, tierThirteenProxyIP);
        primaryIpsById.put(tierFourteenProxyIP.type, tierFourteenProxyIP);
        primaryIpsById.put(tier17DirectIP.type, tier17DirectIP);
        primaryIpsById.put(tier16ProxyIP.type, tier16ProxyIP);
        primaryIpsById.put(tier23ProxyIP.type, tier23ProxyIP);
        primaryIpsById.put(tier18ProxyIP.type, tier18ProxyIP);

        // Twelve test entries plus type 17 give 13 keys, so types 16, 18 to 23 give null from this
        // map.
        backupIpsById.put(tierOneTestIP.type, tierOneTestIP);
        backupIpsById.put(tierTenTestIP.type, tierTenTestIP);
        backupIpsById.put(tierTwoTestIP.type, tierTwoTestIP);
        backupIpsById.put(tierElevenTestIP.type, tierElevenTestIP);
        backupIpsById.put(tierThreeTestIP.type, tierThreeTestIP);
        backupIpsById.put(tierFourTestIP.type, tierFourTestIP);
        backupIpsById.put(tierFiveTestIP.type, tierFiveTestIP);
        backupIpsById.put(tierSixTestIP.type, tierSixTestIP);
        backupIpsById.put(tierFifteenTestIP.type, tierFifteenTestIP);
        backupIpsById.put(tierEightTestIP.type, tierEightTestIP);
        backupIpsById.put(tierThirteenTestIP.type, tierThirteenTestIP);
        backupIpsById.put(tierFourteenTestIP.type, tierFourteenTestIP);
        backupIpsById.put(tier17DirectIP.type, tier17DirectIP);
    }
}
