/*
 * Lists area strings and marks at most one of them as selected. selected stores a new position in
 * selectedPosition and redraws the list. getView then sets the selected state on every row, true
 * only for the row whose position matches. Rows are recycled through a ViewHolder kept in each
 * row's tag.
 */
package com.zenmerix.mvp.adapter.prescribe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;

import java.util.List;

/**
 * 适配器
 */
public class PrescribeAreaAdapter extends BaseAdapter
{

    public List<String> areas;
    public LayoutInflater inflater;

    /**
     * -1 matches no position, so no row is selected until selected is called. A position past the
     * end likewise selects nothing.
     */
    public int selectedPosition = -1;

    public PrescribeAreaAdapter (Context context, List<String> packageTypes)
    {
        this.areas = packageTypes;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount ()
    {
        return areas != null ? areas.size() : 0;
    }

    @Override
    public Object getItem (int position)
    {
        return areas.get(position);
    }

    @Override
    public long getItemId (int position)
    {
        return position;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_100, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvContent.setText(areas.get(position));
        // Setting false as well as true keeps a recycled row from carrying over the old selection.
        if(selectedPosition == position){
            holder.tvContent.setSelected(true);
        }else {
            holder.tvContent.setSelected(false);
        }

        return convertView;
    }

    /**
     * Only the position is kept, not the item, so if the list changes, the mark stays on whatever
     * item now sits at that position.
     */
    public void selected(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public static class ViewHolder
    {
        /**
         * The id comes from com.zenmerix.amap.R, and the binding class uses the same R, so item_100
         * must contain that tv_content.
         */
        @BindView(com.zenmerix.amap.R.id.tv_content)
        public TextView tvContent;

        public ViewHolder (View view)
        {
            ButterKnife.bind(this, view);
        }

    }
}
