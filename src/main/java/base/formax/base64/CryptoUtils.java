/*
 * Symmetric encryption helpers over javax.crypto. The AES methods take raw key bytes and do the
 * UTF-8 and Base64 conversion themselves, while createKey and the four-argument encrypt work on
 * raw bytes with a DES or DESede key and an iv. Nothing is kept between calls; each call creates
 * and initializes its own Cipher.
 */
package base.formax.base64;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a caller-given key for protocol values, and a caller-named cipher with key and iv for
 * the rest. Ciphertext travels as Base64 text.
 */
public class CryptoUtils {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String AES = "AES/ECB/PKCS5Padding";

    /**
     * mode is Cipher.ENCRYPT_MODE (plain text in, Base64 bytes out) or Cipher.DECRYPT_MODE
     * (Base64 text in, plain bytes out).
     */
    public static byte[] crypt(String data, byte[] key, int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(AES);
        // SecretKeySpec takes a key of any length, but init rejects an AES key that is not 16, 24
        // or 32 bytes.
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        if (mode == Cipher.DECRYPT_MODE) {
            // DEFAULT decoding also accepts input that is wrapped over several lines.
            return cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        }
        return Base64.encode(cipher.doFinal(data.getBytes(UTF8)), Base64.NO_WRAP);
    }

    /**
     * AES-encrypts the text; the result is Base64 with the given android.util.Base64 flags.
     */
    public static byte[] encrypt(String data, byte[] key, int base64Flags) throws Exception {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return Base64.encode(cipher.doFinal(data.getBytes(UTF8)), base64Flags);
    }

    /**
     * An 8-byte key is a DES key, any other length a DESede key.
     */
    public static SecretKey createKey(byte[] key) {
        // DESKeySpec.DES_KEY_LEN is 8, so a 24-byte key such as the one from Utils.getSSK()
        // becomes a DESede key.
        return new SecretKeySpec(key, key.length == DESKeySpec.DES_KEY_LEN ? "DES" : "DESede");
    }

    /**
     * alg is the cipher transformation as bytes, e.g. "DESede/CBC/PKCS5Padding".
     */
    public static byte[] encrypt(SecretKey key, byte[] iv, byte[] data, byte[] alg) throws Exception {
        Cipher cipher = Cipher.getInstance(new String(alg, UTF8));
        // In CBC mode the iv must match the 8-byte block size of DES and DESede, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
