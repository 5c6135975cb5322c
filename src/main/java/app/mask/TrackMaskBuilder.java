/*
 * Packs the 12-bit values of a list of MaskEntry objects into one BitArray, in list order. The
 * first entry contributes only its second value. Each later entry contributes its first value and
 * then its second value when present.
 */
package app.mask;

import com.google.zxing.common.BitArray;

import java.util.List;

public final class TrackMaskBuilder {

    private TrackMaskBuilder() {
    }

    // Each value is written as 12 bits, most significant bit first.
    public static BitArray buildMask(List<MaskEntry> segments) {
        // Counts 12-bit values: one for the first entry and two for each later one, less one if
        // the last entry has no second value. For example, three entries with the last one missing
        // its second value give 4 values, or 48 bits. The list must not be empty, or the get below
        // throws.
        int totalBits = (segments.size() * 2) - 1;
        if (segments.get(segments.size() - 1).getSecond() == null) {
            totalBits--;
        }

        BitArray mask = new BitArray(totalBits * 12);
        int bitIdx = 0;

        // The first entry's second value must be present, or getValue throws a
        // NullPointerException.
        MaskEntry firstEntry = segments.get(0);
        for (int i = 11; i >= 0; i--) {
            // Only the low 12 bits are used. For example, the value 5 is 000000000101, so bits
            // bitIdx+9 and bitIdx+11 are set.
            if (((1 << i) & firstEntry.getSecond().getValue()) != 0) {
                mask.set(bitIdx);
            }
            bitIdx++;
        }

        for (int seg = 1; seg < segments.size(); seg++) {
            MaskEntry entry = segments.get(seg);
            for (int i = 11; i >= 0; i--) {
                if (((1 << i) & entry.getFirst().getValue()) != 0) {
                    mask.set(bitIdx);
                }
                bitIdx++;
            }

            if (entry.getSecond() != null) {
                for (int i = 11; i >= 0; i--) {
                    if (((1 << i) & entry.getSecond().getValue()) != 0) {
                        mask.set(bitIdx);
                    }
                    bitIdx++;
                }
            }
        }

        return mask;
    }
}
