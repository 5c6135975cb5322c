/*
 * Adapter for a single-choice time zone list that shows each zone beside a city name and marks the
 * selected row with an image. City names come from the timezones_array resource, loaded once in
 * the constructor, while the zone list is filled by setZones or setZonesWithSelection. Tapping a
 * row calls selectItem, which records the index, informs the listener and redraws so the mark
 * moves.
 */
package app.cache;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;

public class TimeZoneAdapter extends BaseAdapter {

    private String logTag = TimeZoneAdapter.class.getSimpleName();
    private List<String> zones = new ArrayList<String>();
    /**
     * Each resource entry is expected to hold the zone text, then "|", then the city name.
     */
    public String[] timeZones;
    private Context context;
    private int selectedPosition = 0;

    private int mode = 1;

    public TimeZoneAdapter(Context ctx) {
        this.context = ctx;
        this.timeZones = BaseApplication.getInstance()
                .getResources()
                .getStringArray(R.array.timezones_array);
    }

    public interface OnItemSelectListener {
        void onItemClick(int position, String setText);
    }

    private OnItemSelectListener listener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the index before calling the listener, then redraws so only the new row shows the
     * mark.
     */
    private void selectItem(int index, View view) {
        selectedPosition = index;
        if (null != listener) {
            listener.onItemClick(index, getItem(index));
        }
        this.notifyDataSetChanged();
    }

    public class ZoneViewHolder {
        public TextView locationText;
        public TextView zoneText;
        public ImageView zoneImage;
        public RelativeLayout zoneLayout;

        public ZoneViewHolder(View v) {
            locationText = (TextView) v.findViewById(R.id.tv_localtion);
            zoneText = (TextView) v.findViewById(R.id.tv_zoneText);
            zoneImage = (ImageView) v.findViewById(R.id.iv_zoneImg);
            zoneLayout = (RelativeLayout) v.findViewById(R.id.zone);
        }
    }

    @Override
    public int getCount() {
        return zones.size();
    }

    @Override
    public String getItem(int position) {
        return zones.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the city from the first resource entry that starts with the zone text; e.g. the
     * entry "Z1|Town" with zone "Z1" gives "Town". Returns "" when the array is empty or nothing
     * matches; a matching entry without "|" makes cities[1] throw.
     */
    public String getCityName(String zone) {
        if (timeZones == null || timeZones.length == 0) {
            Logger.i(logTag, "city == null || city.length == 0");
            return "";
        }
        for (String city : timeZones) {
            String[] cities = city.split("\\|");
            if (city.startsWith(zone)) {
                return cities[1];
            }
        }
        return "";
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show.
     */
    public void setZones(List<String> timeZones) {
        this.zones.clear();
        this.zones.addAll(timeZones);
        this.notifyDataSetChanged();
    }

    /**
     * The offset becomes the marked row; returns the new item count after redrawing.
     */
    public int setZonesWithSelection(List<String> timeZones, int defaultSelected, int offset) {
        this.selectedPosition = offset;
        this.zones.clear();
        this.zones.addAll(timeZones);
        this.notifyDataSetChanged();
        return this.zones.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ZoneViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.time_zone_item,
                    null);
            holder = new ZoneViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ZoneViewHolder) convertView.getTag();
        }

        String zone = zones.get(position);
        String city = getCityName(zone);
        holder.locationText.setText(city);
        holder.zoneText.setText(zone);
        if (position == selectedPosition) {
            holder.zoneImage.setVisibility(View.VISIBLE);
        } else {
            holder.zoneImage.setVisibility(View.GONE);
        }

        // The lambda captures this bind's position and is replaced on each bind, so a recycled row
        // selects the item it currently shows.
        holder.zoneLayout.setOnClickListener(v -> selectItem(position, v));
        return convertView;
    }
}
