/*
 * Fills a list with one row per package type, each row a single text made of the bean's name
 * followed directly by its description. Rows are recycled: a new row is inflated and given a
 * ViewHolder as its tag, and later calls reuse that holder instead of looking the view up again.
 */
package com.zenmerix.mvp.adapter.payForOther;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.doctorPay.BuyBean;

import java.util.List;

/**
 * 适配器
 */
public class PackageTypeAdapter extends BaseAdapter
{

    public List<BuyBean.PackageTypesBean> packageTypes;
    public LayoutInflater inflater;

    public PackageTypeAdapter (Context context, List<BuyBean.PackageTypesBean> packageTypes)
    {
        this.packageTypes = packageTypes;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount ()
    {
        // A null list shows as empty, so getItem and getView are not asked for a position with it.
        return packageTypes != null ? packageTypes.size() : 0;
    }

    @Override
    public Object getItem (int position)
    {
        return packageTypes.get(position);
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
            convertView = inflater.inflate(R.layout.item_paster_weight, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BuyBean.PackageTypesBean packageTypesBean = packageTypes.get(position);
        // No separator is added, so name "A" with description "B" shows "AB". A null description
        // makes concat throw.
        holder.tvWeight.setText(packageTypesBean.getName()
                                                .concat(packageTypesBean.getDescription()));

        return convertView;
    }

    public static class ViewHolder
    {
        @BindView(R.id.tv_weight)
        public TextView tvWeight;

        public ViewHolder (View view)
        {
            ButterKnife.bind(this, view);
        }

    }
}
