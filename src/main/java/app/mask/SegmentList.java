/*
 * An ordered list of MaskEntry values with a count and a cyclic flag. Equality and hashing use the
 * entries and the flag, but not the count.
 */
package app.mask;

import java.util.ArrayList;
import java.util.List;

public final class SegmentList {
    private final List<MaskEntry> segments;
    private final int count;
    private final boolean cyclic;

    public SegmentList(List<MaskEntry> segments, int count, boolean cyclic) {
        // The list is copied, so later changes to the caller's list do not affect this object.
        // getSegments returns this internal copy itself.
        this.segments = new ArrayList<>(segments);
        this.count = count;
        this.cyclic = cyclic;
    }

    public List<MaskEntry> getSegments() {
        return segments;
    }

    public int getCount() {
        return count;
    }

    /**
     * Compares entries only. The cyclic flag and the count play no part here.
     */
    public boolean matchesSegments(List<MaskEntry> otherSegments) {
        return this.segments.equals(otherSegments);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SegmentList)) {
            return false;
        }

        SegmentList other = (SegmentList) obj;
        // The count is ignored, so two lists with the same entries and flag are equal even when
        // their counts differ.
        return this.segments.equals(other.segments) && this.cyclic == other.cyclic;
    }

    @Override
    public int hashCode() {
        return this.segments.hashCode() ^ Boolean.valueOf(this.cyclic).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + segments + " }";
    }
}
