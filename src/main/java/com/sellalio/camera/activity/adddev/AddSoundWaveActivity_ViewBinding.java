/*
 * Binds sixteen views of AddSoundWaveActivity's layout into its fields. Clicks on the back icon,
 * the volume icon and the next button go to the activity's onClick(View). The constructor finds
 * every view under the given root and fails fast on a missing id or a wrong type. unbind nulls the
 * fields and detaches the three listeners, and may run only once.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SaundProgressBar;
import com.sellalio.camera.R;

public class AddSoundWaveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and uses that to reject a second call.
     */
    private AddSoundWaveActivity target;

    /**
     * Kept apart from the activity fields so the listeners can still be removed after those fields
     * are cleared.
     */
    private View viewReceiveBack;

    private View viewIvVolume;

    private View viewNextOk;

    @UiThread
    public AddSoundWaveActivity_ViewBinding(AddSoundWaveActivity target) {
        // Uses the decor view, so ids anywhere in the window content are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSoundWaveActivity_ViewBinding(final AddSoundWaveActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is first looked up untyped, then cast into the activity field and given
        // its listener. A wrong type throws with the field named.
        view = Utils.findRequiredView(source, R.id.receive_back, "field 'receiveBack' and method 'onClick'");
        target.receiveBack = Utils.castView(view, R.id.receive_back, "field 'receiveBack'", ImageView.class);
        viewReceiveBack = view;
        // All three clickable views share onClick, which gets the clicked view and must tell them
        // apart by id. The debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain fields are looked up and cast in one step. Each reads a distinct id, so the lookup
        // order does not affect the result.
        target.receiveTitle = Utils.findRequiredViewAsType(source, R.id.receive_title, "field 'receiveTitle'", LinearLayout.class);
        target.receiveTop = Utils.findRequiredViewAsType(source, R.id.receive_top, "field 'receiveTop'", RelativeLayout.class);
        target.sendBefore = Utils.findRequiredViewAsType(source, R.id.send_before, "field 'sendBefore'", LinearLayout.class);
        target.sending = Utils.findRequiredViewAsType(source, R.id.sending, "field 'sending'", TextView.class);
        target.sendEnd = Utils.findRequiredViewAsType(source, R.id.send_end, "field 'sendEnd'", LinearLayout.class);
        target.connectTimes = Utils.findRequiredViewAsType(source, R.id.connect_times, "field 'connectTimes'", TextView.class);
        target.ivWhait = Utils.findRequiredViewAsType(source, R.id.iv_whait, "field 'ivWhait'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_volume, "field 'ivVolume' and method 'onClick'");
        target.ivVolume = Utils.castView(view, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
        viewIvVolume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_ok, "field 'nextOk' and method 'onClick'");
        target.nextOk = Utils.castView(view, R.id.next_ok, "field 'nextOk'", Button.class);
        viewNextOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The progress bar is the custom SaundProgressBar type, so the layout must declare that
        // class at this id or the cast throws.
        target.pro = Utils.findRequiredViewAsType(source, R.id.pro, "field 'pro'", SaundProgressBar.class);
        target.addTipImg = Utils.findRequiredViewAsType(source, R.id.add_tip_img, "field 'addTipImg'", LinearLayout.class);
        target.tvApTip = Utils.findRequiredViewAsType(source, R.id.tv_ap_tip, "field 'tvApTip'", TextView.class);
        target.ivApTip = Utils.findRequiredViewAsType(source, R.id.iv_ap_tip, "field 'ivApTip'", ImageView.class);
        target.tvWaveRevealText = Utils.findRequiredViewAsType(source, R.id.tv_wave_reveal_text, "field 'tvWaveRevealText'", TextView.class);
        target.tvWaveRevealText2 = Utils.findRequiredViewAsType(source, R.id.tv_wave_reveal_text2, "field 'tvWaveRevealText2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSoundWaveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's view references once the binding is cleared.
        target.receiveBack = null;
        target.receiveTitle = null;
        target.receiveTop = null;
        target.sendBefore = null;
        target.sending = null;
        target.sendEnd = null;
        target.connectTimes = null;
        target.ivWhait = null;
        target.ivVolume = null;
        target.nextOk = null;
        target.pro = null;
        target.addTipImg = null;
        target.tvApTip = null;
        target.ivApTip = null;
        target.tvWaveRevealText = null;
        target.tvWaveRevealText2 = null;

        // Listeners are removed through the kept views, because the activity fields were just
        // nulled.
        viewReceiveBack.setOnClickListener(null);
        viewReceiveBack = null;
        viewIvVolume.setOnClickListener(null);
        viewIvVolume = null;
        viewNextOk.setOnClickListener(null);
        viewNextOk = null;
    }
}
