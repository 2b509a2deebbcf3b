/*
 * Turns a Serializable object into text and back, using Java object serialization and a hex-like
 * encoding in which each byte becomes two letters from 'a' to 'p'. serializeToHex writes the
 * object and encodes the bytes; deserializeFromHex undoes both steps, so it only decodes strings
 * produced by bytesToHex.
 */
package base.formax.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializationUtils {
    
    /**
     * 序列化
     */
    public static String serializeToHex(Serializable obj) throws Exception {
        
        if (obj == null) {
            return "";
        }
        
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(obj);
        // Closing flushes the object stream into bo before its bytes are read.
        oo.close();
        String serStr = bytesToHex(bo.toByteArray());
        return serStr;
    }
    
    /**
     * 反序列化
     */
    public static Object deserializeFromHex(String hexStr) throws Exception {
        
        if (hexStr == null || hexStr.length() == 0) {
            // Null or empty input gives null, which mirrors the empty string that serializeToHex
            // returns for null.
            return null;
        } 

        byte[] decodedByte = hexToBytes(hexStr);
        ByteArrayInputStream bi = new ByteArrayInputStream(decodedByte);
        ObjectInputStream oi = new ObjectInputStream(bi);
        Object obj = oi.readObject();
        return obj;
    }
    
    public static String bytesToHex(byte[] src) {
        StringBuffer tmpBuffer = new StringBuffer();
        for (byte b : src) {
            // Each nibble is added to 97 ('a') instead of being mapped to hex digits, so byte 0x3F
            // becomes "dp". Masking with 0x0f keeps negative bytes in range.
            tmpBuffer.append((char) (((b >> 4) & 0x0f) + 97));
            tmpBuffer.append((char) ((b & 0x0f) + 97));
        }
        return tmpBuffer.toString();
    }

    public static byte[] hexToBytes(String hexString) {
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length(); i = i + 2) {
            char char0 = hexString.charAt(i);
            // Undoes bytesToHex: "dp" gives (3 << 4) + 15 = 0x3F. The bound check skips an
            // unpaired last character, so odd-length input drops its final character.
            if (i / 2 < result.length) {
                result[i / 2] = (byte) ((char0 - 97) << 4);
                result[i / 2] = (byte) (result[i / 2] + (hexString.charAt(i + 1) - 97));
            }
        }
        return result;
    }
}
