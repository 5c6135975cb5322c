/*
 * Lists persons in a RecyclerView with one selected person highlighted in blue, and reports
 * selection changes to a listener. A person with id "00000000" gets a fixed resource avatar and is
 * the default selection; others show their first face image. selectPerson is shared by convert,
 * onItemClick, setDefaultData and upData. Clicks change it and redraw all rows, while upData keeps
 * an existing selection and falls back to the default only when none is set.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.View;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.PersonsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import androidx.core.content.ContextCompat;

import app.util.ImageLoader;
import app.util.Logger;

public class AlarmFamilayAdapter extends BaseRecyclerAdapter<PersonsBean> implements OnRecyclerItemClickListener {

    /**
     * Current selection; null until a click or setDefaultData finds the "00000000" entry. It is
     * compared by person id, so its id must be non-null.
     */
    private PersonsBean selectPerson = null;
    private Context mContext;
    private PersonSelectListener mListener;

    public interface PersonSelectListener {
        // 选人的
        void onPersonClick(PersonsBean person);
    }

    public AlarmFamilayAdapter(Context context, List<PersonsBean> data, int layoutId) {
        super(context, data, layoutId);
        mContext = context;
        setOnRecyclerItemClickListener(this);
    }

    /**
     * Returns null both when nothing is selected and when the "00000000" entry is selected, so
     * callers cannot tell those two apart by the result.
     */
    public String getSelectPersonName() {

        if (selectPerson == null) {
            return null;
        }

        if (!("00000000".equals(selectPerson.getPerson_id()))) {
            return selectPerson.getPerson_name();
        }

        return null;
    }

    @Override
    public void convert(BaseViewHolder holder, PersonsBean item) {
        holder.setText(R.id.tv, item.getPerson_name());
        CircleImageView headImageView = (CircleImageView) holder.getView(R.id.person_image);
        if ("00000000".equals(item.getPerson_id())) {
            ImageLoader.getInstance().loadResource(mContext, headImageView, R.mipmap.home_set_img_all);
        } else {
            // Only the first face's image URL is used; a person with no faces gets no image load
            // here.
            if (item.getFaces().size() > 0) {
                ImageLoader.getInstance().loadUrl(mContext, headImageView, item.getFaces().get(0).getImage_url());
            }
        }

        // With no selection yet, the "00000000" row is drawn as selected, matching what
        // setDefaultData would pick.
        if (selectPerson == null) {
            if ("00000000".equals(item.getPerson_id())) {
                holder.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
                headImageView.setBorderColor(ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            } else {
                holder.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.style_gray_1_text_color));
                headImageView.setBorderColor(ContextCompat.getColor(mContext, R.color.style_final_white_text_color));
            }
        } else {
            if (selectPerson.getPerson_id().equals(item.getPerson_id())) {
                holder.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
                headImageView.setBorderColor(ContextCompat.getColor(mContext, R.color.style_blue_2_color));

            } else {
                holder.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.style_gray_1_text_color));
                headImageView.setBorderColor(ContextCompat.getColor(mContext, R.color.style_final_white_text_color));
            }
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        PersonsBean person = getItem(position);

        Logger.i("", "personName : " + person.getPerson_name());
        // Clicking the already selected person returns early, so neither a redraw nor a listener
        // call happens.
        if (selectPerson != null && selectPerson.getPerson_id().equals(person.getPerson_id())) {
            return;
        }
        selectPerson = person;
        // Rebinds every row so the old highlight is cleared in the same pass that draws the new
        // one.
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onPersonClick(person);
        }
    }

    /**
     * If no entry has id "00000000", selectPerson is left unchanged, possibly null, and the rows
     * are still redrawn.
     */
    public void setDefaultData() {
        List<PersonsBean> list = getData();
        for (PersonsBean person : list) {
            if ("00000000".equals(person.getPerson_id())) {
                selectPerson = person;
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setOnPersonSelectLinstener(PersonSelectListener listener) {
        mListener = listener;
    }

    public void upData(List<PersonsBean> list) {
        setData(list);
        Logger.i("AlarmFamilayAdapter", " upData  selectPerson = " + selectPerson);
        // A selection from earlier data is kept even if the new list no longer contains that
        // person; the default applies only when nothing was selected.
        if (selectPerson == null) {
            setDefaultData();
        }
    }
}
