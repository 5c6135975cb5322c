/*
 * Fills a three-column grid of media cells for one section and turns taps into either selection
 * reports or opening a viewer. getView reuses a ThumbViewHolder per cell, loads the image at the
 * computed cell size, and attaches fresh listeners that capture the cell's position. The static
 * PicActivity.enableSelect flag and each item's selected field decide what is drawn and what a tap
 * does. Changes are only reported through the StatusListener; the adapter never flips
 * item.selected itself. The mode field, fixed at construction, chooses between the video path and
 * the picture preview path.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.LocalJCVedioPlayActivity;
import com.sellalio.camera.modules.person.picture.PicActivity;
import com.sellalio.camera.modules.person.picture.PicturePreviewActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.callback.StatusListener;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.VibrateUtils;
import app.media.MediaItem2;

public class GalleryGridAdapter extends BaseAdapter {

    private final static String TAG = GalleryGridAdapter.class.getSimpleName();

    private Context context;

    /**
     * Always the same ArrayList instance: setItems copies into it, so the Serializable cast in
     * ItemClickListener holds and the caller's list is never shared.
     */
    private List<MediaItem2> items = new ArrayList<MediaItem2>();
    private int padding = 5;
    private int spacing = 10;

    private int itemWidth;
    private int itemHeight;

    private StatusListener listener;
    /**
     * 0 shows the video badge, loads thumbPath and plays on tap; 1 loads path and opens the
     * preview; any other value loads path and ignores plain taps.
     */
    private int mode;
    /**
     * Index sent back as the first argument of onProgress; GalleryListAdapter passes the section's
     * row position here.
     */
    private int selectType;

    /**
     * context must be an Activity, since it is cast for the display metrics here and again for
     * vibration on click.
     */
    public GalleryGridAdapter(Context context, int mode, StatusListener listener) {
        this.context = context;
        this.mode = mode;
        this.listener = listener;
        // Screen width minus two outer paddings and two inner gaps, split over three columns; with
        // 1080 px, (1080 - 10 - 20) / 3 = 350 px.
        this.itemWidth = (DensityUtils.getDisplayMetrics((Activity) context).widthPixels - padding *
                2 - spacing * 2) / 3;
        // Keeps a 230:160 ratio with integer division: 350 * 160 / 230 = 243 px.
        this.itemHeight = itemWidth * 160 / 230;

        int w = DensityUtils.px2dip(context, itemWidth);
        int h = DensityUtils.px2dip(context, itemHeight);

        Logger.i(TAG, "widget : " + w);
        Logger.i(TAG, "height : " + h);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MediaItem2 getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThumbViewHolder holder = null;
        View itemView = convertView;

        // A null convertView means a new cell; otherwise the holder stored in the tag is reused,
        // so findViewById runs once per view.
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.person_pic_gridview_item, parent, false);
            holder = new ThumbViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (ThumbViewHolder) itemView.getTag();
        }

        MediaItem2 item = getItem(position);
        // The select icon is set on every bind because a recycled cell may have been drawn under
        // the other state.
        if (PicActivity.enableSelect) {
            holder.selectIcon.setVisibility(View.VISIBLE);
            setItemSelected(holder, item.selected);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }

        if (mode == 0) {
            ImageLoader.getInstance().loadUri(context, holder.thumbnail, itemWidth, itemHeight, Uri.fromFile(new File(item.thumbPath)));
        } else {
            ImageLoader.getInstance().loadPath(context, holder.thumbnail, itemWidth, itemHeight, item.path);
        }
        // New listeners on each bind keep the captured position in step with the item a recycled
        // cell now shows.
        holder.thumbnail.setOnLongClickListener(new ItemLongClickListener(position, holder));
        holder.thumbnail.setOnClickListener(new ItemClickListener(position, holder));

        return itemView;
    }

    /**
     * 长按事件
     */
    public class ItemLongClickListener implements View.OnLongClickListener {
        private ThumbViewHolder holder;
        private int position;

        public ItemLongClickListener(int position, ThumbViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public boolean onLongClick(View v) {
            Logger.i(TAG, "== onLongClick ==");
            // Returning false leaves the long press unconsumed, so Android still delivers the
            // normal click on release, which toggles this cell.
            if (PicActivity.enableSelect) {
                return false;
            } else {
                // 重置全部选择
                listener.onReset();

                // 长按时选中当前行
                int type = selectType;
                // After the reset, this cell alone is reported as selected.
                listener.onProgress(type, position, true);
            }

            return true;
        }
    }

    /**
     * 点击事件
     */
    public class ItemClickListener implements View.OnClickListener {
        private ThumbViewHolder holder;
        private int position;

        public ItemClickListener(int position, ThumbViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            Logger.i(TAG, "== onLongClick ==");
            // Requests the opposite of the current flag, e.g. a selected cell yields
            // onProgress(selectType, position, false).
            if (PicActivity.enableSelect) {
                boolean selected = items.get(position).selected;
                listener.onProgress(selectType, position, !selected);
                VibrateUtils.vibrate((Activity) context, 100L);
            } else {
                if (mode == 1) {
                    // 预览图片
                    Intent intent = new Intent(context, PicturePreviewActivity.class);
                    // Sends the whole section plus the tapped index, so the preview can page
                    // through every item.
                    intent.putExtra("imags", (Serializable) items);
                    intent.putExtra("selected", position);
                    context.startActivity(intent);
                } else if (mode == 0) {
                    // 播放视频
                    playVideo(items.get(position));
                }
            }
        }
    }

    /**
     * A missing file shows local_nofile; a path of four characters or fewer, or any exception,
     * shows openVideo_error; otherwise the player starts with the item.
     */
    private void playVideo(MediaItem2 item) {
        try {
            String playUrl = item.path;
            Logger.i(TAG, "path = " + playUrl);
            File file = new File(playUrl);
            if (file.exists()) {
                file.length();
                if (playUrl.length() > 4) {
                    Intent intent = new Intent(context, LocalJCVedioPlayActivity.class);
                    intent.putExtra("itmeData", item);
                    context.startActivity(intent);
                } else {
                    ToastUtil.showToastPosted(context.getString(R.string.openVideo_error));
                }
            } else {
                ToastUtil.showToastPosted(context.getString(R.string.local_nofile));
            }
        } catch (Exception e) {
            ToastUtil.showToastPosted(context.getString(R.string.openVideo_error));
            e.printStackTrace();
        }
    }

    public void setItemSelected(ThumbViewHolder holder, boolean selected) {
        if (selected) {
            holder.selectIcon.setBackgroundResource(R.mipmap.dynamic_play_point_pre);
        } else {
            holder.selectIcon.setBackgroundResource(R.mipmap.dynamic_play_point);
        }
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<MediaItem2> getItems() {
        return items;
    }

    /**
     * Replaces the contents rather than the list, then redraws; the new selectType applies to
     * every later onProgress call.
     */
    public void setItems(List<MediaItem2> items, int selectType) {
        this.items.clear();
        this.items.addAll(items);
        this.selectType = selectType;
        notifyDataSetChanged();
    }

    /**
     * Item视图内部对象
     */
    public class ThumbViewHolder {
        public ImageView thumbnail;
        public ImageView videoIcon;
        public ImageView selectIcon;

        /**
         * The video badge is set only here, which holds because mode never changes for this
         * adapter.
         */
        public ThumbViewHolder(View view) {
            this.thumbnail = view.findViewById(R.id.imageview);
            this.videoIcon = view.findViewById(R.id.icon_video);
            this.selectIcon = view.findViewById(R.id.icon_select);

            if (mode == 0) {
                videoIcon.setVisibility(View.VISIBLE);
            } else {
                videoIcon.setVisibility(View.GONE);
            }
        }
    }
}
