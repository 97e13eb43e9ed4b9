/*
 * Fills one row of an account detail list from a content bean: title, signed amount, amount color,
 * formatted creation time and serial number. CommonAdapter calls convert for each row with that
 * row's holder and bean.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.MpAccDetailModel;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter;
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder;

import java.util.List;

public class MpAccDetailAdapter extends CommonAdapter<MpAccDetailModel.ContentBean> {
    public MpAccDetailAdapter(Context context, int layoutId, List<MpAccDetailModel.ContentBean> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder holder, MpAccDetailModel.ContentBean mpAccDetailModel, int position) {
        TextView typeTv = (TextView) holder.getView(R.id.pay_type);
        TextView numberTv = (TextView) holder.getView(R.id.pay_number);
        TextView idTv = (TextView) holder.getView(R.id.pay_id);
        TextView timeTv = (TextView) holder.getView(R.id.pay_time);

        typeTv.setText(mpAccDetailModel.getTitle());
        // Amounts that already carry a minus sign are shown as they are; others get a plus prefix,
        // so 12.50 becomes + 12.50.
        if (mpAccDetailModel.getMoney().startsWith("-")) {
            numberTv.setText(mpAccDetailModel.getMoney());
        } else {
            numberTv.setText("+ " + mpAccDetailModel.getMoney());
        }
        // Only a color value of exactly gray selects the grey text; null, empty or any other value
        // shows orange.
        if (TextUtils.isEmpty(mpAccDetailModel.getColor()) || !mpAccDetailModel.getColor().equals("gray")) {
            numberTv.setTextColor(mContext.getResources().getColor(R.color.main_color_orange));
        } else {
            numberTv.setTextColor(mContext.getResources().getColor(R.color.cool_grey));
        }
        timeTv.setText(ZhongYiBangUtil.getTimeYearToMinute(mpAccDetailModel.getCreate_time()));
        // An empty id clears the text, so a reused row drops the previous serial number.
        if (TextUtils.isEmpty(mpAccDetailModel.getId())) {
            idTv.setText("");
        } else {
            idTv.setText("流水号："+mpAccDetailModel.getId());
        }
    }

}
