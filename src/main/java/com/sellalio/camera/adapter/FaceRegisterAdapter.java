/*
 * Renders a grid of face-image slots for attendance registration and reports taps and long presses
 * through FaceActionListener. Each slot is drawn in one of three states: empty (an add button), a
 * server image given by URL, or a locally saved image whose path is read from SpUtils under the
 * FaceAttendance store by image ID. currentPosition is shared between binding and the click
 * handlers and marks the selected slot. A tap, or a long press on a slot that holds an image,
 * moves the selection and calls notifyDataSetChanged so every slot redraws its highlight. An error
 * icon follows the bean's send-failed flag.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.attendance.AdImagesBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.resources.GlideHelper;

import androidx.core.content.ContextCompat;

import app.util.ImageLoader;
import app.util.SpUtils;

public class FaceRegisterAdapter extends BaseRecyclerAdapter<AdImagesBean> {
    private String TAG = FaceRegisterAdapter.class.getSimpleName();
    private List<AdImagesBean> mDate = new ArrayList<>();
    private List<AdImagesBean> lAngleFace = new ArrayList<>();
    private List<AdImagesBean> lNoAngleFace = new ArrayList<AdImagesBean>();
    private Context mContext;
    private String[] faceName = new String[]{BaseApplication.getInstance().getString(R.string.tv_face_positive), BaseApplication.getInstance().getString(R.string.tv_face_left),
            BaseApplication.getInstance().getString(R.string.tv_face_right), BaseApplication.getInstance().getString(R.string.tv_face_down),
            BaseApplication.getInstance().getString(R.string.tv_face_raise)};
    private boolean isDelState = false;

    private FaceActionListener mListener;

    public void addItem(String path) {
    }

    public interface FaceActionListener {
        void onClickItem(AdImagesBean bean, int index);

        void onLongClickItem(AdImagesBean bean, int index);

        void onDelItem(AdImagesBean bean, int index);

    }

    /**
     * Index of the highlighted slot. It starts at 0, so the first slot is highlighted before any
     * tap.
     */
    private int currentPosition = 0;

    public FaceRegisterAdapter(Context context, List<AdImagesBean> datas) {
        super(context, datas, R.layout.item_ad_face_view);
        this.mContext = context;
    }

    public void setOnClickListener(FaceRegisterAdapter.FaceActionListener listener) {
        this.mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, AdImagesBean bean) {
        if (holder.getAdapterPosition() < 5) {
            String sName = faceName[holder.getAdapterPosition()];
        }
        CircleImageView mImage = (CircleImageView) holder.getView(R.id.person_image);
        // Branches on whether the bean has a locally saved image ID. Without one, the slot is
        // either empty or shows a server URL.
        if (TextUtils.isEmpty(bean.getImageID())) {
            if (TextUtils.isEmpty(bean.getImageUrl())) {
                mImage.setBorderWidth(0);
                // Empty slots have no border, and the selected empty slot uses a different add
                // icon from the others.
                if (currentPosition == holder.getAdapterPosition()) {
                    mImage.setImageResource(R.mipmap.enjoy_btn_add_pre);
                } else {
                    mImage.setImageResource(R.mipmap.person_btn_add);
                }
            } else {
                mImage.setBorderWidth(2);
                mImage.setBorderColor(ContextCompat.getColor(mContext, R.color.style_blue_2_color));
                // 加载服务器返回的图片
                ImageLoader.getInstance().loadImage(mContext, mImage, bean.getImageUrl());
            }
            holder.setVisible(R.id.iv_err_image, false);
            holder.setVisible(R.id.iv_del, false);
        } else {
            // 通过保存在本地的图片ID，获取图片路径进行展示
            if (currentPosition == holder.getAdapterPosition()) {
                mImage.setBorderWidth(2);
                mImage.setBorderColor(ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            } else {
                mImage.setBorderWidth(0);
            }
            if (TextUtils.isEmpty(bean.getImageUrl())) {
                // The image ID is a key into the FaceAttendance store that holds a local picture
                // path. A missing entry falls back to the default head image, and Glide shows
                // default_face while loading or on failure.
                String picUrl = SpUtils.getString("FaceAttendance", bean.getImageID(), "");
                if (TextUtils.isEmpty(picUrl) || "".equals(picUrl)) {
                    ImageLoader.getInstance().loadImageRes(mContext, mImage, R.mipmap.defult_face_head);
                } else {
                    GlideHelper.withContext(mContext).load(picUrl).dontAnimate().fitCenter()
                            .error(R.mipmap.default_face)
                            .placeholder(R.mipmap.default_face)
                            .into(mImage);
                }
            } else {
                holder.setVisible(R.id.iv_err_image, false);
                // 加载服务器返回的图片
                ImageLoader.getInstance().loadImage(mContext, mImage, bean.getImageUrl());
            }
        }

        // This runs after all the branches above, so the send-failed flag alone decides whether
        // the error icon ends up visible.
        if (bean.isSendFailed()) {
            holder.setVisible(R.id.iv_err_image, true);
        } else {
            holder.setVisible(R.id.iv_err_image, false);
        }

        // When no listener is set, a tap does nothing, not even a change of selection.
        holder.setOnClickListener(R.id.item_click_lay, v -> {
            if (mListener != null) {
                currentPosition = holder.getAdapterPosition();
                mListener.onClickItem(bean, holder.getAdapterPosition());
                // Refreshes the whole list so both the old and the new selected slot redraw.
                notifyDataSetChanged();
            }
        });

        holder.setOnLongClickListener(R.id.item_click_lay, v -> {
            if (mListener != null) {
                // Only slots holding an image, by local ID or by URL, respond to a long press for
                // deletion. Empty slots ignore it.
                if (!TextUtils.isEmpty(bean.getImageID()) || !TextUtils.isEmpty(bean.getImageUrl())) {
                    currentPosition = holder.getAdapterPosition();
                    mListener.onDelItem(bean, holder.getAdapterPosition());
                    notifyDataSetChanged();
                }
            }
            // Returning true consumes the long press in every case, so the same press does not
            // also fire the tap listener.
            return true;
        });
    }
}
