/*
 * Supplies a list widget with one row per paid order, showing each order's pay status in a single
 * TextView. That view's selected state follows a parallel list of Boolean flags. Both lists are
 * indexed by the same position and are read only when a row is drawn, so selections needs an entry
 * for every order index. Rows are recycled, and their ViewHolder is kept in the view's tag.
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
import com.zenmerix.doctor.models.PaidOrders;

import java.util.List;

public class PaidAdapter extends BaseAdapter {

    public List<PaidOrders.OrdersBean> orders;
    public LayoutInflater inflater;
    /**
     * Per-row selection flags, read by position in getView; this list must be at least as long as
     * orders.
     */
    public List<Boolean> selections;


    public PaidAdapter(List<Boolean> list,List<PaidOrders.OrdersBean> orders, Context context) {
        this.selections= list;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        // A null order list gives zero rows instead of failing.
        return orders != null ? orders.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; keeping the holder in the tag
        // lets later reuse skip the view lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_paid_order, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvPayTime.setText(orders.get(position).getPayStatus());

        // Both branches set the flag, so a recycled row never carries the previous row's selected
        // state into this position.
        if(selections.get(position)){
            holder.tvPayTime.setSelected(true);
        }else{
            holder.tvPayTime.setSelected(false);
        }

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_pay_time)
        public TextView tvPayTime;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

}
