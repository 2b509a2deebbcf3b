/*
 * Creates random key material once per install and persists it. Each getter goes through
 * installKey, which returns the Base64 value already stored under its preference name. On first
 * use it instead fills the requested number of bytes from SecureRandom and stores them, so later
 * calls and restarts get the same bytes.
 */
package base.formax.base64;

import android.util.Base64;

import base.formax.utils.SharedPrefs;

import java.security.SecureRandom;

/**
 * Holder of the local key material: DK keeps typed passwords and codes encrypted until a request
 * decrypts or sends them; SSK, SCIV and SALG are the key, iv and cipher of the session cookie.
 * The keys are made once per install and kept in the preferences, so what is encrypted now can be
 * read back after a restart.
 */
public class Utils {

    private static final String SALG = "DESede/CBC/PKCS5Padding";

    public static byte[] getDK() {
        return installKey("crypto_dk", 16);
    }

    public static byte[] getSSK() {
        return installKey("crypto_ssk", 24);
    }

    public static String getSCIV() {
        // Six random bytes encode to exactly eight Base64 characters, with no padding.
        return Base64.encodeToString(installKey("crypto_sciv", 6), Base64.NO_WRAP);
    }

    public static byte[] getSALG() {
        return SALG.getBytes();
    }

    /**
     * Synchronized so that two first calls cannot each make and store a different key.
     */
    private static synchronized byte[] installKey(String name, int length) {
        String stored = SharedPrefs.getString(name, "");
        if (stored.length() > 0) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[length];
        new SecureRandom().nextBytes(key);
        SharedPrefs.putString(name, Base64.encodeToString(key, Base64.NO_WRAP));
        return key;
    }
}
