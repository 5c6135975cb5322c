/*
 * Static helper that takes a notice listener, view, states, item and index; its body is empty, so
 * calls change nothing.
 */
package app.cache;

import android.view.View;

import com.sellalio.camera.adapter.SystemNoticeAdapter;
import com.sellalio.camera.bean.notices.SystemNotice;

public final class SystemNoticeHelper {
    public static void bindNotice(SystemNoticeAdapter.OnNoticeItemClickListener listener, View parent, int[] states, SystemNotice item, int index) {
        // Currently does nothing.
    }

}
