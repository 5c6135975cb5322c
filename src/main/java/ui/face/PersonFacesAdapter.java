/*
 * Shows one person's face thumbnails in a five-column grid, with a trailing add cell while the
 * person has fewer than five faces. updatePersons or setPerson load that person's faces;
 * updatePersons also records the person's index and sets the adapter's delete flag. In getView
 * each FaceHolder gets its own deleteMode field, set true only for the add cell and separate from
 * the adapter-wide flag. That field steers its taps: the add cell calls addPerson, a face in
 * adapter delete mode calls saveFace, and other faces call updatePerson. A long press on a face
 * enables delete mode, redraws and calls removePerson with the person index.
 */
package ui.face;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.FacesBean;
import com.sellalio.camera.bean.face.PersonsBean;

import java.util.ArrayList;
import java.util.List;

import app.face.FacePersonCallback;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.Logger;

public class PersonFacesAdapter extends BaseAdapter {
    private static final String TAG = PersonFacesAdapter.class.getSimpleName();


    private Context context;
    private FacePersonCallback listener;
    /**
     * Assigned by updatePersons and setPerson, and read by the holders when they call back with
     * the person or its id.
     */
    private PersonsBean person;
    /**
     * Assigned only by updatePersons. Holders pass it to saveFace and removePerson.
     */
    private int personIndex;

    private List<FacesBean> faces = new ArrayList<>();
    private int itemWidth;
    private int edgeGap = 2;
    private int itemGap = 2;

    private boolean deleteMode = false;

    public PersonFacesAdapter(Context context, FacePersonCallback listener) {
        this.context = context;
        this.listener = listener;
        // Five columns from the screen width minus a further 20 px, four edge gaps and three inner
        // gaps. For example, 1080 px gives (1080 - 20 - 8 - 6) / 5 = 209 px.
        this.itemWidth = (DensityUtils.getDisplayMetrics((Activity) context).widthPixels - 20 - edgeGap * 4 - itemGap * 3) / 5;
    }

    public List<FacesBean> getFaces() {
        return faces;
    }

    @Override
    public int getCount() {
        // one extra cell for the add button while below five faces
        if (faces.size() < 5) {
            // For example, three faces give four cells, and five or more faces give one cell per
            // face.
            return faces.size() + 1;
        }
        return faces.size();
    }

    @Override
    public FacesBean getItem(int position) {
        // Null marks the add cell, which getView checks to set up the holder.
        if (position < faces.size()) {
            return faces.get(position);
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
        FaceHolder holder = null;
        if (convertView == null) {
            retval = LayoutInflater.from(context).inflate(R.layout.face_image_grid_item,
                    parent, false);

            holder = new FaceHolder(retval);
            retval.setTag(holder);
        } else {
            retval = convertView;
            holder = (FaceHolder) retval.getTag();
        }

        // Reset on each bind because recycled views keep their last icon state. The add-cell
        // branch below then hides it again.
        if (deleteMode) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }

        FacesBean faceItem = getItem(position);
        // mw is only logged, as itemWidth converted to dp.
        int mw = DensityUtils.pxToDp(context, itemWidth);
        Logger.i(TAG, "mw = " + mw + " , widgetW = " + itemWidth);
        if (faceItem == null) {
            // The add cell's holder flag is set true and its icon hidden regardless of delete
            // mode. Its position is left as it was.
            holder.applyDeleteMode(true);
            holder.deleteButton.setVisibility(View.GONE);
            ImageLoader.getInstance().loadResource(context, holder.image, R.mipmap.plus, R.mipmap.default_face, itemWidth, itemWidth);
        } else {
            // A face cell clears the holder flag and takes the new position, so a view recycled
            // from the add cell acts as a face again.
            holder.applyDeleteMode(false);
            holder.applyPosition(position);
            ImageLoader.getInstance().loadUrl(context, holder.image, faceItem.getImage_url(), R.mipmap.default_face, itemWidth, itemWidth);
        }

        return retval;
    }

    public static PersonsBean getPerson(PersonFacesAdapter adapter) {
        return adapter.person;
    }

    public static FacePersonCallback getListener(PersonFacesAdapter adapter) {
        return adapter.listener;
    }

    public static boolean isDeleteMode(PersonFacesAdapter adapter) {
        return adapter.deleteMode;
    }

    public static boolean setDeleteMode(PersonFacesAdapter adapter, boolean deleteMode) {
        return adapter.deleteMode = deleteMode;
    }

    /**
     * Returns a raw List, so the holder casts each element back to FacesBean.
     */
    public static List getFaces(PersonFacesAdapter adapter) {
        return adapter.faces;
    }

    public static int getPersonIndex(PersonFacesAdapter adapter) {
        return adapter.personIndex;
    }

    public class FaceHolder implements View.OnClickListener, View.OnLongClickListener {
        public FrameLayout frame;
        public ImageView image;
        public ImageView deleteButton;

        private int position;
        /**
         * True only while this holder shows the add cell. Inside the holder it shadows the
         * adapter's deleteMode, which is why the adapter flag is read through isDeleteMode.
         */
        private boolean deleteMode;

        public FaceHolder(View itemView) {
            frame = (FrameLayout) itemView.findViewById(R.id.face_frame);
            image = (ImageView) itemView.findViewById(R.id.face_image);
            deleteButton = (ImageView) itemView.findViewById(R.id.face_del);

            image.setOnClickListener(this);
            image.setOnLongClickListener(this);
        }

        private void applyDeleteMode(boolean deleteMode) {
            this.deleteMode = deleteMode;
        }

        private void applyPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The add cell is tested first, so it always asks to add, whatever the adapter-wide
            // mode.
            if (deleteMode) {
                PersonFacesAdapter.getListener(PersonFacesAdapter.this).addPerson(getPerson(PersonFacesAdapter.this));//add_btn click
            } else if (isDeleteMode(PersonFacesAdapter.this)) {
                // 删除选择
                FacesBean fb = (FacesBean) getFaces(PersonFacesAdapter.this).get(position);
                String face_id = fb.getFace_id();
                // Passes the person id, the face id, the stored personIndex and the face's
                // position. A person must have been set, or reading its id throws.
                PersonFacesAdapter.getListener(PersonFacesAdapter.this).saveFace(getPerson(PersonFacesAdapter.this).getPerson_id(), face_id, personIndex, position);
            } else {
                // 设置选择
                PersonFacesAdapter.getListener(PersonFacesAdapter.this).updatePerson(getPerson(PersonFacesAdapter.this), position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // A long press on the add cell is consumed and changes nothing.
            if (deleteMode) {
                return true;
            }
            // 删除模式
            PersonFacesAdapter.setDeleteMode(PersonFacesAdapter.this, true);
            // After the redraw in delete mode, removePerson receives the stored person index, not
            // this face's position.
            PersonFacesAdapter.this.notifyDataSetChanged();
            PersonFacesAdapter.getListener(PersonFacesAdapter.this).removePerson(personIndex);
            return true;
        }
    }

    /**
     * Replaces the index, person, delete flag and faces together, then redraws once. A null person
     * or face list leaves only the add cell.
     */
    public void updatePersons(int index, PersonsBean person, boolean delete) {
        this.personIndex = index;
        this.person = person;
        this.deleteMode = delete;
        this.faces.clear();
        if (person != null && person.getFaces() != null) {
            faces.addAll(person.getFaces());
        }

        this.notifyDataSetChanged();
    }

    /**
     * Loads a new person's faces like updatePersons but keeps the current index and delete mode.
     */
    public void setPerson(PersonsBean person) {
        this.person = person;
        this.faces.clear();
        if (person != null && person.getFaces() != null) {
            faces.addAll(person.getFaces());
        }

        this.notifyDataSetChanged();
    }
}
