/*
 * Shows a host field with a drop-down of eight host names, each a fixed prefix joined to
 * ApiUrls.getDomain(). It starts PingResult1Activity with a ping command for the chosen host.
 * ButterKnife binds the views in onCreateView and routes clicks to onClick. onDestroyView unbinds
 * them and clears isGo, so a later onCreateView on the same instance reuses the inflated view
 * without resetting the texts. The command and its size and interval travel to the activity as
 * Bundle extras.
 */
package com.sellalio.camera.modules.person.picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.personal.PingResult1Activity;

import app.resources.ApiUrls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppSeverFragment extends Fragment {

    @BindView(R.id.edit_ip)
    public EditText editIp;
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
    @BindView(R.id.tv_all)
    public LinearLayout tvAll;

    public Unbinder unbinder;
    /**
     * True until the first onDestroyView, and gates the one-time filling of the default host
     * names.
     */
    public boolean isGo = true;
    /**
     * Cached root view, reused each time this fragment instance recreates its view.
     */
    private View view;
    /**
     * Last host sent to the ping screen, set only when the ping button is clicked.
     */
    public String ip;

    public static AppSeverFragment newInstance() {
        AppSeverFragment fragment = new AppSeverFragment();
        return fragment;
    }

    @OnClick({R.id.ping_spin, R.id.btn_ping, R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4,R.id.tv5,R.id.tv6,R.id.tv7,R.id.tv8})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ping_spin:
                // The drop-down toggles the list between shown and gone. The cursor then moves to
                // the end of the field.
                if (tvAll.getVisibility() == View.GONE) {
                    tvAll.setVisibility(View.VISIBLE);
                } else {
                    tvAll.setVisibility(View.GONE);
                }
                editIp.setSelection(editIp.getText().toString().length());
                break;
            case R.id.btn_ping:
                // The host is taken as typed, untrimmed, and may be empty.
                ip = editIp.getText().toString();
                // Builds the command for 2000 packets at a 1 second interval with a 64-byte
                // payload, so host "a.b" gives "ping -c 2000  -i 1  -s 64 a.b". The "size" and
                // "time" extras repeat the -s and -i values as strings, so changing one means
                // changing the other.
                String ping = "ping -c 2000  -i 1  -s 64 " + ip;
                Intent intent = new Intent();
                intent.setClass(getActivity(), PingResult1Activity.class);
                Bundle b = new Bundle();
                b.putString("ping", ping);
                b.putString("ip", ip);
                b.putString("size", "64");
                b.putString("time", "1");
                intent.putExtras(b);
                startActivity(intent);
                break;
            // Each list entry copies its trimmed text into the field, collapses the list and puts
            // the cursor at the end; tv2 to tv8 below do the same.
            case R.id.tv1:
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
            default:
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (view == null) {
            // Inflated without a parent so the same view can be returned again after a later
            // onDestroyView.
            view = inflater.inflate(R.layout.activity_ping, null);
        }
        // Binds again on every call because onDestroyView unbinds, which nulls every bound field.
        unbinder = ButterKnife.bind(this, view);

        //网络诊断
        if (isGo) {
            // The prefix is joined to the domain with no separator. If getDomain() returned
            // ".x.com", the field and tv1 would read "iot.x.com".
            editIp.setText("iot" + ApiUrls.getDomain());
            editIp.setSelection(editIp.getText().toString().length());
            tv1.setText("iot" + ApiUrls.getDomain());
            tv2.setText("rest" + ApiUrls.getDomain());
            tv3.setText("my" + ApiUrls.getDomain());
            tv4.setText("mall" + ApiUrls.getDomain());
            tv5.setText("boss" + ApiUrls.getDomain());
            tv6.setText("order" + ApiUrls.getDomain());
            tv7.setText("4g" + ApiUrls.getDomain());
            tv8.setText("video" + ApiUrls.getDomain());

        }

        // Detaches the cached view from any earlier parent, since a view that still has a parent
        // cannot be added to a new one.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps a later onCreateView from overwriting what the user typed in the field.
        isGo = false;
        // Nulls the bound fields and removes the click listeners, so onClick cannot fire on a
        // destroyed view.
        unbinder.unbind();

    }


}
