/*
 * Backs an expandable list in which each group is a drug status from the given list and each child
 * is one of that status's pharmacies. Group and child rows are inflated once and reused through
 * holders kept in each view's tag. getGroupView and getChildView return the new or reused row
 * without writing bean data into it. Ids are plain positions and hasStableIds is false.
 */
package com.zenmerix.mvp.adapter.payForOther;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.doctorPay.BuyBean;

import java.util.List;

public class DrugStatusAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference; a null value gives zero groups, but the child methods read it with no
     * null check.
     */
    public List<BuyBean.HerbStatusesBean> statuses;
    public LayoutInflater inflater;

    public DrugStatusAdapter(Context context, List<BuyBean.HerbStatusesBean> statuses) {
        this.statuses = statuses;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes the status first and then its pharmacy list; for example, (1, 2) is the third
        // pharmacy of the second status.
        return statuses.get(groupPosition).getPharmacies().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the index within its own group only, so children of different groups
        // share ids; hasStableIds returning false matches this.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A null convertView gets a fresh row with its holder stored in the tag; otherwise the
        // holder saved earlier is taken back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_medicine_pharmacy, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Yields the pharmacy list's size, which is 0 when the list is empty; if getPharmacies()
        // returns null, the size call throws.
        if (statuses.get(groupPosition).getPharmacies().size() > 0) {
            return statuses.get(groupPosition).getPharmacies().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return statuses.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // This is the only accessor here that guards against a null statuses list.
        return statuses != null ? statuses.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder holder;
        // Group rows are reused the same way as child rows, but they use their own layout and
        // holder type.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_medicine_status, parent, false);
            holder = new ParentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Declares that ids may not stay tied to the same data across changes, since they are
        // positions.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every pharmacy row is reported as selectable, whatever its group or position.
        return true;
    }

    public static class ParentViewHolder {
        @BindView(R.id.tv_medicineStatus)
        public TextView tvMedicineStatus;
        @BindView(R.id.tv_statusExplain)
        public TextView tvStatusExplain;
        @BindView(R.id.tv_statusDescribe)
        public TextView tvStatusDescribe;
        @BindView(R.id.img_medicineStatus)
        public ImageView imgMedicineStatus;
        @BindView(R.id.img_status_selected)
        public ImageView imgStatusSelected;
        @BindView(R.id.img_recommend)
        public ImageView imgRecommend;

        public ParentViewHolder(View patientView) {
            ButterKnife.bind(this, patientView);
        }
    }

    public static class ChildViewHolder {
        @BindView(R.id.tv_pharmacyName)
        public TextView tvPharmacyName;
        @BindView(R.id.img_pharmacy)
        public ImageView imgPharmacy;
        @BindView(R.id.tv_lookDescribe)
        public TextView tvLookDescribe;

        public ChildViewHolder(View patientView) {
            ButterKnife.bind(this, patientView);
        }
    }
}
