/*
 * Lists decoction regions, each row showing the region name, with its enabled state taken from
 * isSupport and its selected state from isSelected. The list starts as null, and the adapter shows
 * no rows until setData supplies a list and asks the view to redraw. Rows are recycled through a
 * ViewHolder kept in each row's tag.
 */
package com.zenmerix.mvp.adapter.prescribe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.mvp.bean.prescribe.DecoctionRegionBean;

import java.util.List;

public class DecoctionAdapter extends BaseAdapter
{

    public LayoutInflater inflater;
    public List<DecoctionRegionBean> regions;

    public DecoctionAdapter (Context context)
    {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount ()
    {
        return regions != null ? regions.size() : 0;
    }

    @Override
    public Object getItem (int position)
    {
        return regions.get(position);
    }

    @Override
    public long getItemId (int position)
    {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        DecoctionRegionBean item = regions.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_decoction_area, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvArea.setText(item.getRegionName());
        // Both states are written on every bind, true or false, so a recycled row never keeps the
        // previous region's look.
        holder.tvArea.setEnabled(item.isSupport());
        holder.tvArea.setSelected(item.isSelected());

        return convertView;
    }

    public void setData (List<DecoctionRegionBean> regions)
    {
        this.regions = regions;
        notifyDataSetChanged();
    }

    public static class ViewHolder
    {
        @BindView(R.id.tv_area)
        public SingleLineZoomTextView tvArea;

        public ViewHolder (View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
