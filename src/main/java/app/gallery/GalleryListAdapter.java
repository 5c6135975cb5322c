/*
 * Lists media grouped into sections, each row showing a formatted date title, an optional section
 * checkbox and a nested grid with its own GalleryGridAdapter. getView reuses a TimeViewHolder per
 * row and hands the group's items to the nested adapter together with the row position, which the
 * grid reports back as selectType. Checkbox taps are only reported through
 * StatusListener.onModeChanged; the checked look comes from SelectableGroup.isChecked on the next
 * bind.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.PicActivity;

import app.callback.StatusListener;
import app.group.SelectableGroup;
import app.util.DateUtils;
import app.media.MediaItem2;

import java.util.ArrayList;
import java.util.List;

public class GalleryListAdapter extends BaseAdapter {

    private final static String TAG = GalleryListAdapter.class.getSimpleName();

    private Context context;
    private StatusListener listener;
    private int mode;

    private boolean selectMode = false;

    public List<SelectableGroup> items = new ArrayList<SelectableGroup>();

    public GalleryListAdapter(Context context, int mode, StatusListener listener) {
        this.context = context;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SelectableGroup getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeViewHolder holder = null;
        View itemView = convertView;

        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.person_pic_listview_item, parent, false);
            holder = new TimeViewHolder(itemView);

            // Title and checkbox are looked up here; the holder constructor only wires the nested
            // grid.
            holder.title = itemView.findViewById(R.id.title_time);
            holder.checkBox = itemView.findViewById(R.id.title_checkbox);

            itemView.setTag(holder);
        } else {
            holder = (TimeViewHolder) itemView.getTag();
        }

        SelectableGroup item = items.get(position);

        String time = item.getTitle();
        // The group title is parsed with PATTERN_SOURCE and rewritten with PATTERN_TARGET for
        // display.
        String date = DateUtils.formatTime(time, DateUtils.PATTERN_SOURCE, DateUtils.PATTERN_TARGET);

        holder.title.setText(date);

        if (PicActivity.enableSelect) {
            holder.checkBox.setVisibility(View.VISIBLE);
            updateCheckBox(holder, item.isChecked());
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // Attached even when the checkbox is GONE; a hidden view gets no taps, so it only acts in
        // selection mode.
        holder.checkBox.setOnClickListener(new CheckClickListener(position, holder));
        // Passing position as selectType lets each grid cell report which section it belongs to.
        holder.bindItems(items.get(position).getItems(), position);

        return itemView;
    }

    public class TimeViewHolder {
        public TextView title;
        public ImageView checkBox;
        public GridView gridView;
        public GalleryGridAdapter adapter;

        /**
         * One GalleryGridAdapter per inflated row, kept across recycling; bindItems swaps its
         * contents instead of building a new adapter.
         */
        public TimeViewHolder(View view) {
            gridView = view.findViewById(R.id.gridview);
            adapter = new GalleryGridAdapter(context, mode, listener);
            gridView.setAdapter(adapter);

            view.setTag(this);
        }

        public void bindItems(List<MediaItem2> items, int selectType) {
            adapter.setItems(items, selectType);
        }
    }

    /**
     * 点击事件
     */
    public class CheckClickListener implements View.OnClickListener {
        private TimeViewHolder holder;
        private int position;

        public CheckClickListener(int position, TimeViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Requests the opposite of the group's state, e.g. an unchecked section yields
            // onModeChanged(position, true).
            boolean isChecked = items.get(position).isChecked();
            listener.onModeChanged(position, !isChecked);
        }
    }

    public void updateCheckBox(TimeViewHolder holder, boolean chekced) {
        if (chekced) {
            holder.checkBox.setBackgroundResource(R.drawable.selected_blue);
        } else {
            holder.checkBox.setBackgroundResource(R.drawable.select_not_blue);
        }
    }

    /**
     * Copies the sections into the existing list before redrawing.
     */
    public void setItems(List<SelectableGroup> timeSection) {
        items.clear();
        items.addAll(timeSection);
        notifyDataSetChanged();
    }
}
