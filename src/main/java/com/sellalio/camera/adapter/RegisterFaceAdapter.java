/*
 * Shows a fixed row of five face slots for registering one person, each slot tied to a head pose
 * label, and tracks which slot is selected. setPerson rebuilds the five slots from a person's
 * stored faces. After that, setImageUrl, uploadSuc and delFaceByIndex each change one slot in
 * place, hand the list back to the base adapter and return how many slots now hold a face. convert
 * draws each slot from its bean: an add icon when empty, otherwise the image with a status tip
 * driven by the bean's AngleDeviation, plus a delete icon in delete mode. Taps, long taps and
 * delete taps record the tapped position as current, report it through FaceItemListener and redraw
 * every row.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.FaceAngleBean;
import com.sellalio.camera.bean.face.FacesBean;
import com.sellalio.camera.bean.face.PersonsBean;
import com.sellalio.camera.bean.face.UploadDetectFaceBean;
import com.sellalio.camera.bean.face.UploadFace;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import androidx.core.content.ContextCompat;

import app.util.FaceDetectUtil;
import app.util.ImageLoader;
import app.util.Logger;

public class RegisterFaceAdapter extends BaseRecyclerAdapter<FacesBean> {
    private FaceItemListener mListener;
    private String TAG = RegisterFaceAdapter.class.getSimpleName();
    /**
     * Working list of five slots, where index i holds angle type i + 1. It is separate from the
     * list given to the constructor, and each setData call hands it to the base adapter.
     */
    private List<FacesBean> mDate = new ArrayList<>();
    private List<FacesBean> lAngleFace = new ArrayList<>();
    private List<FacesBean> lNoAngleFace = new ArrayList<>();

    private PersonsBean mPerson;
    /**
     * Labels in slot order, so a slot's label index equals its angle type minus one; the strings
     * are read once, when the adapter is created.
     */
    private String[] faceName = new String[]{BaseApplication.getInstance().getString(R.string.tv_face_positive),
            BaseApplication.getInstance().getString(R.string.tv_face_left),
            BaseApplication.getInstance().getString(R.string.tv_face_right),
            BaseApplication.getInstance().getString(R.string.tv_face_down),
            BaseApplication.getInstance().getString(R.string.tv_face_raise)};
    /**
     * When true, filled slots that have a face_id show the delete icon, and delete taps on them
     * are acted on.
     */
    private boolean isDelState = false;
    /**
     * Adapter position of the selected slot, drawn in blue; it starts on the first slot and moves
     * with every handled tap.
     */
    private int currentPosition = 0;
    private Context mContext;

    public RegisterFaceAdapter(
            Context context,
            List<FacesBean> mDate) {
        super(context, mDate, R.layout.view_face);
        this.mContext = context;
    }

    public void setPerson(PersonsBean person) {
        this.mPerson = person;
        // Every call starts over with five empty placeholders, so a null person or one without
        // faces shows five add slots.
        mDate.clear();
        lAngleFace.clear();
        lNoAngleFace.clear();

        for (int i = 0; i < 5; i++) {
            FacesBean facesBean = new FacesBean();
            mDate.add(facesBean);
        }
        if (!(person != null && person.getFaces() != null && person.getFaces().size() > 0)) {
            setData(mDate);
            return;
        }
        //先分离有角度的数据
        for (FacesBean f : person.getFaces()) {
            if (f.getAngle_type() != 0) {
                lAngleFace.add(f);
            } else {
                lNoAngleFace.add(f);
            }
        }


        //渲染有角度的数据
        for (FacesBean f : lAngleFace) {
            // Angle types 1 to 5 pick their own slot, so angle_type 3 replaces slot 2; the type
            // must lie in that range for the index to exist, and a later face with the same type
            // overwrites an earlier one.
            int index = f.getAngle_type() - 1;
            mDate.remove(index);
            mDate.add(index, f);
        }

        //渲染无角度的数据
        int index = 0;
        for (FacesBean f : lNoAngleFace) {
            for (int i = index; i < 5; i++) {
                if (TextUtils.isEmpty(mDate.get(i).getFace_id())) {
                    Logger.i("setFaceData", "index : " + i);
                    mDate.remove(i);
                    mDate.add(i, f);
                    index += 1;
                    break;
                }
            }
        }
        setData(mDate);
    }

    /**
     * Orders faces with a non-zero angle type ahead of faces with type 0, and orders angled faces
     * by ascending type; two type-0 faces compare as equal.
     */
    public class FaceAngleComparator implements Comparator<FacesBean> {

        @Override
        public int compare(FacesBean o1, FacesBean o2) {
            if (o1.getAngle_type() == 0 || o2.getAngle_type() == 0) {
                if (o1.getAngle_type() == 0 && o2.getAngle_type() == 0) {
                    return 0;
                } else if (o1.getAngle_type() != 0) {
                    return -1;
                } else {
                    return 1;
                }
            }

            return o1.getAngle_type() > o2.getAngle_type() ? 1 : -1; //1~face_angle_max
        }
    }

    public void setDelState(boolean isDelete) {
        this.isDelState = isDelete;
    }

    private int getFaceCount() {
        // A slot counts when its upload succeeded or when it has a face_id, so faces loaded by
        // setPerson count as well as freshly uploaded ones.
        int realDataCount = 0;
        for (FacesBean f : mDate
        ) {
            if (f.getAngleDeviation() == FaceDetectUtil.AngleResult.FACE_UPLOAD_SUC || !TextUtils.isEmpty(f.getFace_id())) {
                realDataCount++;
            }
        }
        return realDataCount;
    }

    //设置头像信息
    public int setImageUrl(String filePath, FaceAngleBean mFaceAngle, FaceDetectUtil.AngleResult angleResult, int index) {
        // An index outside the five slots changes nothing and returns 0 rather than the current
        // count.
        if (index < 0 || index >= mDate.size()) {
            return 0;
        }
        int realDataCount = 0;
        FacesBean facesBean = mDate.get(index);
        facesBean.setFace_id(mFaceAngle.getFace_token());
        facesBean.setImage_url(filePath);
        facesBean.setFaceAngleBean(mFaceAngle);
        facesBean.setAngleDeviation(angleResult);
        // The angle type comes from the slot position (slot 1 becomes type 2), matching the
        // mapping that setPerson uses.
        facesBean.setAngle_type(index + 1);

        setData(mDate);

        realDataCount = getFaceCount();

        return realDataCount;
    }

    public int delFaceByIndex(int index) {
        if (index < 0 || index >= mDate.size()) {
            // An out-of-range index leaves the slots as they are and just reports the current
            // count.
            return getFaceCount();
        }
        mDate.remove(index);
        FacesBean facesBean = new FacesBean();
        // A fresh placeholder takes the removed face's place, so the list keeps five slots and
        // every later index still maps to the same pose.
        mDate.add(index, facesBean);

        setData(mDate);
        return getFaceCount();
    }

    public int uploadSuc(String fileUrl, UploadDetectFaceBean bean, int index) {
        if (index < 0 || index >= mDate.size() || TextUtils.isEmpty(fileUrl)) {
            return 0;
        }
        int realDataCount = 0;
        // The response must contain at least one face; only the first one's token is stored as the
        // slot's face_id.
        UploadDetectFaceBean.UploadBean uploadFace = bean.getFaces().get(0);
        FacesBean facesBean = mDate.get(index);
        facesBean.setFace_id(uploadFace.getFace_token());//面部唯一标识符
        facesBean.setImage_url(fileUrl);
        //针对 ANGLE_IS_OK 状态进行刷新
        if (facesBean.getAngleDeviation() == FaceDetectUtil.AngleResult.ANGLE_IS_OK) {
            facesBean.setAngleDeviation(FaceDetectUtil.AngleResult.FACE_UPLOAD_SUC);
        }

        facesBean.setAngle_type(index + 1);
        setData(mDate);
        realDataCount = getFaceCount();

        return realDataCount;
    }

    /**
     * One shared list that getUploadFace clears and refills on every call, so a list returned
     * earlier is the same object and changes too.
     */
    public List<UploadFace> faces = new ArrayList<>();

    public List<UploadFace> getUploadFace() {
        faces.clear();
        FaceAngleBean faceAngleBean;
        UploadFace uploadFace;
        for (int i = 0; i < 5; i++) {
            FacesBean facesBean = mDate.get(i);
            // Only slots carrying a FaceAngleBean, which setImageUrl sets, are sent; the loop
            // reads exactly five slots.
            if (facesBean.getFaceAngleBean() != null) {
                uploadFace = new UploadFace();

                faceAngleBean = facesBean.getFaceAngleBean();
                uploadFace.setUrl(faceAngleBean.getUrl());
                uploadFace.setFace_token(faceAngleBean.getFace_token());
                uploadFace.setAngle_type(facesBean.getAngle_type());

                faces.add(uploadFace);
            }
        }

        return faces;
    }

    /*
     * 判断是否为空
     * */
    public boolean isEmptyFace(int index) {
        // There is no bounds check here, so index must lie between 0 and 4.
        FacesBean bean = mDate.get(index);
        return TextUtils.isEmpty(bean.getFace_id());
    }

    @Override
    public void convert(final BaseViewHolder viewHolder, final FacesBean facesBean) {
        Logger.i(TAG, "convert : " + viewHolder.getAdapterPosition() + " , " + facesBean.getFace_id()
                + " , " + facesBean.getAngle_type());
        /* 人脸显示位置-type */
        viewHolder.setText(R.id.family_name,
                viewHolder.getAdapterPosition() < 5 ? faceName[viewHolder.getAdapterPosition()] : "");
        CircleImageView view = viewHolder.getView(R.id.person_image);
        // An empty slot shows the add icon (highlighted when selected) and hides the tip, error
        // and delete views, which a recycled row may still show from a filled slot.
        if (TextUtils.isEmpty(facesBean.getImage_url())) {
            view.setBorderWidth(0);
            if (currentPosition == viewHolder.getAdapterPosition()) {
                view.setImageResource(R.mipmap.enjoy_btn_add_pre);
                viewHolder.setTextColor(R.id.family_name, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            } else {
                view.setImageResource(R.mipmap.enjoy_btn_add);
                viewHolder.setTextColor(R.id.family_name, ContextCompat.getColor(mContext, R.color.style_gray_2_text_color));
            }
            viewHolder.setText(R.id.tv_tip_text, "");
            viewHolder.setVisible(R.id.iv_err_image, false);
            viewHolder.setVisible(R.id.iv_del, false);
        } else {
            if (currentPosition == viewHolder.getAdapterPosition()) {
                view.setBorderWidth(2);
                view.setBorderColor(ContextCompat.getColor(mContext, R.color.style_blue_2_color));
                viewHolder.setTextColor(R.id.family_name, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            } else {
                view.setBorderWidth(0);
                viewHolder.setTextColor(R.id.family_name, ContextCompat.getColor(mContext, R.color.style_gray_2_text_color));
            }

            ImageLoader.getInstance().loadImage(mContext, view, facesBean.getImage_url());

            //判断角度是否符合 显示错误信息
            if (facesBean.getAngleDeviation() == FaceDetectUtil.AngleResult.ANGLE_DETECT_ERR) {
                viewHolder.setText(R.id.tv_tip_text, mContext.getString(R.string.tv_detect_face_failure));
                viewHolder.setTextColor(R.id.tv_tip_text, ContextCompat.getColor(mContext, R.color.style_red_2_color));
            } else if (facesBean.getAngleDeviation() == FaceDetectUtil.AngleResult.ANGLE_IS_LARGE) {
                viewHolder.setText(R.id.tv_tip_text, mContext.getString(R.string.tv_large_angle));
                viewHolder.setTextColor(R.id.tv_tip_text, ContextCompat.getColor(mContext, R.color.style_red_2_color));
            } else if (facesBean.getAngleDeviation() == FaceDetectUtil.AngleResult.ANGLE_IS_SMALL) {
                viewHolder.setText(R.id.tv_tip_text, mContext.getString(R.string.tv_small_angle));
                viewHolder.setTextColor(R.id.tv_tip_text, ContextCompat.getColor(mContext, R.color.style_red_2_color));
            } else if (facesBean.getAngleDeviation() == FaceDetectUtil.AngleResult.ANGLE_IS_OK) {
                viewHolder.setText(R.id.tv_tip_text, mContext.getString(R.string.tv_uploading));
                viewHolder.setTextColor(R.id.tv_tip_text, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            } else if (facesBean.getAngleDeviation() == FaceDetectUtil.AngleResult.ANGLE_DETECT_ERR
                    || facesBean.getAngleDeviation() == FaceDetectUtil.AngleResult.FACE_UPLOAD_ERR) {
                viewHolder.setText(R.id.tv_tip_text, mContext.getString(R.string.tv_upload_failed));
                viewHolder.setTextColor(R.id.tv_tip_text, ContextCompat.getColor(mContext, R.color.style_red_2_color));
            } else {
                viewHolder.setText(R.id.tv_tip_text, "");
                viewHolder.setVisible(R.id.iv_err_image, false);
            }

            //判断是否有上传数据
            if (isDelState && !TextUtils.isEmpty(facesBean.getFace_id())) {
                viewHolder.setVisible(R.id.iv_del, true);
            } else {
                viewHolder.setVisible(R.id.iv_del, false);
            }
        }

        //删除人脸操作
        viewHolder.setOnClickListener(R.id.iv_del, v -> {
            handleDelClick(facesBean, viewHolder, v);
        });

        //添加/显示人脸操作
        viewHolder.setOnClickListener(R.id.item_click_lay, v -> {
            handleItemClick(viewHolder, facesBean, v);
        });

        //点击为空不响应
        viewHolder.setOnLongClickListener(R.id.item_click_lay, v -> {
            handleLongClick(facesBean, viewHolder, v);
            return true;
        });
    }

    private void handleDelClick(FacesBean facesBean, final BaseViewHolder viewHolder, View v) {
        // The tap is ignored unless delete mode is on and the slot has a face_id, the same test
        // that makes the icon visible. The listener removes the face; the adapter only moves the
        // selection and redraws.
        if (mListener != null && isDelState && !TextUtils.isEmpty(facesBean.getFace_id())) {
            currentPosition = viewHolder.getAdapterPosition();
            mListener.onDelItem(facesBean, viewHolder.getAdapterPosition());
            notifyDataSetChanged();
        }
    }

    private void handleItemClick(final BaseViewHolder viewHolder, FacesBean facesBean, View v) {
        if (mListener != null) {
            // Every tap, on an empty or a filled slot, selects that slot; redrawing all rows moves
            // the blue highlight.
            currentPosition = viewHolder.getAdapterPosition();
            mListener.onClickItem(facesBean, viewHolder.getAdapterPosition());
            notifyDataSetChanged();
        }
    }

    private boolean handleLongClick(FacesBean facesBean, final BaseViewHolder viewHolder, View v) {
        // Long taps act only on slots that show an image, but true is returned either way, so the
        // long tap is always consumed.
        if (mListener != null && !TextUtils.isEmpty(facesBean.getImage_url())) {
            currentPosition = viewHolder.getAdapterPosition();
            mListener.onLongClickItem(facesBean, viewHolder.getAdapterPosition());
            notifyDataSetChanged();
            return true;
        }
        return true;
    }

    public void setOnClickListener(FaceItemListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives a slot's bean and adapter position for taps, long taps and delete taps.
     */
    public interface FaceItemListener {
        void onClickItem(FacesBean facesBean, int position);

        void onLongClickItem(FacesBean facesBean, int position);

        void onDelItem(FacesBean facesBean, int position);
    }

}
