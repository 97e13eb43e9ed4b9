/*
 * Backs a list of accessory rows, each showing an item's title and description. The title is
 * marked selected when the item's pid is a key of the selected map. setData supplies the list, the
 * selected map and one shared click listener, then refreshes. The adapter keeps the caller's map
 * itself, so changes the caller makes appear on the next refresh. Each row carries its position
 * under tag R.id.tag2, so the shared listener can find the clicked item.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.prescribe.AccessoryBean;

import java.util.List;
import java.util.Map;

public class AccessoryLollipopAdapter extends BaseAdapter {

    public List<AccessoryBean> accessories;
    public LayoutInflater inflater;
    public View.OnClickListener itemClickListener;
    public Map<String,AccessoryBean> selectedAccessories;

    public AccessoryLollipopAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        if (accessories != null && accessories.size() > 0)
            return accessories.size();

        return 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses a recycled row and its stored holder when one is given, and inflates a new row
        // only otherwise.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lollipop_accessories,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AccessoryBean bean = accessories.get(position);
        holder.tvName.setText(bean.getTitle());
        holder.tvAcceTip.setText(bean.getDesc());
        holder.layoutAcceItem.setOnClickListener(itemClickListener);
        holder.layoutAcceItem.setTag(R.id.tag2,position);
        // Both branches set the state, because a recycled row may still be marked from an earlier
        // item.
        if (selectedAccessories.containsKey(bean.getPid())){
            holder.tvName.setSelected(true);
        }else {
            holder.tvName.setSelected(false);
        }
        return convertView;
    }


    public void setData(List<AccessoryBean> accessories, Map<String,AccessoryBean> selectedAccessories, View.OnClickListener itemClickListener) {
        this.accessories = accessories;
        this.itemClickListener = itemClickListener;
        this.selectedAccessories = selectedAccessories;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.layout_acce_item)
        public ViewGroup layoutAcceItem;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_acce_tip)
        public TextView tvAcceTip;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
