/*
 * Holds the string keys, option values, error names and bit-rate numbers that the liveness library
 * shares, all as compile-time constants. Every member is public static final with a constant
 * value, so Java inlines each use into the calling class, and changing a value means recompiling
 * those callers too.
 */
package com.sensetime.stlivenesslibrary.util;

/**
 * 功能：参数提取类
 */
public class LiveNessConstants {


    /**
     * Values are case-sensitive literals, and some differ in case from their constant names, such
     * as LIVETYPE holding "liveType", so any match must use the value and not the name.
     */
    public static final String FILENAME = "filename";
    public static final String CONTROLSEQUENCEJSON = "ControlSequence.json";
    /**
     * These three are strings, not numbers; a caller that needs a double must parse them, and
     * "1e-5" parses to 0.00001.
     */
    public static final String ONEE5 = "1e-5";
    public static final String ONEE4 = "1e-4";
    public static final String ONEE3 = "1e-3";
    public static final String SINGLEIMG = "singleImg";
    public static final String MULTIIMG = "multiImg";
    public static final String TARBALL = "tarball";
    public static final String IMAGES = "images";
    public static final String DATA = "data";
    public static final String LIVESTATUS = "livestatus";
    public static final String LIVEVOICE = "livevoice";
    public static final String LIVETYPE = "liveType";
    public static final String LIVEVOICETYPE = "livevoiceType";
    public static final String IDCARDNUM = "idcardNum";
    public static final String IDCARD = "idcard";
    public static final String VIDEO = "video";
    public static final String OUTTYPE = "outType";
    public static final String TIME = "time";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String POINTS = "points";
    public static final String CONFIDENCE = "confidence";
    public static final String RECT = "rect";
    public static final String PLAN = "plan";
    public static final String ACTION = "action";
    public static final String SEQUENCE = "sequence";
    public static final String RESULT = "result";
    /**
     * The four action names are upper-case values, unlike the lower-case keys around them, so
     * comparisons against them must keep that case.
     */
    public static final String YAW = "YAW";
    public static final String NOD = "NOD";
    public static final String MOUTH = "MOUTH";
    public static final String BLINK = "BLINK";
    public static final String VIDEOS = "videos";
    public static final String THRESHOLDS = "thresholds";
    public static final String THRESHOLD = "threshold";
    public static final String FRAMES = "frames";
    public static final String TYPE = "type";
    public static final String REQUEST_ID = "request_id";
    public static final String TIME_USED = "time_used";
    public static final String RESULT_FACEID = "result_faceid";
    public static final String ACTIONORDER = "actionOrder";
    /**
     * 1024 * 512 evaluates to 524288, exactly half of FULLVIDEO_BIT_RATE's 1024 * 1024 = 1048576;
     * both are int constant expressions well inside int range.
     */
    public static final int VIDEO_BIT_RATE = 1024 * 512;
    public static final int FULLVIDEO_BIT_RATE = 1024 * 1024;
    public static final String LOG = "log";

    /**
     * Error names whose values repeat the constant name in PascalCase, so the string itself
     * identifies the error kind.
     */
    public static final String OPENCAMERAERROR = "OpenCameraError";
    public static final String GETCAMERAINFOERROR = "GetCameraInfoError";
    public static final String TIMEOUTERROR = "TimeOutError";
    public static final String INTERNALERROR = "InternalError";
    public static final String FILECREATEERROR = "FileCreateError";
    public static final String FACECHANGEERROR = "FaceChangeError";
    public static final String MEDIAMUXERCREATIONFAILED = "MediaMuxerCreationFailed";
    public static final String ENCODEROUTPUTBUFFERWASNULL = "EncoderOutputBufferWasNull";

    /**
     * 识别策略
     */
    public static final String CONTROLSEQUENCE = "controlsequence";
    /**
     * Four ordered difficulty values, from easy to hell, all lower-case.
     */
    public static final String EASY = "easy";
    public static final String NORMAL = "normal";
    public static final String HARD = "hard";
    public static final String HELL = "hell";

    /***
     * 硬件设备信息
     */
    public static final String DEVICE = "device";
    /**
     * VERSION, OS and SYSVERSION are distinct keys, so "version" and "sysversion" must not be
     * swapped.
     */
    public static final String VERSION = "version";
    public static final String OS = "os";
    public static final String SYSVERSION = "sysversion";

    public static final String ALIVE = "alive";//生
    public static final String LOST = "lost";//死
    /**
     * SEQUENCE_JSON and SEQUENCE_ACTION use snake_case values and are separate keys from SEQUENCE,
     * whose value is plain "sequence".
     */
    public static final String SEQUENCE_JSON = "sequence_json";
    public static final String ERROR = "error";
    public static final String SEQUENCE_ACTION = "sequence_action";
    public static final String LIVEFACE="liveface";
    public static final String LIVEFACETYPE="livefaceType";
    public static final String USERID="userid";
    public static final String UPLOADURL="uploadURL";
    public static final String AUTH="auth";
    public static final String PAYLOAD="payload";
    public static final String NAME="name";
    public static final String NUM="num";
    public static final String FULLVIDEO="fullVideo";
    public static final String UUID="uuid";
    public static final String LOGFILE="logfile";
    /**
     * Unlike most keys here, this value is upper-case and identical to the constant name.
     */
    public static final String PRODUCT_CHANNEL = "PRODUCT_CHANNEL";
}
