/*
 * Outer list adapter that shows one row per group key, each row holding a title and a nested
 * ListView of that group's sub-users. Group names are copied from the map once at construction,
 * while each bind looks up the group's list in the map, builds a fresh SharedStateAdapter for it
 * and then stretches the nested list so all of its rows are laid out.
 */
package app.cache;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.SubUserBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedShareAdapter extends BaseAdapter {

    private Context context;
    private List<String> groupNames = new ArrayList<>();
    private HashMap<String, ArrayList<SubUserBean>> groupMap;
    private SharedStateAdapter innerAdapter;

    private LayoutInflater inflater;

    public static class GroupViewHolder {

        public TextView groupTitle;
        public ListView listView;
    }

    public GroupedShareAdapter(Context ct, HashMap<String, ArrayList<SubUserBean>> map) {
        this.context = ct;
        this.groupMap = map;
        this.inflater = LayoutInflater.from(ct);
        // Row order follows the HashMap's iteration order, which is not sorted; keys added to the
        // map after construction never get a row.
        for (Map.Entry<String, ArrayList<SubUserBean>> entry : map.entrySet()) {
            groupNames.add(entry.getKey());
        }
    }

    /**
     * Sets the ListView's height to the sum of its rows' measured heights plus the dividers, so a
     * list nested in another list's row lays out every row at full height; e.g. three rows of 40
     * px with a 2 px divider give 124. Does nothing when the list has no adapter yet.
     */
    public void adjustListViewHeight(ListView listView) {
        ListAdapter listAdapter = null;
        if ((listAdapter = listView.getAdapter()) == null) {
            return;
        }
        // 计算每个item的高度
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listViewItem = listAdapter.getView(i, null, listView);
            // 计算子项View的宽,高
            listViewItem.measure(0, 0);
            // 累加子项的高度
            totalHeight += listViewItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // 最后加上分割线的总高度
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public int getCount() {
        return groupNames.size();
    }

    @Override
    public Object getItem(int position) {
        return groupNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        View currentView = convertView;
        if (currentView == null) {
            currentView = inflater.inflate(R.layout.my_share_item, null);
            holder = new GroupViewHolder();
            holder.groupTitle = (TextView) currentView
                    .findViewById(R.id.tv_dev_name);
            holder.listView = (ListView) currentView
                    .findViewById(R.id.share_listview);
            currentView.setTag(holder);
        } else {
            holder = (GroupViewHolder) currentView.getTag();
        }
        holder.groupTitle.setText(groupNames.get(position));
        // A new inner adapter is built on every bind, and the field keeps only the one made last.
        innerAdapter = new SharedStateAdapter(context, groupMap.get(groupNames.get(position)));
        holder.listView.setAdapter(innerAdapter);
        // Must follow setAdapter, since the height is computed from the adapter the list already
        // holds.
        adjustListViewHeight(holder.listView);
        return currentView;
    }

}
