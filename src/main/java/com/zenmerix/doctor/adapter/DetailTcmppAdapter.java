/*
 * Lists the herbs of a prescription, one row each, showing name, amount, a description line,
 * price, maker and method of use. getView reuses rows through a holder kept in the view's tag and
 * builds the description with buildDescription. Only getCount and getView read the list; getItem
 * gives null and getItemId gives 0 for every position.
 */
package com.zenmerix.doctor.adapter;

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
import com.zenmerix.doctor.models.CutTcmpp;

import java.util.List;

public class DetailTcmppAdapter extends BaseAdapter {
  public Context context;
  public List<CutTcmpp.HerbInfosBean> herbInfos;

  public DetailTcmppAdapter(List<CutTcmpp.HerbInfosBean> herbInfos, Context context) {
    this.herbInfos = herbInfos;
    this.context = context;
  }

  /**
   * Formats the specification and unit with the tcmppHerbSpecification string, adds the dosage
   * form in parentheses when present, then appends the category after " · ". With form granule and
   * category herb, the result is the formatted text followed by "(granule) · herb". With no
   * specification, the result starts with " · " and the category; with neither field, it is empty.
   */
  public final String buildDescription(CutTcmpp.HerbInfosBean herbInfosBean){
    StringBuilder stringBuilder = new StringBuilder();
    if (!TextUtils.isEmpty(herbInfosBean.getSpecification())){
      String specification = String.format(context.getResources().getString(R.string.tcmppHerbSpecification), herbInfosBean.getSpecification(), herbInfosBean.getUnit());
      if (TextUtils.isEmpty(herbInfosBean.getDosageForm())){
        stringBuilder.append(specification);
      }else{
        stringBuilder.append(specification).append("(").append(herbInfosBean.getDosageForm()).append(")");
      }
    }
    if (!TextUtils.isEmpty(herbInfosBean.getCategory())){
      stringBuilder.append(" · ").append(herbInfosBean.getCategory());
    }
    return stringBuilder.toString();
  }

  @Override public int getCount() {
    if (herbInfos != null && herbInfos.size() > 0) {
      return herbInfos.size();
    }
    return 0;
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
  public View getView(int pos, View convertView, ViewGroup parent) {
    ViewHolder holder;
    View tempView;
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      tempView = inflater.inflate(R.layout.item_detail_tcmpp, parent, false);
      holder = new ViewHolder(tempView);
      tempView.setTag(holder);
    } else {
      tempView = convertView;
      holder = (ViewHolder) tempView.getTag();
    }

    CutTcmpp.HerbInfosBean herbInfos = this.herbInfos.get(pos);
    // A non-empty title wins over the name.
    holder.tcmppName.setText(TextUtils.isEmpty(herbInfos.getTitle()) ? herbInfos.getName() : herbInfos.getTitle());
    // Weight and unit are joined with no space, so weight 10 and unit g show as 10g.
    holder.tcmppNum.setText(herbInfos.getWeight() + herbInfos.getUnit());
    holder.tvIntro.setText(buildDescription(herbInfos));
    // The price is shown with the yuan sign 元 appended.
    holder.tvPrice.setText(herbInfos.getPrice() + "元");
    holder.tvCompany.setText(herbInfos.getCompany());
    holder.tvUsage.setText(herbInfos.getMethod());
    return tempView;
  }

  static
  public class ViewHolder {
    @BindView(R.id.tcmpp_name) public TextView tcmppName;
    @BindView(R.id.tcmpp_num) public TextView tcmppNum;
    @BindView(R.id.tv_intro) public TextView tvIntro;
    @BindView(R.id.tv_price) public TextView tvPrice;
    @BindView(R.id.tv_company) public TextView tvCompany;
    @BindView(R.id.tv_usage) public TextView tvUsage;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
