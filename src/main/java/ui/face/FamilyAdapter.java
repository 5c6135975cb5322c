/*
 * Lists family members in a three-column grid of round avatars with names, followed by at most one
 * placeholder cell. setPersons copies the members and then appends one placeholder: an add cell
 * when there are fewer than AppConfig.FACE_COUNT, or a buy cell when there are more. Exactly
 * FACE_COUNT members get no placeholder. getView picks each avatar from the placeholder flags or
 * from the first face's URL. Each PersonHolder keeps its bound PersonsBean, so taps reach the
 * right PersonClickListener method. Placeholders are told apart from members by a null person id.
 */
package ui.face;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.PersonsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.gallery.GalleryGridAdapter;
import app.util.AppConfig;
import app.util.DensityUtils;
import app.util.ImageLoader;

public class FamilyAdapter extends BaseAdapter {
    private static final String TAG = GalleryGridAdapter.class.getSimpleName();

    private Context context;
    private PersonClickListener listener;
    /**
     * Holds the members plus any placeholder appended by setPersons, so getPersons and getCount
     * both include that extra entry.
     */
    private List<PersonsBean> persons = new ArrayList<>();
    private int itemWidth;
    private int edgeGap = 2;
    private int itemGap = 2;
    private int reservedCount;

    public FamilyAdapter(Context context, PersonClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Three columns: screen width less two edge gaps and three inner gaps, divided by 3. For
        // example, 1080 px gives (1080 - 4 - 6) / 3 = 356 px.
        this.itemWidth = (DensityUtils.getDisplayMetrics((Activity) context).widthPixels - edgeGap * 2 - itemGap * 3) / 3;
    }

    public List<PersonsBean> getPersons(){
        return persons;
    }

    /**
     * Replaces the member list with a copy of the given one. A null list leaves only the
     * placeholder.
     */
    public void setPersons(List<PersonsBean> persons) {
        this.persons.clear();
        if (persons != null) {
            this.persons.addAll(persons);
        }

        // append an add item below the limit, a buy item above it
        if (this.persons.size() != AppConfig.FACE_COUNT) {
            // With FACE_COUNT at n, n - 1 members get an add cell and n + 1 members get a buy
            // cell.
            if (this.persons.size() < AppConfig.FACE_COUNT) {
                // A fresh PersonsBean carrying only a flag stands in as the cell. getView and the
                // holder treat an entry without a person id as a placeholder.
                PersonsBean addItem = new PersonsBean();
                addItem.setEnableAdd(true);
                this.persons.add(addItem);
            }else {
                PersonsBean addItem = new PersonsBean();
                addItem.setEnablebuy(true);
                this.persons.add(addItem);
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return persons.size();
    }

    @Override
    public PersonsBean getItem(int position) {
        return persons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View retval = null;
        PersonHolder holder = null;
        if (convertView == null) {
            retval = LayoutInflater.from(context).inflate(R.layout.familay_person_item,
                    parent, false);

            holder = new PersonHolder(retval);
            retval.setTag(holder);
        } else {
            retval = convertView;
            holder = (PersonHolder) retval.getTag();
        }
        PersonsBean person = getItem(position);

        // The holder must be given the current entry on every bind, because a recycled view may
        // now show a different person.
        holder.setPerson(person);
        // A placeholder's name is blanked, and its icon is chosen by the add flag first, then the
        // buy flag.
        if (person.getPerson_id() == null) {
            holder.nameView.setText("");
            if(person.isEnableAdd()) {
                ImageLoader.getInstance().loadSizedResource(context, holder.avatar, itemWidth, itemWidth, R.mipmap.add_family_add);
            }else if(person.isEnablebuy()){
                ImageLoader.getInstance().loadSizedResource(context, holder.avatar, itemWidth, itemWidth, R.mipmap.add_family_add_no);
            }
        } else if(person.getFaces()!= null && person.getFaces().size()!= 0 && person.getFaces().get(0).getImage_url() != null && !"".equals(person.getFaces().get(0).getImage_url())) {
            // Only a member whose first face has a non-empty URL gets a photo avatar. A null or
            // empty face list, or a first face without a URL, falls through to the default head.
            holder.nameView.setText(person.getPerson_name());
            ImageLoader.getInstance().loadSizedUrl(context, holder.avatar, itemWidth, itemWidth, person.getFaces().get(0).getImage_url());
        } else {
            holder.nameView.setText(person.getPerson_name());
            ImageLoader.getInstance().loadSizedResource(context, holder.avatar, itemWidth, itemWidth, R.mipmap.defult_face_head);
        }

        return retval;
    }

    public static PersonClickListener getListener(FamilyAdapter adapter) {
        return adapter.listener;
    }

    public class PersonHolder implements View.OnClickListener, View.OnLongClickListener {
        public CircleImageView avatar;
        public ImageView delIcon;
        public TextView nameView;

        public PersonsBean person;

        public PersonHolder(View itemView) {
            avatar = (CircleImageView) itemView.findViewById(R.id.person_image);
            delIcon = (ImageView) itemView.findViewById(R.id.del_person_icon);
            nameView = (TextView) itemView.findViewById(R.id.family_name);

            // Only the avatar receives taps. The name and the delete icon have no listeners
            // attached here.
            avatar.setOnClickListener(this);
            avatar.setOnLongClickListener(this);
        }

        public void setPerson(PersonsBean person) {
            this.person = person;
        }

        @Override
        public void onClick(View v) {
            // Without a listener a tap does nothing.
            if (getListener(FamilyAdapter.this) == null) {
                return;
            }

            // Placeholders route by flag: an add cell calls onAddPersonClick, and any other
            // placeholder calls onBuyPersonClick.
            if (person.getPerson_id() == null) {
                if(person.isEnableAdd()) {
                    getListener(FamilyAdapter.this).onAddPersonClick();
                }else{
                    getListener(FamilyAdapter.this).onBuyPersonClick();
                }
            } else {
                getListener(FamilyAdapter.this).onPersonClick(person);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (getListener(FamilyAdapter.this) == null) {
                // With no listener the press is not consumed.
                return false;
            }

            if (person.getPerson_id() != null) {
                // Consuming a member's long press keeps a click from also firing on release.
                getListener(FamilyAdapter.this).onPersonLongClick(person);
                return true;
            }

            // A placeholder's press is not consumed, so its click still follows on release.
            return false;
        }
    }

    /**
     * Receives the grid's taps. Member clicks and long presses carry the PersonsBean, while
     * placeholder clicks carry nothing.
     */
    public interface PersonClickListener {
        void onPersonClick(PersonsBean person);

        void onPersonLongClick(PersonsBean person);

        void onAddPersonClick();

        void onBuyPersonClick();
    }
}
