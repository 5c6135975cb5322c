package com.sellalio.camera.activity.enter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.prilalix.views.ClearEditText;
import com.prilalix.views.SideBar;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.CountryCodeBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.cache.CountryCodeAdapter;
import app.camera.support.CountryDomainManager;

/**
 * Picks a country from the app's list (assets json/code_json.json), by name or calling code, with
 * a letter index. Opened with "intype" 9 or 10 it picks only the calling code, returned as "ac"
 * ("+86"); otherwise it picks the region: the region's cloud domain is applied and its names come
 * back as "cns_name" and "ens_name". The result is 1, or 9 for "intype" 10, with the region's "nc"
 * and whether it offers sign-up by code ("isSupportCode").
 */
public class CountryCodeActivity extends AppCompatActivity {

    public ImageView btnBackCountry;
    public RelativeLayout rlTop;
    public ClearEditText filterEdit;
    public ListView countryLvcountry;
    public TextView dialog;
    public SideBar sidrbar;

    private final List<CountryCodeBean.AreasBean> areas = new ArrayList<>();
    private CountryCodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code);
        ButterKnife.bind(this);
        CountryCodeBean list = CountryDomainManager.getInstance().loadCountryList();
        if (list != null && list.getAreas() != null) {
            for (CountryCodeBean.AreasBean area : list.getAreas()) {
                area.setSortLetters(area.getEn_name().substring(0, 1).toUpperCase(Locale.ROOT));
                areas.add(area);
            }
        }
        areas.sort((a, b) -> a.getEn_name().compareToIgnoreCase(b.getEn_name()));
        adapter = new CountryCodeAdapter(this, areas);
        countryLvcountry.setAdapter(adapter);
        sidrbar.setTextView(dialog);
        sidrbar.setOnTouchingLetterChangedListener(letter -> {
            int position = adapter.getPositionForSection(letter.charAt(0));
            if (position >= 0) {
                countryLvcountry.setSelection(position);
            }
        });
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString().trim().toLowerCase(Locale.ROOT));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        countryLvcountry.setOnItemClickListener((parent, view, position, id) -> pick(adapter.getItem(position)));
    }

    private void filter(String text) {
        List<CountryCodeBean.AreasBean> shown = new ArrayList<>();
        for (CountryCodeBean.AreasBean area : areas) {
            if (area.getEn_name().toLowerCase(Locale.ROOT).contains(text) || area.getCn_name().contains(text)
                    || area.getAc().contains(text)) {
                shown.add(area);
            }
        }
        adapter.updateData(shown);
    }

    private void pick(CountryCodeBean.AreasBean area) {
        Intent data = new Intent().putExtra("ac", "+" + area.getAc()).putExtra("nc", area.getNc())
                .putExtra("isSupportCode", MMKV.defaultMMKV().getInt(area.getNc() + "code", -1) == 0);
        int intype = getIntent().getIntExtra("intype", 1);
        if (intype < 9) {
            CountryDomainManager.getInstance().applyArea(area);
            data.putExtra("cns_name", area.getCn_name()).putExtra("ens_name", area.getEn_name());
        }
        // the callers read a pick as result 1, and the sign-up page's calling-code pick (intype 10) as 9
        setResult(intype == 10 ? 9 : 1, data);
        finish();
    }

    public void onClick() {
        finish();
    }
}
