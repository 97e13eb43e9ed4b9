/*
 * Shows a list of herb suggestions with one row per TcmppHerb, giving title, company and a detail
 * line. formatHerbInfo builds the detail line from price, specification, dosage form and category,
 * joined with " · ". getView recycles row views by keeping a ViewHolder in each view's tag, and
 * ButterKnife looks up the holder's views when the holder is created.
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
import com.zenmerix.mvp.bean.prescribe.TcmppHerb;

import java.util.List;

import com.zenmerix.basemodule.utils.SpannableUtil;

public class TcmppSuggAdapter extends BaseAdapter {
    public List<TcmppHerb> herbs;
    public Context context;
    public LayoutInflater inflater;

    public TcmppSuggAdapter(Context context, List<TcmppHerb> herbs) {
        this.herbs = herbs;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * The result always starts with the price part, then adds the specification and category only
     * when they are present. Example: an empty price, specification "10", an empty dosage form and
     * category "A" give "#缺药# · ", then the tcmppHerbSpecification text for "10" and the unit,
     * then " · A".
     */
    public final String formatHerbInfo(TcmppHerb tcmppHerb) {
        StringBuilder sb = new StringBuilder();
        // An empty or null price is replaced by the literal marker; otherwise the tcmppHerbPrice
        // pattern is filled with the price and unit.
        sb.append(TextUtils.isEmpty(tcmppHerb.getPrice()) ? "#缺药#" : String.format(context.getResources().getString(R.string.tcmppHerbPrice), tcmppHerb.getPrice(), tcmppHerb.getUnit()));
        if (!TextUtils.isEmpty(tcmppHerb.getSpecification())) {
            String spels = String.format(context.getResources().getString(R.string.tcmppHerbSpecification), tcmppHerb.getSpecification(), tcmppHerb.getUnit());
            // When the dosage form is present, it is appended in parentheses right after the
            // specification text; without a specification it is not shown at all.
            if (TextUtils.isEmpty(tcmppHerb.getDosageForm())) {
                sb.append(" · ").append(spels);
            } else {
                sb.append(" · ").append(spels).append("(").append(tcmppHerb.getDosageForm()).append(")");
            }
        }
        if (!TextUtils.isEmpty(tcmppHerb.getCategory())) {
            sb.append(" · ").append(tcmppHerb.getCategory());
        }
        return sb.toString();
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no row positions are requested.
        return herbs != null ? herbs.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return herbs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Only a freshly inflated row gets a new holder; a recycled convertView already carries
        // one in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_edit_tcmpp_sugg, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        TcmppHerb herb = herbs.get(position);
        vh.tvSuggTitle.setText(herb.getTitle());
        vh.tvHerbCompany.setText(herb.getCompany());
        vh.tvSuggDetail.setText(SpannableUtil.getArrayBuilder().regular(formatHerbInfo(herb)));
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_sugg_title)
        public TextView tvSuggTitle;
        @BindView(R.id.tv_sugg_detail)
        public TextView tvSuggDetail;
        @BindView(R.id.tv_herb_company)
        public TextView tvHerbCompany;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
