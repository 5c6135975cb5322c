/*
 * Shows a sensor panel for either a PM2.5 reading (pointType 1) or a reading on the same pass/fail
 * scale as FormaldehydeFragment (pointType 4). Both are taken from the arguments "fmValue",
 * "pointType" and "online". The reading is classed into a level that picks the background, texts
 * and tip, and the level is reported to pmCallBackTip or qCallBackTipListener. The value
 * -500000.0F becomes level 0, which blanks every text. When online is 0, the offline background
 * afterwards replaces the level background and level 0 is reported.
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

public class PmFragment extends Fragment {

    private View view;

    public TextView pmNumber;
    public TextView pmText;
    public RelativeLayout rlPm;
    public float value;
    public PmTipCallback pmCallBackTip;

    public PmQTipCallback qCallBackTipListener;
    public TextView pmTip;
    /**
     * Only 0 switches to the offline background.
     */
    public int online = 1;
    public TextView pmUnit;

    /**
     * Only 1 and 4 are handled in onCreateView.
     */
    public int pointType = 1;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_pm, null);
            pmNumber = view.findViewById(R.id.pm_number);
            pmText = view.findViewById(R.id.pm_text);
            pmTip = view.findViewById(R.id.pm_tip);
            rlPm = view.findViewById(R.id.rl_pm);
            pmUnit = view.findViewById(R.id.pm_unit);
        }
        // Arguments are re-read on every onCreateView, unlike the views, so each call repaints
        // from the current bundle. A bundle without "pointType" yields 0, which matches neither
        // branch. With no bundle the field keeps its prior value, 1 at first.
        Bundle bundle = getArguments();
        if (bundle != null) {
            value = bundle.getFloat("fmValue");
            pointType = bundle.getInt("pointType", 0);
            this.online = bundle.getInt("online", 1);
        }


        if (pointType == 1) {
            pmUnit.setText("PM2.5(μg/m³)");
            setLevel(value);
        } else if (pointType == 4) {
            pmUnit.setText(getString(R.string.sensor_qcn));
            setQlevel(value);
        }
        // Detached from any previous parent because a View can belong to only one container.
        ViewGroup vp = (ViewGroup) view.getParent();
        if (vp != null) {
            vp.removeView(view);
        }

        return view;
    }


    public void setLevel(float pm) {
        // Exact float compare against the sentinel. Bands are half-open: 34.9 is level 1, 35 is
        // level 2, 250 is still level 5 and 250.1 is level 6. A negative value other than the
        // sentinel, or NaN, matches no branch and leaves the display unchanged.
        if (pm == -500000.0F) {
            setText(pm, 0);
        } else if (0 <= pm && pm < 35) {
            setText(pm, 1);
        } else if (35 <= pm && pm < 75) {
            setText(pm, 2);
        } else if (75 <= pm && pm < 115) {
            setText(pm, 3);
        } else if (115 <= pm && pm < 150) {
            setText(pm, 4);
        } else if (150 <= pm && pm <= 250) {
            setText(pm, 5);
        } else if (pm > 250) {
            setText(pm, 6);
        }

        //如果离线处理
        if (this.online == 0) {
            // Runs after the level display, so number and text stay while the background becomes
            // the offline image. pmCallBackTip then gets two calls, the band level and 0.
            if (pm == -500000.0F) {
                setText(pm, 0);
            } else {//离线背景
                rlPm.setBackgroundResource(R.mipmap.live_pm_img_offline);
                if (pmCallBackTip != null) {
                    pmCallBackTip.sendPmTip(0);
                }
            }
        }
    }

    /**
     * Same 0.07 threshold as FormaldehydeFragment, compared as double, so 0.07f counts as level 2.
     */
    public void setQlevel(float q) {
        if (q == -500000.0F) {
            setQCText(q, 0);
        }
        else if (q < 0.07) {//合格
            setQCText(q, 1);
        }
        else{
            setQCText(q, 2);
        }

   //如果离线处理
   if (this.online == 0) {
    // When offline, the sentinel goes through the PM setText level 0, which blanks the views and
    // reports to pmCallBackTip rather than qCallBackTipListener.
    if (q == -500000.0F) {
        setText(q, 0);
    } else {//离线背景
        rlPm.setBackgroundResource(R.mipmap.live_pm_img_offline);
        if (qCallBackTipListener != null) {
            qCallBackTipListener.sendQTip(0);
        }
    }
}

    }

    /**
     * Each case calls qCallBackTipListener without a null check, so it must be set before a
     * pointType 4 reading is shown. Level 0 also clears pmUnit, overwriting the unit set in
     * onCreateView.
     */
    public void setQCText(float reading, int level) {
        switch (level) {
            case 0: //未找到
                pmNumber.setText("");
                pmText.setText("");
                rlPm.setBackgroundResource(R.mipmap.live_pm_img_found);
                pmTip.setText("");
                pmUnit.setText("");
                qCallBackTipListener.sendQTip(0);
                break;
            case 1: //合格
            rlPm.setBackgroundResource(R.mipmap.live_methanal_img_qualified);
                pmNumber.setText(String.valueOf(reading));
                pmText.setText(getString(R.string.sensor_q_1));
                pmTip.setText(R.string.sensor_q2);
                qCallBackTipListener.sendQTip(1);
                break;
            case 2: //不合格
            rlPm.setBackgroundResource(R.mipmap.live_methanal_img_disqualified);
                pmNumber.setText(String.valueOf(reading));
                pmText.setText(getString(R.string.sensor_q_2));
                pmTip.setText(R.string.sensor_q1);
                qCallBackTipListener.sendQTip(2);
                break;
        }
    }

    /**
     * Level 0 blanks the panel, including the unit. Levels 1 to 6 pass their own text, background
     * and tip to initData, and the reported tip level equals the band.
     */
    public void setText(float pm, int level) {
        switch (level) {
            case 0: //未找到
                pmNumber.setText("");
                pmText.setText("");
                rlPm.setBackgroundResource(R.mipmap.live_pm_img_found);
                pmTip.setText("");
                pmUnit.setText("");
                if (pmCallBackTip != null) {
                    pmCallBackTip.sendPmTip(0);
                }
                break;
            case 1: //优秀
                initData(pm, getString(R.string.sensor_pm_1), R.mipmap.live_pm_img_good, R.string.senesor_pm_1, 1);
                break;
            case 2: //良好
                initData(pm, getString(R.string.sensor_pm_2), R.mipmap.live_pm_img_fine, R.string.senesor_pm_2, 2);
                break;
            case 3: //轻度
                initData(pm, getString(R.string.sensor_pm_3), R.mipmap.live_pm_img_mild, R.string.senesor_pm_3, 3);
                break;
            case 4: //中度
                initData(pm, getString(R.string.sensor_pm_4), R.mipmap.live_pm_img_moderate, R.string.senesor_pm_4, 4);
                break;
            case 5: //重度
                initData(pm, getString(R.string.sensor_pm_5), R.mipmap.live_pm_img_severe, R.string.senesor_pm_5, 5);
                break;
            case 6: //严重
                initData(pm, getString(R.string.sensor_pm_6), R.mipmap.live_pm_img_badly, R.string.senesor_pm_6, 6);
                break;

        }
    }

    /**
     * The number is shown through String.valueOf, so 35f appears as "35.0". The listener is
     * optional here.
     */
    private void initData(float pm, String sensor_pm_text, int img_resource, int tip_resource, int tipLevel) {
        pmNumber.setText(String.valueOf(pm));
        pmText.setText(sensor_pm_text);
        rlPm.setBackgroundResource(img_resource);
        pmTip.setText(tip_resource);
        if (pmCallBackTip != null) {
            pmCallBackTip.sendPmTip(tipLevel);
        }
    }


    /**
     * The view field is kept, so the next onCreateView reuses the same view instead of inflating
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setPmTipListener(PmTipCallback pmCallBackTip) {
        this.pmCallBackTip = pmCallBackTip;
    }


    public interface PmTipCallback {
        void sendPmTip(int pmlevel);
    }

    public void setQTipListener(PmQTipCallback qCallBackTip) {
        this.qCallBackTipListener = qCallBackTip;
    }


    public interface PmQTipCallback {
        void sendQTip(int qlevel);
    }
}
