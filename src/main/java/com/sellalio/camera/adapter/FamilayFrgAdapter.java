/*
 * Shows the people of a group in a four-column grid, with sentinel items appended to the data to
 * stand for actions. An add-group item is added when there is no group, and an add-person item is
 * added while the group is below the configured maximum. A final EXP item is always added, with
 * its own frame image and label. Sentinel items are recognised by fixed person IDs both when
 * binding, to pick an image, and on tap, to pick the PersonClickListener callback. Images are
 * loaded square at a width computed in the constructor from the screen width.
 */
package com.sellalio.camera.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.PersonsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.resources.GlideHelper;

import app.util.AppConfig;
import app.util.Logger;
import app.util.DensityUtils;

public class FamilayFrgAdapter extends BaseRecyclerAdapter<PersonsBean> {
    /**
     * Sentinel person IDs. A real person carrying one of these IDs would be treated as the
     * matching action item.
     */
    private String ADD_GROUP_ID = "111111111111";
    private String ADD_PERSON_ID = "000000000000";
    private String EXP_PERSON_ID = "999999999999";
    private String m_GroupId = "";
    private Context mContent;
    private int widgetW = 240;
    private PersonClickListener mLinstener;

    public void setOnClickPersonListener(PersonClickListener listener) {
        this.mLinstener = listener;
    }

    public interface PersonClickListener {
        void OnAddGroupClick();

        void OnAddPersonClick(String groupId);

        void OnExpPersonClick();

        void OnPersonClick(String m_GroupId, PersonsBean person);
    }

    public FamilayFrgAdapter(Context context, List<PersonsBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContent = context;
        // The context must be an Activity, because it is cast to one to read the display metrics.
        DisplayMetrics displayMetrics = DensityUtils.getDisplayMetrics((Activity) mContent);
        int margins = 4;
        // Takes the screen width, subtracts 4 dp on each side of four cells, and splits the rest
        // four ways. If dp2px(4) returns 12 on a 1080 px screen, the width is (1080 - 12*8) / 4 =
        // 246 px.
        widgetW = (displayMetrics.widthPixels - DensityUtils.dp2px(mContent, margins) * 2 * 4) / 4;
        Logger.i( "FamilayFrgAdapter", "widgetW = " + widgetW);
    }

    /**
     * 刷新组件
     *
     * @param group_id 分组ID，为null时显示添加分组项
     * @param personsBeans 人员列表
     */
    public void upData(String group_id, List<PersonsBean> personsBeans) {
        // Appends the sentinel items to the caller's own list, so that list grows.
        this.m_GroupId = group_id;
        if (group_id == null) {
            PersonsBean person = new PersonsBean();
            person.setPerson_id(ADD_GROUP_ID);
            personsBeans.add(person);
        } else {
            // The size is checked before any sentinel is added. With a maximum of 5 and 3 people,
            // the grid shows the 3 people, the add-person item and the EXP item.
            if (personsBeans.size() < AppConfig.maxPersonCount) {
                PersonsBean person = new PersonsBean();
                person.setPerson_id(ADD_PERSON_ID);
                personsBeans.add(person);
            }
        }
        PersonsBean person1 = new PersonsBean();
        person1.setPerson_id(EXP_PERSON_ID);
        personsBeans.add(person1);
        setData(personsBeans);
    }

    private void handleItemClick(PersonsBean personsBean, View v) {
        // Taps are ignored until a listener is set.
        if (mLinstener == null) {
            return;
        }

        if (ADD_GROUP_ID.equals(personsBean.getPerson_id())) {
            mLinstener.OnAddGroupClick();
        } else if (ADD_PERSON_ID.equals(personsBean.getPerson_id())) {
            mLinstener.OnAddPersonClick(m_GroupId);
        } else if (EXP_PERSON_ID.equals(personsBean.getPerson_id())) {
            mLinstener.OnExpPersonClick();
        } else {
            mLinstener.OnPersonClick(m_GroupId, personsBean);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, PersonsBean bean) {
        CircleImageView imageView = (CircleImageView) holder.getView(R.id.person_image);
        // Hidden first because holders are reused, and only the EXP item shows it again.
        holder.setVisible(R.id.tv_exp, false);
        if (ADD_GROUP_ID.equals(bean.getPerson_id())
                || ADD_PERSON_ID.equals(bean.getPerson_id())) {
            GlideHelper.withContext(mContext)
                    .load(R.mipmap.person_btn_add).dontAnimate()
                    .override(widgetW, widgetW)
                    .centerCrop()
                    .into(imageView);
        } else if (EXP_PERSON_ID.equals(bean.getPerson_id())) {
            GlideHelper.withContext(mContext)
                    .load(R.mipmap.enjoy_btn_add_frame).dontAnimate()
                    .override(widgetW, widgetW)
                    .centerCrop()
                    .into(imageView);
            holder.setVisible(R.id.tv_exp, true);
        } else {
            // Real people show their first face's image, or share_head1 when they have no faces.
            if (bean.getFaces() != null && bean.getFaces().size() > 0) {
                GlideHelper.withContext(mContext)
                        .load(bean.getFaces().get(0).getImage_url()).placeholder(R.mipmap.share_head1).dontAnimate()
                        .override(widgetW, widgetW)
                        .centerCrop()
                        .into(imageView);
            } else {
                GlideHelper.withContext(mContext)
                        .load(R.mipmap.share_head1).dontAnimate()
                        .override(widgetW, widgetW)
                        .centerCrop()
                        .into(imageView);
            }
        }

        holder.setText(R.id.family_name, bean.getPerson_name());
        holder.setOnClickListener(R.id.person_frame, v -> handleItemClick(bean, v));
    }
}
