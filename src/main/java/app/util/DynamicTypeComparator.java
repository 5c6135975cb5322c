/*
 * Orders dynamic types by ascending id, returning 1 whenever the first id is greater than or equal
 * to the second.
 */
package app.util;

import com.sellalio.camera.bean.DynamicTypeBean;

import java.util.Comparator;

public class DynamicTypeComparator  implements Comparator<DynamicTypeBean.DynamicType> {
    @Override
    public int compare(DynamicTypeBean.DynamicType o1, DynamicTypeBean.DynamicType o2) {
        return o1.getId() >= o2.getId() ? 1 : -1;
    }
}
