/*
 * List adapter for a country picker that shows each area's localized name and "+" dialing code,
 * with a letter header above the first row of each sort-letter group. getView asks
 * getSectionForPosition for a row's section, then asks getPositionForSection where that section
 * starts, and shows the header only when the two agree. The list is held by reference, so
 * updateData swaps it and redraws.
 */
package app.cache;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.CountryCodeBean;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;

public class CountryCodeAdapter extends BaseAdapter implements
        SectionIndexer {
    private List<CountryCodeBean.AreasBean> countries = new ArrayList<>();

    private Context context;

    public CountryCodeAdapter(Context ct, List<CountryCodeBean.AreasBean> list) {

        this.context = ct;
        // Keeps the caller's list itself, so later changes to that list show on the next redraw.
        this.countries = list;
    }

    @Override
    public CountryCodeBean.AreasBean getItem(int position) {
        return countries.get(position);
    }

    public void updateData(List<CountryCodeBean.AreasBean> filterList) {
        this.countries = filterList;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    /**
     * Scans from the top for the first row whose upper-cased first sort letter equals the
     * section's char code, so the result is the index where that group starts, or -1 when no row
     * matches; cost grows with list length.
     */
    public int getPositionForSection(int section) {

        for (int i = 0; i < getCount(); i++) {
            String sortStr = countries.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public int getSectionForPosition(int position) {
        // Returns the first sort letter's char code as is, e.g. "B" gives 66; an empty sort string
        // makes charAt throw.
        return countries.get(position).getSortLetters().charAt(0);
    }

    public static class CountryViewHolder {
        public TextView catalogText;
        public TextView nameText;
        public TextView codeText;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View currentView = convertView;
        CountryViewHolder holder = null;
        if (currentView == null) {
            currentView = LayoutInflater.from(context).inflate(
                    R.layout.country_item, null);
            holder = new CountryViewHolder();
            holder.nameText = (TextView) currentView.findViewById(R.id.country_name);
            holder.catalogText = (TextView) currentView.findViewById(R.id.catalog);
            holder.codeText = (TextView) currentView.findViewById(R.id.country_ac);
            currentView.setTag(holder);
        } else {
            holder = (CountryViewHolder) currentView.getTag();
        }

        if (countries != null) {
            CountryCodeBean.AreasBean bean = countries.get(position);

            int section = getSectionForPosition(position);
            // With rows sorted A, A, B, the B row at index 2 has section 66 and
            // getPositionForSection(66) returns 2, so it shows the "B" header, while index 1 finds
            // start 0 and hides its header.
            if (position == getPositionForSection(section)) {
                holder.catalogText.setVisibility(View.VISIBLE);
                holder.catalogText.setText(bean.getSortLetters());
            } else {
                holder.catalogText.setVisibility((View.GONE));
            }
            // Picks the Chinese name only when the app language is exactly "zh"; any other value
            // falls back to the English name.
            if (AppConfig.language.equals("zh")) {
                holder.nameText.setText(countries.get(position).getCn_name());
            } else {
                holder.nameText.setText(countries.get(position).getEn_name());
            }
            holder.codeText.setText("+" + countries.get(position).getAc());

        }
        return currentView;
    }
}
