/*
 * Shows a person's registered faces, one per head angle, each labelled with an angle name, and
 * reports taps through PersonPreviewListener. setFaceData arranges the incoming faces into five
 * angle slots. A face with a nonzero angle type goes to the slot for that type, and faces of type
 * 0 fill the remaining free slots in order. Only occupied slots are kept, so the shown list can be
 * shorter than five. Each kept face is labelled with the angle name of the slot it landed in.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.FacesBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.util.ImageLoader;
import app.util.Logger;

public class FamilayEditPersonAdapter extends BaseRecyclerAdapter<FacesBean> {
    private PersonPreviewListener mOnClickListener;
    public List<FacesBean> mFaceData = new ArrayList<FacesBean>();
    private List<FacesBean> lFace = new ArrayList<FacesBean>();
    private List<FacesBean> lAngleFace = new ArrayList<FacesBean>();
    private List<FacesBean> lNoAngleFace = new ArrayList<FacesBean>();
    private String[] faceName = new String[]{BaseApplication.getInstance().getString(R.string.tv_face_positive), BaseApplication.getInstance().getString(R.string.tv_face_left),
            BaseApplication.getInstance().getString(R.string.tv_face_right), BaseApplication.getInstance().getString(R.string.tv_face_down),
            BaseApplication.getInstance().getString(R.string.tv_face_raise)};

    public interface PersonPreviewListener {
        void onPreviewPersonFace(FacesBean face, int index);
    }

    public void setOnFamilayEditPersonListener(PersonPreviewListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * Puts faces with a nonzero angle type before those of type 0. Nonzero types are ordered by
     * comparing type values, returning 1 when the first is larger and -1 otherwise. Two faces of
     * type 0 compare equal.
     */
    public class FacesAngleComparator implements Comparator<FacesBean> {
        @Override
        public int compare(FacesBean o1, FacesBean o2) {
            if (o1.getAngle_type() == 0 || o2.getAngle_type() == 0) {
                if (o1.getAngle_type() == 0 && o2.getAngle_type() == 0) {
                    return 0;
                } else {
                    if (o1.getAngle_type() != 0) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            } else {
                return o1.getAngle_type() > o2.getAngle_type() ? 1 : -1;
            }
        }
    }

    public FamilayEditPersonAdapter(Context context, List<FacesBean> datas) {
        super(context, datas, R.layout.familay_edit_person_grid_item);
    }

    /**
     * 刷新人脸数据
     */
    public void setFaceData(List<FacesBean> list) {
        // A null list leaves the current data unchanged.
        if (list == null) {
            return;
        }
        mFaceData.clear();
        lFace.clear();
        lAngleFace.clear();
        lNoAngleFace.clear();
        // Creates five placeholder slots, one per angle, in faceName order.
        for (int i = 0; i < 5; i++) {
            FacesBean newFace = new FacesBean();
            lFace.add(newFace);
        }
         for (FacesBean faces : list) {
            if (faces.getAngle_type() != 0) {
                lAngleFace.add(faces);
            } else {
                lNoAngleFace.add(faces);
            }
        }
        for (FacesBean faces : lAngleFace) {
            // A face of angle type n replaces slot n-1, so angle types must be 1 to 5 or this
            // throws an index error.
            lFace.remove(faces.getAngle_type() - 1);
            lFace.add(faces.getAngle_type() - 1, faces);
        }
        int i = 0;
        // Each type-0 face takes the first slot from i onward whose face id is empty. If the free
        // slots run out, the remaining type-0 faces are dropped. For example, one face of type 2
        // and one of type 0 give the slots [type-0 face, type-2 face, free, free, free].
        for (FacesBean facesNo : lNoAngleFace) {
            for (int j = i; j < 5; j++) {
                if (TextUtils.isEmpty(lFace.get(j).getFace_id())) {
                    Logger.i(  "setFaceData", "index : " + j);
                    lFace.remove(j);
                    lFace.add(j, facesNo);
                    i++;
                    break;
                }
            }
        }
        // Labels come from the slot index. In the example above, the type-0 face gets the
        // tv_face_positive label and the type-2 face gets tv_face_left, and the three free slots
        // are left out of mFaceData.
        for (int k = 0; k < 5; k++) {
            FacesBean faces = lFace.get(k);
            faces.setAngleName(faceName[k]);
            if (!TextUtils.isEmpty(faces.getFace_id())) {
                mFaceData.add(faces);
            }
        }
        setData(mFaceData);
    }

    private void handlePersonClick(FacesBean facesBean, BaseViewHolder holder, View v) {
        // Assumes a listener has been set. The index passed is the holder's position in the list.
        mOnClickListener.onPreviewPersonFace(facesBean, holder.getPosition());
    }

    @Override
    public void convert(BaseViewHolder holder, FacesBean facesBean) {
        CircleImageView imageView = (CircleImageView) holder.getView(R.id.face_image);
        ImageLoader.getInstance().loadImageOrDefault(mContext, imageView, facesBean.getImage_url(), R.mipmap.defult_face_head);
        holder.setText(R.id.family_name, facesBean.getAngleName());

        holder.setOnClickListener(R.id.face_frame, v -> handlePersonClick(facesBean, holder, v));
    }
}
