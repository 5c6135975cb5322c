/*
 * Shows a temperature and humidity reading with a tip text and background image, and reports a tip
 * number to a registered WsTipCallback. onCreateView inflates and caches the view once, reads
 * "wd", "sd" and "online" from the arguments into the public fields, then calls setWSLevel.
 * setWSLevel maps the pair onto case 0 to 25 or onto one of two single-value displays. setText
 * turns a case number into a string resource and hands both to setUiData, which fills the views
 * and notifies the listener. setWSLevel and setText need onCreateView to have run first, because
 * their branches write to the views.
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

import app.util.Logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TemperatureFragment extends Fragment {

    private View view;
    private TextView tvWText;
    private TextView tvSText;
    private TextView tvWSTip, wUnit, sUnit;
    /**
     * Hold the last values read from the arguments; onCreateView passes them to setWSLevel on each
     * call.
     */
    public float temperature, humidity;
    //温湿度提示
    private RelativeLayout temTip;
    /**
     * May be null; every notifying path checks it before calling sendWSTip.
     */
    public TemperatureFragment.WsTipCallback wsCallBackTipListener;
    public int online = 1;//1：在线，0：离线

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only on the first call and reused after that, so the found views
        // stay bound to one instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_temperature, null);
            tvWText = (TextView) view.findViewById(R.id.w_text);
            tvSText = (TextView) view.findViewById(R.id.s_text);
            tvWSTip = (TextView) view.findViewById(R.id.ws_tip);
            temTip = (RelativeLayout) view.findViewById(R.id.tem_tip);
            wUnit = (TextView) view.findViewById(R.id.w_unit);
            sUnit = (TextView) view.findViewById(R.id.s_unit);
        }

        // A missing "wd" or "sd" key reads as 0. Without arguments, temperature and humidity keep
        // their earlier values.
        Bundle bundle = getArguments();
        if (null != bundle) {
            temperature = bundle.getFloat("wd");
            humidity = bundle.getFloat("sd");
            Logger.i("sdadsadasda", temperature + ",,," + humidity);
            // A missing "online" key defaults to 1, so the reading is treated as online.
            online = bundle.getInt("online", 1);
        }
        setWSLevel(temperature, humidity);
        // The cached view may still be attached to the container from an earlier call. It is
        // detached here because a view that already has a parent can't be added to another one.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    //设置番号0：没数据，1~25：按温湿度区间的提示
    public void setText(float WT, float ST, int number) {
        // Cases 1 to 25 run five per temperature band, and each band steps through the five
        // humidity bands. For example, 13 is the third humidity band (40 to 60) of the third
        // temperature band (18 to 28). Numbers outside 0 to 25 match no case and leave the views
        // unchanged.
        switch (number) {
            case 0:
                setUiData(WT, ST, 0, "");
                break;
            case 1:
                setUiData(WT, ST, 1, getString(R.string.sensor_w1_1));
                break;
            case 2:
                setUiData(WT, ST, 2, getString(R.string.sensor_w1_2));
                break;
            case 3:
                setUiData(WT, ST, 3, getString(R.string.sensor_w1_3));
                break;
            case 4:
                setUiData(WT, ST, 4, getString(R.string.sensor_w1_4));
                break;
            case 5:
                setUiData(WT, ST, 5, getString(R.string.sensor_w1_5));
                break;
            case 6:
                setUiData(WT, ST, 6, getString(R.string.sensor_w2_1));
                break;
            case 7:
                setUiData(WT, ST, 7, getString(R.string.sensor_w2_2));
                break;
            case 8:
                setUiData(WT, ST, 8, getString(R.string.sensor_w2_3));
                break;
            case 9:
                setUiData(WT, ST, 9, getString(R.string.sensor_w2_4));
                break;
            case 10:
                setUiData(WT, ST, 10, getString(R.string.sensor_w2_5));
                break;
            case 11:
                setUiData(WT, ST, 11, getString(R.string.sensor_w3_1));
                break;
            case 12:
                setUiData(WT, ST, 12, getString(R.string.sensor_w3_2));
                break;
            case 13:
                setUiData(WT, ST, 13, getString(R.string.sensor_w3_3));
                break;
            case 14:
                setUiData(WT, ST, 14, getString(R.string.sensor_w3_4));
                break;
            case 15:
                setUiData(WT, ST, 15, getString(R.string.sensor_w3_5));
                break;
            case 16:
                setUiData(WT, ST, 16, getString(R.string.sensor_w4_1));
                break;
            case 17:
                setUiData(WT, ST, 17, getString(R.string.sensor_w4_2));
                break;
            case 18:
                setUiData(WT, ST, 18, getString(R.string.sensor_w4_3));
                break;
            case 19:
                setUiData(WT, ST, 19, getString(R.string.sensor_w4_4));
                break;
            case 20:
                setUiData(WT, ST, 20, getString(R.string.sensor_w4_5));
                break;
            case 21:
                setUiData(WT, ST, 21, getString(R.string.sensor_w5_1));
                break;
            case 22:
                setUiData(WT, ST, 22, getString(R.string.sensor_w5_2));
                break;
            case 23:
                setUiData(WT, ST, 23, getString(R.string.sensor_w5_3));
                break;
            case 24:
                setUiData(WT, ST, 24, getString(R.string.sensor_w5_4));
                break;
            case 25:
                setUiData(WT, ST, 25, getString(R.string.sensor_w5_5));
                break;
        }
    }

    /**
     * 按温度和湿度区间设置提示；-500000表示没有数据
     */
    public void setWSLevel(float WT, float ST) {
        // When both values are -500000, case 0 clears the display. When only one is -500000, the
        // other value is shown, "/" fills the missing slot and tip 0 is reported.
        if (WT == -500000 && ST == -500000) {
            setText(WT, ST, 0);
        } else if (WT != -500000 && ST == -500000) {
            setUiSpecial(WT, ST, 0, "", 1);
        } else if (WT == -500000 && ST != -50000) {
            setUiSpecial(WT, ST, 0, "", 0);
        } else if (WT <= 5 && 0 <= ST && ST < 20) {
            setText(WT, ST, 1);
        } else if (WT <= 5 && 20 <= ST && ST < 40) {
            setText(WT, ST, 2);
        } else if (WT <= 5 && 40 <= ST && ST < 60) {
            setText(WT, ST, 3);
        } else if (WT <= 5 && 60 <= ST && ST < 90) {
            setText(WT, ST, 4);
        } else if (WT <= 5 && 90 <= ST) {
            setText(WT, ST, 5);
        } else if (5 <= WT && WT <= 18 && 0 <= ST && ST < 20) {
            setText(WT, ST, 6);
        } else if (5 <= WT && WT <= 18 && 20 <= ST && ST < 40) {
            setText(WT, ST, 7);
        } else if (5 <= WT && WT <= 18 && 40 <= ST && ST < 60) {
            setText(WT, ST, 8);
        } else if (5 <= WT && WT <= 18 && 60 <= ST && ST < 90) {
            setText(WT, ST, 9);
        } else if (5 <= WT && WT <= 18 && 90 <= ST) {
            setText(WT, ST, 10);
        } else if (18 <= WT && WT <= 28 && 0 <= ST && ST < 20) {
            setText(WT, ST, 11);
        } else if (18 <= WT && WT <= 28 && 20 <= ST && ST < 40) {
            setText(WT, ST, 12);
        } else if (18 <= WT && WT <= 28 && 40 <= ST && ST < 60) {
            setText(WT, ST, 13);
        } else if (18 <= WT && WT <= 28 && 60 <= ST && ST < 90) {
            setText(WT, ST, 14);
        } else if (18 <= WT && WT <= 28 && 90 <= ST) {
            setText(WT, ST, 15);
        } else if (28 < WT && WT <= 35 && 0 <= ST && ST < 20) {
            setText(WT, ST, 16);
        } else if (28 < WT && WT <= 35 && 20 <= ST && ST < 40) {
            setText(WT, ST, 17);
        } else if (28 < WT && WT <= 35 && 40 <= ST && ST < 60) {
            setText(WT, ST, 18);
        } else if (28 < WT && WT <= 35 && 60 <= ST && ST < 90) {
            setText(WT, ST, 19);
        } else if (28 < WT && WT <= 35 && 90 <= ST) {
            setText(WT, ST, 20);
        } else if (35 <= WT && 0 <= ST && ST < 20) {
            setText(WT, ST, 21);
        } else if (35 <= WT && 20 <= ST && ST < 40) {
            setText(WT, ST, 22);
        } else if (35 <= WT && 40 <= ST && ST < 60) {
            setText(WT, ST, 23);
        } else if (35 <= WT && 60 <= ST && ST < 90) {
            setText(WT, ST, 24);
        } else if (35 <= WT && 90 <= ST) {
            setText(WT, ST, 25);
        }
        // When offline with at least one reading, the chosen text stays but the background
        // switches to the offline image. Tip 0 is then sent after any tip already sent above. When
        // offline with no data, case 0 is simply repeated.
        if (online == 0) {
            if (WT == -500000 && ST == -500000) {
                setText(WT, ST, 0);
            } else {
                temTip.setBackgroundResource(R.mipmap.live_pm_img_offline);
                if (null != wsCallBackTipListener) {
                    wsCallBackTipListener.sendWSTip(0);
                }
            }

        }
    }

    /**
     * @param special 1：只有温度；其他：只有湿度
     */
    private void setUiSpecial(float WT, float ST, int type, String tip, int special) {
        // Unlike setUiData, this leaves the unit views and the background untouched.
        if (special == 1) {
            tvWText.setText(String.valueOf(WT));
            tvSText.setText("/");
        } else {
            tvWText.setText("/");
            tvSText.setText(String.valueOf(ST));
        }
        tvWSTip.setText(tip);
        if (null != wsCallBackTipListener) {
            wsCallBackTipListener.sendWSTip(type);
        }
    }


    private void setUiData(float WT, float ST, int type, String tip) {
        // Type 0 blanks the values, tip and units and shows the found background. Other types only
        // rewrite the values and the tip, so units cleared by an earlier type 0 stay empty.
        if (type == 0) {
            tvWText.setText("");
            tvSText.setText("");
            tvWSTip.setText("");
            wUnit.setText("");
            sUnit.setText("");
            temTip.setBackgroundResource(R.mipmap.live_pm_img_found);
        } else {
            tvWText.setText(String.valueOf(WT));
            tvSText.setText(String.valueOf(ST));
            tvWSTip.setText(tip);
        }
        // The listener receives the type from both branches.
        if (null != wsCallBackTipListener) {
            wsCallBackTipListener.sendWSTip(type);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setWSListener(TemperatureFragment.WsTipCallback wsCallbackTipListener) {
        this.wsCallBackTipListener = wsCallbackTipListener;
    }


    //温湿度提示回调
    public interface WsTipCallback {
        /**
         * type is the tip number chosen for the current reading, from 0 to 25.
         */
        void sendWSTip(int type);
    }


}
