/*
 * Shows one formaldehyde reading, taken from the "qqq" float argument, as a pass or fail panel and
 * reports the level through FormaldehydeQTipCallback. The view is inflated and filled once, and
 * later onCreateView calls return the cached view. Arguments must be set, and the listener must be
 * set through setQTipListener, before the view is first created, because setText calls it
 * unconditionally.
 */
package com.sellalio.camera.fragment.sensor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.Logger;

public class FormaldehydeFragment extends Fragment {
    public FormaldehydeQTipCallback qCallBackTipListener;
    public interface FormaldehydeQTipCallback {
        void sendQTip(int qlevel);
    }

    public void setQTipListener(FormaldehydeQTipCallback qCallBackTip) {
        qCallBackTipListener = qCallBackTip;
    }
    private View view;
    private RelativeLayout rlFh;
    private TextView qNumber;
    private TextView qText;
    private TextView qtip;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_formaldehyde, null);
            rlFh = view.findViewById(R.id.rl_fh);
            qNumber = view.findViewById(R.id.q_number);
            qText = view.findViewById(R.id.q_text);
            qtip = view.findViewById(R.id.q_tip);

            float  qvalue = getArguments().getFloat("qqq");
            Logger.debugFloat("qqq", qvalue);
            setQlevel(qvalue);

        }
        // A View may have only one parent, so the cached view is detached from its old container
        // before the new one adds it.
        ViewGroup vp = (ViewGroup) view.getParent();
        if (vp != null) {
            vp.removeView(view);
        }
        return view;
    }

    public void setQlevel(float q) {
        // q is widened to double for the compare. 0.05 passes as level 1, while 0.07f becomes
        // 0.0700000003 and falls to level 2.
        if (q < 0.07) {//合格
            setText(q, 1);
        }
        else{
            setText(q, 2);
        }

    }
    /**
     * Levels other than 1 and 2 change nothing.
     */
    public void setText(float reading, int level) {
        switch (level) {
            case 1: //合格
            rlFh.setBackgroundResource(R.mipmap.live_methanal_img_qualified);
                qNumber.setText(String.valueOf(reading));
                qText.setText(getString(R.string.sensor_q_1));
                qtip.setText(R.string.sensor_q2);
                qCallBackTipListener.sendQTip(1);
                break;
            case 2: //不合格
            rlFh.setBackgroundResource(R.mipmap.live_methanal_img_disqualified);
                qNumber.setText(String.valueOf(reading));
                qText.setText(getString(R.string.sensor_q_2));
                qtip.setText(R.string.sensor_q1);
                qCallBackTipListener.sendQTip(2);
                break;
        }
    }

}
