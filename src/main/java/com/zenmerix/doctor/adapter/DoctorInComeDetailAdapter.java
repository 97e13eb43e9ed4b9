/*
 * Fills each income record row of a recycler list with its title, signed amount, time and serial
 * number. The base adapter inflates the given layout and calls convert once per item.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.IncomeDetail;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter;
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder;

import java.util.List;

public class DoctorInComeDetailAdapter extends CommonAdapter<IncomeDetail.ContentBean> {
  public DoctorInComeDetailAdapter(Context context, int layoutId, List<IncomeDetail.ContentBean> datas) {
    super(context, layoutId, datas);
  }

  @Override public void convert(ViewHolder holder, IncomeDetail.ContentBean bean, int position) {
    TextView pay_type = (TextView) holder.getView(R.id.pay_type);
    TextView pay_number = (TextView) holder.getView(R.id.pay_number);
    TextView pay_id = (TextView) holder.getView(R.id.pay_id);
    TextView pay_time = (TextView) holder.getView(R.id.pay_time);
    pay_type.setText(bean.getTitle());
    // Amounts that already start with a minus show as they are; all others get a plus sign and a
    // space, so 12.00 shows as + 12.00.
    if(bean.getMoney().startsWith("-")){
      pay_number.setText(bean.getMoney());
    }else{
      pay_number.setText("+ " + bean.getMoney());
    }
    // Only the exact color value gray greys the amount. Any other value, including an empty one,
    // uses the orange main color.
    if (!TextUtils.isEmpty(bean.getColor()) && bean.getColor().equals("gray")){
      pay_number.setTextColor(mContext.getResources().getColor(R.color.cool_grey));
    }else{
      pay_number.setTextColor(mContext.getResources().getColor(R.color.main_color_orange));
    }
    pay_time.setText(ZhongYiBangUtil.getTimeYearToMinute(bean.getCreate_time()));
    // An empty id clears the serial text, so a reused row does not keep an old number.
    if (TextUtils.isEmpty(bean.getId())){
      pay_id.setText("");
    } else {
      pay_id.setText("流水号：" + bean.getId());
    }
  }
}
