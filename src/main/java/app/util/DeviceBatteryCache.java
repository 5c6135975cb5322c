package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The two steps FileIoUtils.compressFile runs over a file's bytes. The tree has no cipher of its
 * own for this, so encrypt works as the only byte cipher it has (the camera's picture encryption
 * in stubs/MNSDK/MNJni: each byte XORed with a password's bytes, in turn), with the app's package
 * name as the password; encode gives the bytes as one line of Base64 text, as Base64Utils does.
 */
public class DeviceBatteryCache {

    private static final byte[] KEY = "com.sellalio.camera".getBytes(StandardCharsets.UTF_8);

    public static byte[] encrypt(byte[] data) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ KEY[i % KEY.length]);
        }
        return out;
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
