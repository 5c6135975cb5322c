/*
 * Feeds a four-column grid of picked image Uris, each shown as a square thumbnail, plus a trailing
 * add cell while fewer than maxCount images are held. setImages replaces the list and redraws.
 * getCount and getItem make the add cell the position just past the last image, and getItem
 * returns null there. Each cell's ImageHolder keeps the position last bound in getView, so its
 * click handlers can map a tap back to an image index and call the SelectionCallback. A long press
 * on an image turns on the shared deleteMode flag and redraws, so image cells show their delete
 * icon and a later tap deletes instead of selecting.
 */
package ui.face;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellalio.camera.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import app.face.SelectionCallback;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.Logger;

public class FaceImageGridAdapter extends BaseAdapter {
    private static final String TAG = PersonFacesAdapter.class.getSimpleName();
    public static final String ADD_BUTTON_KEY = "SHOW_ADD_BUTTON";


    private Context context;
    private SelectionCallback listener;

    /**
     * Owned by the adapter. setImages copies into this list rather than keeping the caller's list,
     * and getImages hands out this same list, so edits made through it show only after
     * notifyDataSetChanged.
     */
    private List<Uri> images = new ArrayList<>();
    private int itemWidth;
    private int edgeGap = 2;
    private int itemGap = 2;
    /**
     * Image count at which the add cell disappears. setMaxCount changes it but does not redraw the
     * grid on its own.
     */
    private int maxCount = 5;

    private boolean deleteMode = false;

    public FaceImageGridAdapter(Context context, SelectionCallback listener) {
        this.context = context;
        this.listener = listener;
        // Four columns share the screen width after two edge gaps and three inner gaps. For
        // example, a 1080 px screen gives (1080 - 4 - 6) / 4 = 267 px, with integer division
        // dropping the remainder. The cast requires the context to be an Activity.
        this.itemWidth = (DensityUtils.getDisplayMetrics((Activity) context).widthPixels - edgeGap * 2 - itemGap * 3) / 4;
    }

    public List<Uri> getImages() {
        return images;
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setImages(List<Uri> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        // With nothing left to delete, an empty list switches delete mode off. A non-empty list
        // keeps whatever mode was already set.
        if (this.images.size() == 0) {
            deleteMode = false;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // one extra cell for the add button while below the limit
        if (images.size() < maxCount) {
            // For example, three images with maxCount 5 give four cells, and the fourth is the add
            // cell.
            return images.size() + 1;
        }
        // At or past the limit there is no add cell, so six images with maxCount 5 still give six
        // cells.
        return images.size();
    }

    @Override
    public Uri getItem(int position) {
        // Null marks the add cell. getView and ImageHolder both test for null to tell it apart
        // from an image.
        if (position < images.size()) {
            return images.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View retval = null;
        ImageHolder holder = null;
        // Views are recycled. A new view gets a fresh ImageHolder stored as its tag, and a reused
        // view brings its holder back.
        if (convertView == null) {
            retval = LayoutInflater.from(context).inflate(R.layout.face_image_grid_item,
                    parent, false);

            holder = new ImageHolder(retval);
            retval.setTag(holder);
        } else {
            retval = convertView;
            holder = (ImageHolder) retval.getTag();
        }

        // Visibility is reset on every bind because a recycled view keeps the state of the cell it
        // last showed.
        if (deleteMode) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }

        Uri image = getItem(position);
        // The holder must learn its position on every bind, since a recycled view may now show a
        // different index.
        holder.setPosition(position);
        Logger.i(TAG, "image = " + image);
        if (image == null) {
            ImageLoader.getInstance().loadResource(context, holder.image, R.mipmap.plus, R.mipmap.default_face, itemWidth, itemWidth);
            // This runs after the delete-mode branch above, so the add cell never shows a delete
            // icon, even in delete mode.
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().loadUri(context, holder.image, image, R.mipmap.default_face, itemWidth, itemWidth);
        }

        return retval;
    }

    public static SelectionCallback getListener(FaceImageGridAdapter adapter) {
        return adapter.listener;
    }

    public static boolean isDeleteMode(FaceImageGridAdapter adapter) {
        return adapter.deleteMode;
    }

    /**
     * Returns the value just assigned, as a Java assignment expression does. It does not redraw
     * the grid.
     */
    public static boolean setDeleteMode(FaceImageGridAdapter adapter, boolean deleteMode) {
        return adapter.deleteMode = deleteMode;
    }

    /**
     * Binds one cell's views and routes its taps. The same instance moves with its view whenever
     * that view is recycled.
     */
    public class ImageHolder implements View.OnClickListener, View.OnLongClickListener {
        public FrameLayout frame;
        public ImageView image;
        public ImageView deleteButton;

        private int position;

        public ImageHolder(View itemView) {
            frame = (FrameLayout) itemView.findViewById(R.id.face_frame);
            image = (ImageView) itemView.findViewById(R.id.face_image);
            deleteButton = (ImageView) itemView.findViewById(R.id.face_del);

            // Only the image view gets listeners. The frame and the delete icon have none attached
            // here.
            image.setOnClickListener(this);
            image.setOnLongClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // 清除选择
            if (getItem(position) == null) {
                // The add cell is checked first, so its tap always calls clearSelection, whatever
                // the delete mode.
                FaceImageGridAdapter.getListener(FaceImageGridAdapter.this).clearSelection();
            } else if(FaceImageGridAdapter.isDeleteMode(FaceImageGridAdapter.this)) {
                // 删除选择
                FaceImageGridAdapter.getListener(FaceImageGridAdapter.this).deleteItem(position);
            } else {
                // 设置选择
                FaceImageGridAdapter.getListener(FaceImageGridAdapter.this).selectItem(position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (getItem(position) == null) {
                // A long press on the add cell is consumed without entering delete mode.
                return true;
            }
            // 删除模式
            FaceImageGridAdapter.setDeleteMode(FaceImageGridAdapter.this, true);
            // Redraw so every visible image cell rebinds and shows its delete icon.
            FaceImageGridAdapter.this.notifyDataSetChanged();
            // Returning true consumes the press, so no click follows on release.
            return true;
        }
    }

    /**
     * Decodes the file at the given path into a Bitmap. A missing file prints its stack trace and
     * yields null, and BitmapFactory also returns null for data it cannot decode.
     */
    public static Bitmap loadBitmap(String imgpath) {
        FileInputStream fs;
        Bitmap bm = null;
        try {
            fs = new FileInputStream(imgpath);
            bm = BitmapFactory.decodeStream(fs);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bm;
    }
}
