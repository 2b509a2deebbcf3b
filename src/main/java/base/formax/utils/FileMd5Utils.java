/*
 * Streams a file through an MD5 MessageDigest and renders the digest as hex.
 */
package base.formax.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a file's content as 32 lower-case hex digits.
 */
public class FileMd5Utils {

    public static String calculate(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only turns the checked exception into
            // the method's IOException.
            throw new IOException(e);
        }
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } finally {
            IoUtils.close(in);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            // The mask keeps bytes unsigned and %02x pads to two digits: byte -1 gives "ff" and
            // byte 10 gives "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
