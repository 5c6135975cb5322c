/*
 * Lets the user pick or type a host to ping, then hands it to PingResult1Activity. The spinner
 * icon toggles a list of eight preset entries; tapping one copies its trimmed text into the
 * address field and closes the list. The ping button reads the field as typed. It then starts the
 * result screen with the address plus a fixed 64-byte size and 1-second interval, passed as string
 * extras.
 */
package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

public class PingActivity extends BaseActivity {
    @BindView(R.id.edit_ip)
    public EditText editIp;
    @BindView(R.id.ping_spin)
    public ImageView pingSpin;
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.tv4)
    public TextView tv4;
    @BindView(R.id.tv5)
    public TextView tv5;
    @BindView(R.id.tv6)
    public TextView tv6;
    @BindView(R.id.tv7)
    public TextView tv7;
    @BindView(R.id.tv8)
    public TextView tv8;
    /**
     * Holds the preset entries tv1 to tv8; its visibility is the only record of whether the list
     * is open.
     */
    @BindView(R.id.tv_all)
    public LinearLayout tvAll;

    //临时变量
    public String ip, size, time, count;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_ping);
        setTvTitle("Ping");
        // Puts the cursor after any text already in the field, so typing appends to it.
        editIp.setSelection(editIp.getText().toString().length());
    }

    @OnClick({R.id.ping_spin, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ping_spin:
                // Flips the list: GONE becomes VISIBLE, and any other state, including INVISIBLE,
                // becomes GONE.
                if (tvAll.getVisibility() == View.GONE) {
                    tvAll.setVisibility(View.VISIBLE);
                } else {
                    tvAll.setVisibility(View.GONE);
                }
                editIp.setSelection(editIp.getText().toString().length());
                break;
            case R.id.tv1:
                // Trimming keeps padding spaces in a preset's text out of the address. Choosing a
                // preset always closes the list, and the cursor moves to the end of the new text.
                editIp.setText(tv1.getText().toString().trim());
                tvAll.setVisibility(View.GONE);
                editIp.setSelection(editIp.getText().toString().length());
                break;
            case R.id.tv2:
                editIp.setText(tv2.getText().toString().trim());
                tvAll.setVisibility(View.GONE);
                editIp.setSelection(editIp.getText().toString().length());
                break;
            case R.id.tv3:
                editIp.setText(tv3.getText().toString().trim());
                tvAll.setVisibility(View.GONE);
                editIp.setSelection(editIp.getText().toString().length());
                break;
            case R.id.tv4:
                editIp.setText(tv4.getText().toString().trim());
                tvAll.setVisibility(View.GONE);
                editIp.setSelection(editIp.getText().toString().length());
                break;
            case R.id.tv5:
                editIp.setText(tv5.getText().toString().trim());
                tvAll.setVisibility(View.GONE);
                editIp.setSelection(editIp.getText().toString().length());
                break;
            case R.id.tv6:
                editIp.setText(tv6.getText().toString().trim());
                tvAll.setVisibility(View.GONE);
                editIp.setSelection(editIp.getText().toString().length());
                break;
            case R.id.tv7:
                editIp.setText(tv7.getText().toString().trim());
                tvAll.setVisibility(View.GONE);
                editIp.setSelection(editIp.getText().toString().length());
                break;
            case R.id.tv8:
                editIp.setText(tv8.getText().toString().trim());
                tvAll.setVisibility(View.GONE);
                editIp.setSelection(editIp.getText().toString().length());
                break;
        }
    }

    /**
     * Separate from onClick(View): the btn_ping binding calls this no-argument form, so it needs
     * no id switch.
     */
    @OnClick(R.id.btn_ping)
    public void onClick() {
        ip = editIp.getText().toString();
        // Stored under the ping key. The size and time extras below repeat its -s and -i values as
        // strings, and the result screen parses time as a number, so it must stay numeric.
        String ping = "ping -c 2000  -i 1  -s 64 " + ip;
        Intent it = new Intent();
        it.setClass(this, PingResult1Activity.class);
        Bundle b = new Bundle();
        b.putString("ping", ping);
        b.putString("ip", ip);
        b.putString("size", "64");
        b.putString("time", "1");
        it.putExtras(b);
        startActivity(it);
    }
}
