/*
 * Contract for turning strings into bytes and byte ranges back into strings.
 */
package codec;

public interface ByteConverter {
    public byte[] toBytes(String src);
    public String decodeString(byte[] buf, int offset, int count);
}
