/*
 * Feeds a list of people in which each row shows a name and a nested grid of that person's faces.
 * Each row view gets its own FaceGridAdapter when it is first inflated. When a row is recycled,
 * getView reuses that adapter and replaces its faces with those of the person now shown.
 */
package app.face2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.PersonsBean;

import java.util.ArrayList;
import java.util.List;

public class PersonAdapter extends BaseAdapter {
    private List<PersonsBean> persons = new ArrayList<>();
    public Context context;

    public PersonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PersonsBean getItem(final int position) {
        return persons.get(position);
    }

    /**
     * Copies the list, so changes to the caller's list are not seen until the next call. persons
     * must not be null.
     */
    public void setPersons(List<PersonsBean> persons) {
        this.persons.clear();
        this.persons.addAll(persons);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return persons.size();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    public class PersonViewHolder {
        public TextView nameText;
        public GridView facesGrid;
        public FaceGridAdapter facesAdapter;

        public PersonViewHolder(View view) {
            nameText = view.findViewById(R.id.name_item);
            facesGrid = view.findViewById(R.id.face_gridview);

            // 初始化 facesGrid
            facesAdapter = new FaceGridAdapter(context);
            facesGrid.setAdapter(facesAdapter);
        }
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        PersonViewHolder holder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.facebankdetaildlg_item,
                    parent, false);
            holder = new PersonViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (PersonViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.nameText.setText(getItem(position).getPerson_name());
        // Replacing the faces on every bind stops a recycled row from showing the previous
        // person's faces. getFaces must not return null.
        holder.facesAdapter.setFaces(getItem(position).getFaces());

        return view;
    }
}
