/*
 * Immutable holder for two DataCharacter values and a FinderPattern, with equality based on all
 * three fields. Any of them may be null.
 */
package app.mask;

import android.annotation.SuppressLint;

import java.util.Objects;

import com.google.zxing.oned.rss.FinderPattern;
import com.google.zxing.oned.rss.DataCharacter;

public final class MaskEntry {
    private final DataCharacter first;
    private final DataCharacter second;
    private final FinderPattern info;

    public MaskEntry(DataCharacter first, DataCharacter second, FinderPattern info) {
        this.first = first;
        this.second = second;
        this.info = info;
    }

    public FinderPattern getInfo() {
        return info;
    }

    public DataCharacter getFirst() {
        return first;
    }

    public DataCharacter getSecond() {
        return second;
    }

    /**
     * True when there is no second character. TrackMaskBuilder then writes only the first value of
     * such an entry.
     */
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
        return Objects.equals(first, other.first) &&
               Objects.equals(second, other.second) &&
               Objects.equals(info, other.info);
    }

    @Override
    @SuppressLint("NewApi")
    public int hashCode() {
        // XOR of the three field hashes, so entries that are equal under equals also get equal
        // hashes. A null field contributes 0.
        return Objects.hashCode(first) ^ Objects.hashCode(second) ^ Objects.hashCode(info);
    }

    @Override
    public String toString() {
        // The two characters are printed with their own toString, and the pattern only by its
        // value, or "null" when it is absent.
        return "[ " + first + " , " + second + " : " + (info == null ? "null" : info.getValue()) + " ]";
    }
}
