/*
 * Lists prescription templates for picking. Each row shows a selector reflecting the bean's
 * selected flag, a type tag, a creation time, the name with search matches highlighted in orange,
 * and a herb description. The search text is held in `pattern`; after `setPattern` it is applied
 * to every row on its next bind. Holders are kept in the view tags so recycled rows reuse their
 * bound views.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.template.TemplateBean;

import java.util.List;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.SpannableUtil;

public class ChooseTemplateAdapter extends BaseAdapter {

	public List<TemplateBean> templates;
	public final LayoutInflater inflater;
	public boolean showPrescType;
	/**
	 * Search text for title highlighting; `getPattern` turns null or empty into "" before it is
	 * matched.
	 */
	public String pattern;

	public ChooseTemplateAdapter(Context context, List<TemplateBean> datas, boolean showPrescType) {
		this.templates = datas;
		this.showPrescType = showPrescType;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Null and empty lists both give 0 rows.
		if (templates != null && templates.size() > 0) {
			return templates.size();
		}
		return 0;
	}

	public String getPattern() {
		return TextUtils.isEmpty(pattern) ? "" : pattern;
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
			convertView = inflater.inflate(R.layout.item_choose_template, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		TemplateBean bean = templates.get(position);

		String types = bean.getTemplateTypeDesc();
		// Empty or null values are shown as "" so a recycled row does not keep an earlier
		// template's text.
		holder.tvTplTag.setText(TextUtils.isEmpty(types) ? "" : types);


		holder.imgSelector.setSelected(bean.getSelected());

		String time = bean.getCreateTime();
		holder.tvTime.setText(!TextUtils.isEmpty(time) ? time : "");

		String name = bean.getTemplateName();
		// The orange colour comes from the holder; matches of the current pattern in the name are
		// highlighted.
		holder.tvTitle.setText(SpannableStringUtils.matcherSearchText(holder.orange, name, getPattern()));


		// With type "A" and herb info "B": `showPrescType` gives "A：B", otherwise "#A：#B" with `#`
		// markers for the span builder; an empty type leaves only "B".
		String herbStr = bean.getPrescTypeStr();
		if (!TextUtils.isEmpty(herbStr)) {
			if (showPrescType) {
				herbStr = herbStr.concat("：").concat(bean.getHerbInfoStr());
			} else {
				herbStr = "#".concat(herbStr).concat("：#").concat(bean.getHerbInfoStr());
			}
		} else {
			herbStr = bean.getHerbInfoStr();
		}
		holder.tvDesc.setText(SpannableUtil.getArrayBuilder().regular(herbStr));

		return convertView;
	}

	/**
	 * Only stores the text; rows show the new highlighting when they are next bound.
	 */
	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	 public static class ViewHolder {
		@BindView(R.id.img_selector)
		public ImageView imgSelector;
		@BindView(R.id.tv_title)
		public TextView tvTitle;
		@BindView(R.id.tv_time)
		public TextView tvTime;
		@BindView(R.id.tv_desc)
		public TextView tvDesc;
		@BindView(R.id.tv_tpl_tag)
		public TextView tvTplTag;

		/**
		 * Filled in by the generated binding from the row view's context when the holder is
		 * created.
		 */
		@BindColor(R.color.main_color_orange)
		public int orange;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
