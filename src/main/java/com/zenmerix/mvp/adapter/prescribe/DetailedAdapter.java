/*
 * Shows a price breakdown with one row per herb: the herb name, a weight-and-price line built from
 * the detailPrice template, and a total price. How the weight line and the name are built depends
 * on the dispense mode given to the constructor, which stays fixed for the adapter. A negative
 * total hides the weight line and shows 暂无库存 instead. Rows are recycled through a ViewHolder tag,
 * so every field must be set again for each row.
 */
package com.zenmerix.mvp.adapter.prescribe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.mvp.bean.prescribe.DetailedBean;

import java.util.List;

/**
 * 适配器
 */
public class DetailedAdapter extends BaseAdapter
{

    public List<DetailedBean.HerbPricesBean> herbPrices;
    public Context context;
    public LayoutInflater inflater;
    public String dispenseMode;
    public DetailedAdapter (Context context, String dispenseMode, List<DetailedBean.HerbPricesBean> herbPrices)
    {
        this.herbPrices = herbPrices;
        this.context = context;
        this.dispenseMode = dispenseMode;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount ()
    {
        return herbPrices != null ? herbPrices.size() : 0;
    }

    @Override
    public Object getItem (int position)
    {
        return herbPrices.get(position);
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
            convertView = inflater.inflate(R.layout.item_detailed, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DetailedBean.HerbPricesBean herbPrices = this.herbPrices.get(position);
        // With an empty or null mode, or any mode other than "bag" or "gram", this method sets
        // neither tvWeight's text nor tvHerbName.
        if(!TextUtils.isEmpty(dispenseMode)){
            if(dispenseMode.equals("bag")){
                // In bag mode, a unit of exactly "g" shows the weight as given, with 克 as the unit
                // and the plain title. Any other unit goes through getUnitToGrams instead.
                if(herbPrices.getUnit().equals("g")){
                    holder.tvWeight.setText(String.format(context.getResources().getString(R.string.detailPrice),
                            DoubleUtil.subZeroAndDot(herbPrices.getWeight()), "克", DoubleUtil.subZeroAndDot(herbPrices.getPrice())));
                    holder.tvHerbName.setText(herbPrices.getTitle());
                }else {
                    // The weight string must parse as a number. It is passed with getUnitToGrams
                    // to DoubleUtil.divide, and the unit is shown with each g replaced by 克, so
                    // "10g" shows as "10克".
                    double num = DoubleUtil.divide(Double.parseDouble(herbPrices.getWeight()), herbPrices.getUnitToGrams());
                    holder.tvWeight.setText(String.format(context.getResources().getString(R.string.detailPrice),
                            DoubleUtil.subZeroAndDot(String.valueOf(num)),
                            herbPrices.getUnit().replace("g","克"),
                            DoubleUtil.subZeroAndDot(herbPrices.getPrice())));
                    holder.tvHerbName.setText(String.format(context.getResources().getString(R.string.detailHerbTitle),herbPrices.getTitle(),
                            herbPrices.getUnitToGrams(),herbPrices.getUnit()));
                }
            }else if(dispenseMode.equals("gram")){
                // Parsing and then calling String.valueOf turns "30" into "30.0" before
                // DoubleUtil.subZeroAndDot receives it, and a non-numeric weight throws here.
                double num = Double.parseDouble(herbPrices.getWeight());
                holder.tvWeight.setText(String.format(context.getResources().getString(R.string.detailPrice),
                        DoubleUtil.subZeroAndDot(String.valueOf(num)),
                        herbPrices.getBulkUnit().replace("g","克"),
                        DoubleUtil.subZeroAndDot(herbPrices.getPrice())));
                if (herbPrices.getBulkUnit().equals("g")){
                    holder.tvHerbName.setText(herbPrices.getTitle());
                }else {
                    // contains is a plain substring test against the specificUnit resource text. A
                    // bulk unit found there prefixes the amount with 共, and any other unit gets
                    // 共约.
                    String unit = context.getResources().getString(R.string.specificUnit).contains(herbPrices.getBulkUnit())?"共":"共约";
                    holder.tvHerbName.setText(String.format(context.getResources().getString(R.string.detailHerbTitle),
                            herbPrices.getTitle(),
                            unit + DoubleUtil.subZeroAndDot(herbPrices.getUnitToGrams()),
                            herbPrices.getBulkUnit()));
                }
            }
        }

        // getMultiPrice must parse as a number. Zero still counts as a price; only a negative
        // value takes the 暂无库存 branch.
        if(Double.parseDouble(herbPrices.getMultiPrice())>= 0){
            holder.tvMultiPrice.setText(DoubleUtil.subZeroAndDot(herbPrices.getMultiPrice()));
            // Visibility is set in both branches because a recycled row may have had tvWeight
            // hidden.
            holder.tvWeight.setVisibility(View.VISIBLE);
        }else{
            holder.tvWeight.setVisibility(View.GONE);
            holder.tvMultiPrice.setText("暂无库存");
        }

        return convertView;
    }

    public static class ViewHolder
    {
        @BindView(R.id.tv_herb_name)
        public TextView tvHerbName;
        @BindView(R.id.tv_weight)
        public TextView tvWeight;
        @BindView(R.id.tv_multi_price)
        public TextView tvMultiPrice;

        public ViewHolder (View view)
        {
            ButterKnife.bind(this, view);
        }

    }
}
