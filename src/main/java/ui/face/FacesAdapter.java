/*
 * Shows one person's face records as a four-column grid of thumbnails loaded from their image
 * URLs, with no add cell. setPerson replaces the list with that person's faces and redraws.
 * getView binds each FacesBean to a recycled cell, and that cell's FaceHolder remembers its
 * position. A tap goes to FaceEditCallback: it reports the face's id and position when the shared
 * deleteMode flag is on, and otherwise sets a status for that position. A long press turns the
 * flag on.
 */
package ui.face;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.FacesBean;
import com.sellalio.camera.bean.face.PersonsBean;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import app.face.FaceEditCallback;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.Logger;

public class FacesAdapter extends BaseAdapter {

    private static final String TAG = FacesAdapter.class.getSimpleName();
    public static final String ADD_BUTTON_KEY = "SHOW_ADD_BUTTON";


    private Context context;
    private FaceEditCallback listener;

    /**
     * Filled only by copying in setPerson. getFaces returns this list itself, not a copy.
     */
    private List<FacesBean> faces = new ArrayList<>();
    private int itemWidth;
    private int edgeGap = 2;
    private int itemGap = 2;
    private int maxCount = 5;

    private boolean deleteMode = false;

    public FacesAdapter(Context context, FaceEditCallback listener) {
        this.context = context;
        this.listener = listener;
        // Same column maths as the image grids: screen width less 2*2 edge px and 3*2 gap px,
        // divided by 4. For example, 720 px gives (720 - 4 - 6) / 4 = 177 px.
        this.itemWidth = (DensityUtils.getDisplayMetrics((Activity) context).widthPixels - edgeGap * 2 - itemGap * 3) / 4;
    }

    public List<FacesBean> getFaces() {
        return faces;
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

    public void setPerson(PersonsBean person) {
        Logger.i(TAG,"updata");
        this.faces.clear();
        // A null person, or a person whose face list is null, leaves the grid empty.
        if (person != null && person.getFaces() != null ) {
            this.faces.addAll(person.getFaces());
        }
        // An empty grid also switches delete mode off, so the next person starts in normal mode.
        if (faces.size() == 0) {
            deleteMode = false;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        Logger.i(TAG, "getCount" + faces.size());
        // Every cell is a face. Unlike the Uri grids, there is no trailing add cell.
        return faces.size();
    }

    @Override
    public FacesBean getItem(int position) {
        // The position must lie within the list. There is no null placeholder here, so an
        // out-of-range index throws IndexOutOfBoundsException.
        return faces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FaceHolder holder = null;
        // Inflates only when no view is offered. Otherwise it reuses the view and the FaceHolder
        // kept in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.face_image_grid_item,
                    parent, false);

            holder = new FaceHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FaceHolder) convertView.getTag();
        }

        // Reset on every bind because a recycled view keeps the previous cell's icon visibility.
        if (deleteMode) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }

        FacesBean faceItem = getItem(position);
        // Updating the holder's position on each bind keeps taps tied to the face now shown in
        // that view.
        holder.setPosition(position);
        Logger.i(TAG,"position : " + position);
        Logger.i(TAG,faceItem.getImage_url());
        ImageLoader.getInstance().loadUrl(context, holder.image, faceItem.getImage_url(), R.mipmap.default_face, itemWidth, itemWidth);

        return convertView;
    }

    public static boolean isDeleteMode(FacesAdapter adapter) {
        return adapter.deleteMode;
    }

    /**
     * Sets the flag and returns the new value without redrawing. Callers must refresh separately.
     */
    public static boolean setDeleteMode(FacesAdapter adapter, boolean deleteMode) {
        return adapter.deleteMode = deleteMode;
    }

    public static FaceEditCallback getListener(FacesAdapter adapter) {
        return adapter.listener;
    }

    public class FaceHolder implements View.OnClickListener, View.OnLongClickListener{
        public FrameLayout frame;
        public ImageView image;
        public ImageView deleteButton;

        private int position;

        public FaceHolder(View itemView) {
            frame = (FrameLayout) itemView.findViewById(R.id.face_frame);
            image = (ImageView) itemView.findViewById(R.id.face_image);
            deleteButton = (ImageView) itemView.findViewById(R.id.face_del);

            image.setOnClickListener(this);
            image.setOnLongClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            FacesBean faceBean = getItem(position);
            // In delete mode the tap reports the face id together with its position. Otherwise
            // setStatus receives only the position.
            if (isDeleteMode(FacesAdapter.this)) {
                // 删除选择
                FacesAdapter.getListener(FacesAdapter.this).reportResult(faceBean.getFace_id(),position);
            } else {
                // 设置选择
                FacesAdapter.getListener(FacesAdapter.this).setStatus(position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (getItem(position) == null) {
                return true;
            }
            // 删除模式
            setDeleteMode(FacesAdapter.this, true);
            // Redraw so every cell rebinds with its delete icon visible.
            FacesAdapter.this.notifyDataSetChanged();
            // True consumes the press, so no click follows on release.
            return true;
        }
    }

    /**
     * Reads the file at the given path as a Bitmap. It returns null when the file is missing,
     * after printing the trace, and when BitmapFactory cannot decode the data.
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
