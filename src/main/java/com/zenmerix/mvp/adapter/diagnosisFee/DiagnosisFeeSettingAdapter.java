/*
 * Lists treatment plans in a ListView, one item_chosed_setting row per plan, recycling rows
 * through a ButterKnife-bound ViewHolder that is stored as the row's tag. Each row shows the
 * plan's title, level image and current daily price, and shows the original daily price struck
 * through only when it differs from the current one. When the adapter is built with selectable set
 * to true, a plan's isSelected flag highlights the row and shows the check image; otherwise every
 * row is shown unselected. Fee and plan content are styled through SpannableStringUtils, the
 * latter with grey and orange colors resolved once in the constructor.
 */
package com.zenmerix.mvp.adapter.diagnosisFee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.amap.R;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.followup.TreatPlanBean;

import java.util.List;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

/**
 * Function:诊费设置
 */
public class DiagnosisFeeSettingAdapter extends BaseAdapter {

  public Context context;
  public List<TreatPlanBean> plans;
  public boolean selectable;

  public int greyColor;
  public int orangeColor;

  public DiagnosisFeeSettingAdapter(Context context, boolean selectable,
      List<TreatPlanBean> plans) {
    this.context = context;
    this.plans = plans;
    this.selectable = selectable;
    // Both colors are read once here and reused for every row's plan content.
    greyColor = context.getResources().getColor(R.color.slate_grey);
    orangeColor = context.getResources().getColor(com.zenmerix.im.R.color.main_color_orange);
  }

  @Override
  public int getCount() {
    return plans != null ? plans.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return plans.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    DiagnosisFeeSettingAdapter.ViewHolder viewHolder = null;
    if (convertView == null) {
      view = LayoutInflater.from(context)
          .inflate(com.zenmerix.doctor.R.layout.item_chosed_setting, parent, false);
      viewHolder = new DiagnosisFeeSettingAdapter.ViewHolder(view);
      view.setTag(viewHolder);
    } else {
      viewHolder = (DiagnosisFeeSettingAdapter.ViewHolder) convertView.getTag();
    }

    TreatPlanBean plan = plans.get(position);

    viewHolder.tvPlanTitle.setText(plan.getTitle());
    // Example: an original price of 100 and a unit price of 80 show "￥ 100/天" struck through
    // alongside "￥ 80/天"; equal prices hide the original-price view.
    if (plan.getUnitPrice().equals(plan.getOriginUnitPrice())) {
      viewHolder.tvOriginPrice.setVisibility(View.GONE);
    } else {
      viewHolder.tvOriginPrice.setVisibility(View.VISIBLE);
      SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("￥ " + plan.getOriginUnitPrice() + "/天")
              .setStrikethrough();
      viewHolder.tvOriginPrice.setText(builder.create());
    }
    // The level image is requested on every bind, including for recycled rows.
    ImgLoadUtil.loadDefaultSquare(context, plan.getLevelImgURL(), viewHolder.imgPlan);
    viewHolder.tvPlanPrice.setText("￥ " + plan.getUnitPrice() + "/天");

    // Every branch sets both the selection and the check-image visibility, because a recycled row
    // may still carry the previous plan's state.
    if (selectable) {
      if (plan.isSelected()) {
        viewHolder.layoutAll.setSelected(true);
        viewHolder.imgChosed.setVisibility(View.VISIBLE);
      } else {
        viewHolder.layoutAll.setSelected(false);
        viewHolder.imgChosed.setVisibility(View.GONE);
      }
    } else {
      viewHolder.layoutAll.setSelected(false);
      viewHolder.imgChosed.setVisibility(View.GONE);
    }
    SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
    viewHolder.tvFeeContent.setText(builder.regularBold(plan.getPrescFeeContent(), "#").create());

    SpannableStringUtils.Builder planContentBuilder = SpannableStringUtils.getBuilder("");
    // Plan content is styled by the builder's regular method with the grey and orange colors from
    // the constructor, starting from an empty builder.
    viewHolder.tvPlanContent.setText(planContentBuilder.regular(plan.getContent(), greyColor, orangeColor).create());

    return view;
  }

  public static class ViewHolder {
    @BindView(com.zenmerix.doctor.R.id.img_plan)
    public ImageView imgPlan;
    @BindView(com.zenmerix.doctor.R.id.img_chosed)
    public ImageView imgChosed;
    @BindView(com.zenmerix.doctor.R.id.tv_plan_title)
    public TextView tvPlanTitle;
    @BindView(com.zenmerix.doctor.R.id.tv_origin_price)
    public TextView tvOriginPrice;
    @BindView(com.zenmerix.doctor.R.id.tv_plan_price)
    public TextView tvPlanPrice;
    @BindView(com.zenmerix.doctor.R.id.tv_fee_content)
    public TextView tvFeeContent;
    @BindView(com.zenmerix.doctor.R.id.tv_plan_content)
    public TextView tvPlanContent;
    @BindView(com.zenmerix.doctor.R.id.layout_all)
    public RelativeLayout layoutAll;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
