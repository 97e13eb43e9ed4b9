/*
 * Lists templates, with each row showing a type tag, a title with search-pattern matching, a
 * creation time and a herb description. setPattern stores the search text that getView reads
 * through getPattern, so a new pattern shows on rows bound after the change. getView recycles rows
 * through a ButterKnife ViewHolder, and the holder's orange color is passed to the title matcher.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.template.TemplateBean;

import java.util.List;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.SpannableUtil;

public class CommonUsedAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public List<TemplateBean> templates;
    /**
     * Emptied at the start of every getView call.
     */
    public StringBuilder builder;
    public String pattern;
    public boolean showPrescType;

    public CommonUsedAdapter(Context context, List<TemplateBean> templates, boolean showPrescType) {
        this.templates = templates;
        inflater = LayoutInflater.from(context);
        builder = new StringBuilder();
        this.showPrescType = showPrescType;
    }

    @Override
    public int getCount() {
        return templates != null && templates.size() > 0 ? templates.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public String getPattern() {
        // A null or empty pattern becomes an empty string before it is passed to the title
        // matcher.
        return TextUtils.isEmpty(pattern) ? "" : pattern;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        builder.setLength(0);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_common_used, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TemplateBean bean = templates.get(position);

        String typeDesc = bean.getTemplateTypeDesc();

        // Null or empty values become empty text, here and for the time below, so a recycled row
        // does not keep the previous template's value.
        holder.tvTplTag.setText(TextUtils.isEmpty(typeDesc) ? "" : typeDesc);

        holder.tvTitle.setText(SpannableStringUtils.matcherSearchText(holder.orange, bean.getTemplateName(), getPattern()));

        String time = bean.getCreateTime();

        holder.tvTime.setText(!TextUtils.isEmpty(time) ? time : "");

        String prescriptionType = bean.getPrescTypeStr();

        // With prescription type A and herb info B, showPrescType gives A：B and otherwise #A：#B,
        // with hash marks around the type part before SpannableUtil processes the string. An empty
        // type gives B alone.
        String content = !TextUtils.isEmpty(prescriptionType) ? showPrescType ? prescriptionType.concat("：").concat(bean.getHerbInfoStr()) :
                "#".concat(prescriptionType).concat("：#").concat(bean.getHerbInfoStr()) : bean.getHerbInfoStr();

        holder.tvDesc.setText(SpannableUtil.getArrayBuilder().regular(content));

        return convertView;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_tpl_tag)
        public TextView tvTplTag;
        @BindColor(R.color.main_color_orange)
        public int orange;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
