/*
 * Lists related patients as selectable rows, with one holder stored per row view in its tag. Each
 * row's text is the patient's name followed by sex and age in full-width parentheses. The selected
 * state comes from each `Relate`'s own flag, so changing the selection means updating the models
 * and refreshing the list.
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
import com.zenmerix.doctor.models.Relate;
import com.zenmerix.im.util.AgeUtil;

import java.util.List;

public class ChangeuserAdapter extends BaseAdapter {

	public Context context;
	public List<Relate> relates;

	public ChangeuserAdapter(List<Relate> relates, Context context) {
		super();
		this.relates = relates;
		this.context = context;
	}


	@Override
	public int getCount() {
		// A null list shows no rows.
		if (relates == null) return 0;
		return relates.size();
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_change_user, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Relate relate = relates.get(position);
		// Index 0 is read as years and index 1 as months; an age of 3 years 5 months gives "Name（女
		// 3岁5个月）" for a sex code other than "0".
		int[] ages = AgeUtil.convertAgeToArr(relate.getPatientAge());
		// Sex code "0" maps to 男 and any other value maps to 女; `getPatientSex()` must not be null
		// here.
		StringBuilder name = new StringBuilder().append(relate.getPatientName()).append("（").append(relate.getPatientSex().equals("0") ? "男" : "女").append(" ").append(ages[0]).append("岁");
		// A month count of 0 is left out, so 3 years exactly gives "…3岁）".
		if (ages[1] != 0) {
			name.append(ages[1]);
			name.append("个月");
		}
		name.append("）");
		holder.radioBtn.setText(name.toString());
		// The selected state is set on every bind so a recycled row does not keep the previous
		// patient's highlight.
		holder.radioBtn.setSelected(relate.getSelected());
		return convertView;
	}

	 public static class ViewHolder {
		@BindView(R.id.radio_btn)
		public TextView radioBtn;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
