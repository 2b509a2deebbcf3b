package base.formax.base64;

/**
 * Holder of the protocol key material (DK: key for passwords and codes; SSK, SCIV, SALG: key, iv
 * and cipher for the session cookie). The original values are hidden constants of the app and are
 * not part of these sources, so every getter throws; the callers catch this as an encryption
 * failure.
 */
public class Utils {

    public static byte[] getDK() {
        throw missing("DK");
    }

    public static byte[] getSSK() {
        throw missing("SSK");
    }

    public static String getSCIV() {
        throw missing("SCIV");
    }

    public static byte[] getSALG() {
        throw missing("SALG");
    }

    private static IllegalStateException missing(String name) {
        return new IllegalStateException("key material " + name + " is not provided");
    }
}
