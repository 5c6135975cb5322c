package app.mask;

import android.annotation.SuppressLint;

import java.util.Objects;

import symbol.SymbolInfo;
import symbol.SymbolValue;

/**
 * A pair of symbol values plus info. The second value may be null, which makes the entry one
 * 12-bit value shorter in a mask.
 */
public final class MaskEntry {
    private final SymbolValue first;
    private final SymbolValue second;
    private final SymbolInfo info;

    public MaskEntry(SymbolValue first, SymbolValue second, SymbolInfo info) {
        this.first = first;
        this.second = second;
        this.info = info;
    }

    public SymbolInfo getInfo() {
        return info;
    }

    public SymbolValue getFirst() {
        return first;
    }

    public SymbolValue getSecond() {
        return second;
    }

    public boolean isSecondAbsent() {
        return second == null;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean equals(Object obj) {
        if (!(obj instanceof MaskEntry)) {
            return false;
        }
        
        MaskEntry other = (MaskEntry) obj;
        // All three fields are compared null-safely, so two entries with null second values can be
        // equal.
        return Objects.equals(first, other.first) &&
               Objects.equals(second, other.second) &&
               Objects.equals(info, other.info);
    }

    @Override
    @SuppressLint("NewApi")
    public int hashCode() {
        // XOR of the field hashes. It agrees with equals, but swapping first and second gives the
        // same hash.
        return Objects.hashCode(first) ^ Objects.hashCode(second) ^ Objects.hashCode(info);
    }

    @Override
    public String toString() {
        // A null info prints as "null" so getValue is never called on it.
        return "[ " + first + " , " + second + " : " + (info == null ? "null" : info.getValue()) + " ]";
    }
}
