/*
 * Supplies a grid of face images. Each face's image_url is loaded through ImageLoader at a fixed
 * square size worked out from the screen width. setFaces copies the given list and refreshes the
 * grid. getView reuses recycled item views through the ViewHolder stored in their tag.
 */
package app.face2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.FacesBean;

import app.gallery.GalleryGridAdapter;
import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import app.util.DensityUtils;

public class FaceGridAdapter extends BaseAdapter {
    private static final String TAG = GalleryGridAdapter.class.getSimpleName();
    private List<FacesBean> faces = new ArrayList<>();
    private Context context;
    private int itemSize;
    private int sideMargin = 2;
    private int gapSize = 2;
    private int columns;

    public FaceGridAdapter(Context context) {
        this.context = context;

        // 每行 5 个，减去两侧边距和 4 个间隔
        itemSize = (DensityUtils.getDisplayMetrics((Activity) context).widthPixels - sideMargin * 2 - gapSize * (5 -1)) / 5;
    }

    @Override
    public FacesBean getItem(final int position) {
        return faces.get(position);
    }

    public List<FacesBean> getFaces() {
        return faces;
    }

    /**
     * faces must not be null; notifyDataSetChanged makes the grid redraw.
     */
    public void setFaces(List<FacesBean> faces) {
        this.faces.clear();
        this.faces.addAll(faces);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return faces.size();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    public class ViewHolder {
        public ImageView faceImage;

        public ViewHolder(View view) {
            faceImage = (ImageView) view.findViewById(R.id.person_face);
        }
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        ViewHolder holder;
        View view;

        // A view is inflated only when there is none to recycle; a recycled view already carries
        // its holder in its tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.dlggridviewadapter_item,
                    parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        final FacesBean face = getItem(position);
        // itemSize is passed as both the target width and height.
        ImageLoader.getInstance().loadImage(context, holder.faceImage, itemSize, itemSize, face.getImage_url());

        return view;
    }
}
