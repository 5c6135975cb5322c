/*
 * Packs and splits int flags: combine ORs up to three values, and the getters mask bits 0-2, bits
 * 3-4 and bit 5.
 */
package app.media.player;

import android.annotation.SuppressLint;

public final class BitFlags {

    public static int of(int flag) {
        return combine(flag, 0, 0);
    }


    @SuppressLint("WrongConstant")
    public static int combine(int flag, int flag2, int flag3) {
        int combined = flag | flag2;
        return (combined) | flag3;
    }

    @SuppressLint("WrongConstant")
    public static int getTypeBits(int flag) {
        // Example: 45, binary 101101, gives type 8, mode 5 and extra bit 32.
        return (flag) & (1 << 3 | 1 << 4);
    }


    @SuppressLint("WrongConstant")
    public static int getModeBits(int flag) {
        return (flag) & (1 | 1 << 1 | 1 << 2);
    }



    @SuppressLint("WrongConstant")
    public static int getExtraBit(int flag) {
        return (flag) & (1 << 5);
    }
}
