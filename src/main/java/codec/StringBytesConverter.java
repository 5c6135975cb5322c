/*
 * Converts with UTF-8 and falls back to the platform default charset only when the UTF-8 call
 * throws UnsupportedEncodingException and leaves the result null; PackedCodec uses it as its
 * default converter.
 */
package codec;

import java.io.UnsupportedEncodingException;

public class StringBytesConverter implements ByteConverter {
    @Override
    public byte[] toBytes(String src) {
        byte[] result = null;
        try {
            result = src.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (result == null) {
            result = src.getBytes();
        }
        return result;
    }

    @Override
    public String decodeString(byte[] buf, int offset, int count) {
        String result = null;
        try {
            result = new String(buf, offset, count, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (result == null) {
            result = new String(buf, offset, count);
        }
        return result;
    }
}
