/*
 * Feeds an expandable list with two levels taken from one list of herb types. Each herb type is a
 * group header, and the pharmacies it holds are its children. Group rows show the herb type label
 * and set their image's selected state from the herb type's flag. Child rows show the pharmacy
 * name joined to its herb type, an optional label, and a selected image taken from the pharmacy's
 * flag. The adapter never changes these flags; it only reflects them when rows are drawn.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.PhotoPharmacyModel;

import java.util.List;

public class PhotoChoosePharmacyAdapter extends BaseExpandableListAdapter {

    /**
     * The group index picks an entry here, and the child index picks within that entry's
     * getPharmacies list.
     */
    public List<PhotoPharmacyModel.HerbTypesBean> herbTypes;
    /**
     * Created once from the constructor's context and reused for every group and child row.
     */
    public final LayoutInflater inflater;

    public static class ParentViewHolder {
        @BindView(R.id.tv_medicine_title)
        public TextView tvMedicineTitle;
        @BindView(R.id.img_medicine)
        public ImageView imgMedicine;

        public ParentViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    public static class ChildViewHolder {
        @BindView(R.id.tv_pharmacy_title)
        public TextView tvPharmacyTitle;
        @BindView(R.id.tv_pharmacyContent)
        public TextView tvPharmacyContent;
        @BindView(R.id.img_pharmacy)
        public ImageView imgPharmacy;

        public ChildViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    public PhotoChoosePharmacyAdapter(Context context, List<PhotoPharmacyModel.HerbTypesBean> list) {
        this.herbTypes = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return herbTypes != null ? herbTypes.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // A null herbTypes gives zero children; otherwise the count is the size of that group's
        // pharmacy list.
        return herbTypes != null ? herbTypes.get(i).getPharmacies().size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        return herbTypes.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        PhotoPharmacyModel.HerbTypesBean herbTypesBean = herbTypes.get(i);
        return herbTypesBean.getPharmacies().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, and hasStableIds returns false, so the widget does not expect
        // an id to follow an item when the data changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Only the child index is returned, so children in different groups share ids; for
        // example, the first child of every group has id 0.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean expanded, View convertView, ViewGroup parent) {

        ParentViewHolder holder;
        // A group row is inflated only when no recycled view is given; the ParentViewHolder in the
        // tag saves the view lookups on reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pharmacy_group, parent, false);
            holder = new ParentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        PhotoPharmacyModel.HerbTypesBean herbTypesBean = herbTypes.get(i);

        holder.tvMedicineTitle.setText(herbTypesBean.getHerbTypeLabel());
        // The selected state is set from the model on every bind, true or false, so a recycled
        // header never shows another group's state.
        holder.imgMedicine.setSelected(herbTypesBean.isSelected());

        return convertView;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View convertView, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (convertView == null) {
            // Child rows use their own layout and holder type, which are kept apart from the group
            // views through the tag.
            convertView = inflater.inflate(R.layout.item_pharmacy_child, viewGroup, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        PhotoPharmacyModel.HerbTypesBean.PharmaciesBean pharmaciesBean = herbTypes.get(i).getPharmacies().get(i1);
        // concat joins the two strings with no separator; a pharmacy name "East" with herb type
        // "Granule" shows "EastGranule".
        holder.tvPharmacyTitle.setText(pharmaciesBean.getPharmacyName().concat(pharmaciesBean.getHerbType()));
        // TextUtils.isEmpty treats null and "" alike. An unlabelled pharmacy hides the content
        // view with GONE so it takes no space, and the VISIBLE branch restores it when the view is
        // reused.
        if (!TextUtils.isEmpty(pharmaciesBean.getPharmacyLabel())) {
            holder.tvPharmacyContent.setText(pharmaciesBean.getPharmacyLabel());
            holder.tvPharmacyContent.setVisibility(View.VISIBLE);
        } else {
            holder.tvPharmacyContent.setVisibility(View.GONE);
        }
        // Set on every bind so a reused child row drops the previous pharmacy's selected state.
        holder.imgPharmacy.setSelected(pharmaciesBean.isSelected());
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child row accepts selection, whatever its pharmacy's flag.
        return true;
    }


}
