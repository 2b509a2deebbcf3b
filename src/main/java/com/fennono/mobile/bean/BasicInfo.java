/*
 * Holds a snapshot of device, network, location and installed-app details as fifty mutable
 * properties, with plain getters and setters and a toString dump. Every scalar value is kept as a
 * String, including yes/no style entries such as is_root and is_simulator, so no parsing, range
 * check or normalisation happens here and callers decide the text format. Four properties hold
 * org.json JSONArray references instead of strings. There is no declared constructor, so a new
 * instance has every property null, and callers fill it in through the setters in any order before
 * reading or printing it.
 */
package com.fennono.mobile.bean;

import org.json.JSONArray;

/**
 * Getters and setters are listed in alphabetical order, while toString follows field order, so
 * adding a property means adding a field, a getter, a setter and a toString entry by hand.
 */
public class BasicInfo {


    /**
     * toString prints the fields in exactly this declaration order; keep the two in step when
     * adding or moving a property so the dump stays readable against the source.
     */
    private String model;
    private String brand;
    private String device_id;
    private String imsi;
    private String MAC;
    /**
     * Stored as text rather than boolean, so whatever string the caller sets, including null, is
     * returned unchanged by getIs_simulator; the same holds for ssid_is_hide, is_vpn_proxy,
     * is_wifi_proxy and is_root.
     */
    private String is_simulator;
    private String cid;
    /**
     * One of four JSONArray properties; unlike the String fields it is a mutable object, and the
     * setter keeps the caller's reference, so changes made to that array after setJsonArray are
     * visible through getJsonArray and in toString.
     */
    private JSONArray jsonArray;
    private String wifi_mac;
    private String ssid_is_hide;
    private String bssid_ip;
    private String network_speed;
    private String network_signal;
    private String wifi_name;
    private String client_status;
    private String mcc;
    private String mnc;
    private String lac;
    private String cell_id;
    /**
     * Coordinates are held as strings, so no numeric range or precision is enforced; any text the
     * caller stores is returned and printed verbatim.
     */
    private String longitude;
    private String latitude;
    private String board;
    private String bootloader;
    private String cpu_abi;
    private String driver;
    private String device_version;
    private String fingerpring;
    private String hardware;
    private String device_host;
    private String manufacturer;
    private String product;
    private String tags;
    private String type;
    private String incremental;
    private String resolution;
    private String os_version;
    private String network_ip;
    private String is_vpn_proxy;
    private String is_wifi_proxy;
    private String carrier_name;
    private String app_name;
    private String package_name;
    private String app_version;
    /**
     * wifi_list, station_list and application_list share the reference behaviour of jsonArray:
     * their setters store the given array itself, not a copy.
     */
    private JSONArray wifi_list;
    private JSONArray station_list;
    private JSONArray application_list;
    private String gid;
    /**
     * A field with the simple name UUID obscures any type of that name in expressions within this
     * class, so code added here that needs java.util.UUID must write the fully qualified name,
     * since UUID.randomUUID() would resolve UUID to this String field.
     */
    private String UUID;
    private String is_root;
    private String android_id;

    /**
     * Each getter returns the stored value directly, which is null until the matching setter has
     * run.
     */
    public String getAndroid_id() {
        return android_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_version() {
        return app_version;
    }

    /**
     * Returns the same JSONArray object that was set, so callers that modify it change this bean's
     * contents too.
     */
    public JSONArray getApplication_list() {
        return application_list;
    }

    public String getBoard() {
        return board;
    }

    public String getBootloader() {
        return bootloader;
    }

    public String getBrand() {
        return brand;
    }

    public String getBssid_ip() {
        return bssid_ip;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public String getCell_id() {
        return cell_id;
    }

    public String getCid() {
        return cid;
    }

    public String getClient_status() {
        return client_status;
    }

    public String getCpu_abi() {
        return cpu_abi;
    }

    public String getDevice_host() {
        return device_host;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_version() {
        return device_version;
    }

    public String getDriver() {
        return driver;
    }

    public String getFingerpring() {
        return fingerpring;
    }

    public String getGid() {
        return gid;
    }

    public String getHardware() {
        return hardware;
    }

    public String getImsi() {
        return imsi;
    }

    public String getIncremental() {
        return incremental;
    }

    public String getIs_root() {
        return is_root;
    }

    public String getIs_simulator() {
        return is_simulator;
    }

    public String getIs_vpn_proxy() {

        return is_vpn_proxy;
    }

    public String getIs_wifi_proxy() {
        return is_wifi_proxy;
    }

    public JSONArray getJsonArray() {
        return jsonArray;

    }

    public String getLac() {
        return lac;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMAC() {
        return MAC;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getModel() {
        return model;
    }

    public String getNetwork_ip() {
        return network_ip;
    }

    public String getNetwork_signal() {
        return network_signal;
    }

    public String getNetwork_speed() {
        return network_speed;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getProduct() {
        return product;
    }

    public String getResolution() {
        return resolution;
    }

    public String getSsid_is_hide() {
        return ssid_is_hide;
    }

    public JSONArray getStation_list() {
        return station_list;
    }

    public String getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public String getUUID() {
        return UUID;
    }

    public JSONArray getWifi_list() {
        return wifi_list;
    }

    public String getWifi_mac() {
        return wifi_mac;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    /**
     * Setters perform no validation or trimming; passing null clears the property back to its
     * initial state, and calling a setter twice keeps only the later value.
     */
    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    /**
     * Stores the caller's array by reference; pass a fresh JSONArray if the source list will keep
     * changing after this call.
     */
    public void setApplication_list(JSONArray application_list) {
        this.application_list = application_list;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setBootloader(String bootloader) {
        this.bootloader = bootloader;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBssid_ip(String bssid_ip) {
        this.bssid_ip = bssid_ip;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public void setCell_id(String cell_id) {
        this.cell_id = cell_id;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setClient_status(String client_status) {
        this.client_status = client_status;
    }

    public void setCpu_abi(String cpu_abi) {
        this.cpu_abi = cpu_abi;
    }

    public void setDevice_host(String device_host) {
        this.device_host = device_host;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_version(String device_version) {
        this.device_version = device_version;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setFingerpring(String fingerpring) {
        this.fingerpring = fingerpring;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setIncremental(String incremental) {
        this.incremental = incremental;
    }

    public void setIs_root(String is_root) {
        this.is_root = is_root;
    }

    public void setIs_simulator(String is_simulator) {
        this.is_simulator = is_simulator;
    }

    public void setIs_vpn_proxy(String is_vpn_proxy) {
        this.is_vpn_proxy = is_vpn_proxy;
    }

    public void setIs_wifi_proxy(String is_wifi_proxy) {
        this.is_wifi_proxy = is_wifi_proxy;
    }

    public void setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The parameter and field share the uppercase name MAC, so the this. qualifier is what makes
     * the assignment target the field rather than the parameter.
     */
    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetwork_ip(String network_ip) {
        this.network_ip = network_ip;
    }

    public void setNetwork_signal(String network_signal) {
        this.network_signal = network_signal;
    }

    public void setNetwork_speed(String network_speed) {
        this.network_speed = network_speed;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSsid_is_hide(String ssid_is_hide) {
        this.ssid_is_hide = ssid_is_hide;
    }

    public void setStation_list(JSONArray station_list) {
        this.station_list = station_list;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * As with MAC, this.UUID is required here because the parameter named UUID hides the field
     * inside this method.
     */
    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public void setWifi_list(JSONArray wifi_list) {
        this.wifi_list = wifi_list;
    }

    public void setWifi_mac(String wifi_mac) {
        this.wifi_mac = wifi_mac;
    }

    public void setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
    }

    /**
     * Builds a human-readable dump, not JSON: each String value is wrapped in single quotes and a
     * null one prints as 'null', while the JSONArray values are appended through their own
     * toString without quotes, and a null array prints as null. Every field is included,
     * identifiers such as imsi and android_id among them, so the text carries whatever the bean
     * holds wherever it is logged.
     */
    @Override
    public String toString() {
        // For example, with model set to X1, brand left null and jsonArray holding the single
        // string a, the output starts BasicInfo{model='X1', brand='null', and later contains ,
        // jsonArray=["a"].
        return "BasicInfo{" +
                "model='" + model + '\'' +
                ", brand='" + brand + '\'' +
                ", device_id='" + device_id + '\'' +
                ", imsi='" + imsi + '\'' +
                ", MAC='" + MAC + '\'' +
                ", is_simulator='" + is_simulator + '\'' +
                ", cid='" + cid + '\'' +
                ", jsonArray=" + jsonArray +
                ", wifi_mac='" + wifi_mac + '\'' +
                ", ssid_is_hide='" + ssid_is_hide + '\'' +
                ", bssid_ip='" + bssid_ip + '\'' +
                ", network_speed='" + network_speed + '\'' +
                ", network_signal='" + network_signal + '\'' +
                ", wifi_name='" + wifi_name + '\'' +
                ", client_status='" + client_status + '\'' +
                ", mcc='" + mcc + '\'' +
                ", mnc='" + mnc + '\'' +
                ", lac='" + lac + '\'' +
                ", cell_id='" + cell_id + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", board='" + board + '\'' +
                ", bootloader='" + bootloader + '\'' +
                ", cpu_abi='" + cpu_abi + '\'' +
                ", driver='" + driver + '\'' +
                ", device_version='" + device_version + '\'' +
                ", fingerpring='" + fingerpring + '\'' +
                ", hardware='" + hardware + '\'' +
                ", device_host='" + device_host + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", product='" + product + '\'' +
                ", tags='" + tags + '\'' +
                ", type='" + type + '\'' +
                ", incremental='" + incremental + '\'' +
                ", resolution='" + resolution + '\'' +
                ", os_version='" + os_version + '\'' +
                ", network_ip='" + network_ip + '\'' +
                ", is_vpn_proxy='" + is_vpn_proxy + '\'' +
                ", is_wifi_proxy='" + is_wifi_proxy + '\'' +
                ", carrier_name='" + carrier_name + '\'' +
                ", app_name='" + app_name + '\'' +
                ", package_name='" + package_name + '\'' +
                ", app_version='" + app_version + '\'' +
                ", wifi_list=" + wifi_list +
                ", station_list=" + station_list +
                ", application_list=" + application_list +
                ", gid='" + gid + '\'' +
                ", UUID='" + UUID + '\'' +
                ", is_root='" + is_root + '\'' +
                ", android_id='" + android_id + '\'' +
                '}';
    }
}
