/*
 * Lists plan prices as radio-style rows. Each row shows the price's original unit price as text
 * and enables or disables that text by the price's enabled flag. The selected price gets a red
 * oval, and every other price gets a plain oval. Rows are drawn straight from the PlanPrice
 * objects in the list, so a changed flag shows on the next redraw of the list.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.PlanPrice;

import java.util.List;

public class PlanPriceAdapter extends BaseAdapter {

    /**
     * Used to get a LayoutInflater each time a new row must be inflated.
     */
    public Context context;
    public List<PlanPrice> prices;

    public PlanPriceAdapter(List<PlanPrice> list, Context context) {
        this.prices = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        // A null price list gives zero rows.
        return prices == null ? 0 : prices.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_price, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PlanPrice price = prices.get(position);
        holder.tvRadio.setText(price.getOriginUnitPrice());
        // Only the text view follows the enabled flag; the oval image is drawn the same way for
        // enabled and disabled prices.
        holder.tvRadio.setEnabled(price.isEnabled());
        // Both branches set a drawable, so a recycled row never keeps the last row's oval; a price
        // whose isSelected is true gets R.drawable.oval_red.
        if ( price.isSelected()) {
            holder.imgRadio.setImageResource(R.drawable.oval_red);
        } else {
            holder.imgRadio.setImageResource(R.drawable.oval);
        }

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.img_radio)
        public ImageView imgRadio;
        @BindView(R.id.tv_radio)
        public TextView tvRadio;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
