/*
 * Shows life-advice items in an expandable list, each item being a group whose options are its
 * children. Group rows show the title and mark optional groups, while child rows show the
 * suggestion with a checked or unchecked image taken from the option's selected flag. Both levels
 * read the shared items list by position on every bind, so a change to an option shows once the
 * list is redrawn.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.LifeAdviseItem;

import java.util.List;

public class LifeAdviceAdapter extends BaseExpandableListAdapter {
    public List<LifeAdviseItem> items;
    public Context context;


    public LifeAdviceAdapter(Context context, List<LifeAdviseItem> items ) {
        this.context = context;
        this.items = items;

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Both indices must be in range, and each item's option list must be non-null, since child
        // count and child views read it directly too.
        return items.get(groupPosition).getOptions().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Child ids are unique only within their group; group ids are the group position.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        TextView childText;
        ImageView choiceImage;
        // A recycled child row is reused; its views are looked up again on each bind, and one of
        // the two choice images is always set so a recycled row does not keep the previous
        // option's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.advice_child, null);
        }
        LifeAdviseItem.OptionsBean child = items.get(groupPosition).getOptions().get(childPosition);
        choiceImage = (ImageView) convertView.findViewById(R.id.img_choice);
        childText = (TextView) convertView.findViewById(R.id.tv_child);
        if (child.isSelected()) {
            choiceImage.setImageResource(R.drawable.choice_on);
        } else {
            choiceImage.setImageResource(R.drawable.choice_off);
        }
        childText.setText(child.getSuggestion());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return items.get(groupPosition).getOptions().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {

        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.advice_parent, null);
        }
        LifeAdviseItem item = items.get(groupPosition);

        TextView groupText = (TextView) convertView.findViewById(R.id.tv_parent_title);

        TextView notNecessary = (TextView) convertView.findViewById(R.id.tv_not_necessary);
        groupText.setText(item.getTitle());
        // The "not necessary" marker shows only for items that are not required; both branches set
        // visibility because group rows are recycled.
        if (item.isRequired()) {
            notNecessary.setVisibility(View.GONE);
        } else {
            notNecessary.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {

        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }


}
