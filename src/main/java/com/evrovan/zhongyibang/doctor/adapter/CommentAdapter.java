/*
 * Feeds a ListView with patient comment rows built from a list of CommentsEntity objects that is
 * stored by reference. Each getView call reuses or inflates an item_comment row and caches its
 * child views in a ViewHolder tag. It then fills the row from the entity and its first comment:
 * name, rating label, diagnosis, dates, description, symptom and a flow of tag chips. One
 * SparseBooleanArray, shared by every row, is handed to ExpandableTextView with the row position.
 */
package com.evrovan.zhongyibang.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmerix.doctor.models.CommentsModel.DatasEntity.CommentsEntity;
import com.zenmerix.doctor.models.CommentsModel.DatasEntity.CommentsEntity.FirstCommentEntity;
import com.zenmerix.doctor.widgets.ExpandableTextView;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.R;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

	/**
	 * Created once in the constructor and never cleared here, so any entries stored under a
	 * position last for the adapter's lifetime, across row recycling.
	 */
	private SparseBooleanArray mCollapsedStatus;

	private List<CommentsEntity> data;

	private Context context;

	@Override
	public int getCount() {
		
		// A null or empty list yields 0 rows, so getView is not called in that case.
		return data != null && data.size() > 0 ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	public CommentAdapter(Context context, List<CommentsEntity> data) {
		this.context = context;
		mCollapsedStatus = new SparseBooleanArray();
		this.data = data;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_comment, parent, false);
		}

		// The tag is checked separately from convertView, so a view without a holder still gets
		// its findViewById lookups done once and cached.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new ViewHolder();
			holder.flowLayout = (FlowLayout) convertView
					.findViewById(R.id.flowLayout);
			holder.txt_patient_name = (TextView) convertView
					.findViewById(R.id.txt_patient_name);
			holder.expandable_text = (TextView) convertView
					.findViewById(R.id.expandable_text);
			holder.txt_patient_remark = (TextView) convertView
					.findViewById(R.id.txt_patient_remark);
			holder.txt_comment_time = (TextView) convertView
					.findViewById(R.id.txt_comment_time);
			holder.txt_description = (TextView) convertView
					.findViewById(R.id.txt_description);
			holder.txt_order_time = (TextView) convertView
					.findViewById(R.id.txt_order_time);
			holder.expandableTextView = (ExpandableTextView) convertView
					.findViewById(R.id.expand_text_view);
			holder.txt_doctor_bianzheng = (TextView) convertView
					.findViewById(R.id.txt_doctor_bianzheng);
			convertView.setTag(holder);
		}

		CommentsEntity comments = this.data.get(position);
		holder.txt_patient_name.setText(comments.getPatient_name());
		comments.getPatient_remark();
		// getFirst_comment() is used without a null check, so each entity needs a first comment.
		// An empty or null type falls back to a fixed label; otherwise "abc" becomes "( abc )".
		String type = comments.getFirst_comment().getType();
		if (TextUtils.isEmpty(type)) {
			holder.txt_patient_remark.setText("( 很满意 )");
		} else {
			holder.txt_patient_remark.setText("( " + type + " )");
		}
		
		String diagnosis_content = comments.getFirst_comment().getDiagnosis_content();
		if(TextUtils.isEmpty(diagnosis_content)) {
			holder.txt_doctor_bianzheng.setText("暂无");
		}else {
			holder.txt_doctor_bianzheng.setText(diagnosis_content);
		}

		String comment_time = comments.getComment_time();
		// Keeps the part before the first space: for "abc def", indexOf gives 3 and substring(0,
		// 3) gives "abc". The string must contain a space, since indexOf returns -1 otherwise and
		// substring throws.
		int commentSpaceIndex = comment_time.indexOf(" ");
		String commentDate = comment_time.substring(0, commentSpaceIndex);
		holder.txt_comment_time.setText(commentDate);

		FirstCommentEntity first_comment = comments.getFirst_comment();

		holder.expandable_text.setText(first_comment.getDesc());

		holder.txt_description.setText(comments.getFirst_comment().getSymptom());

		holder.expandableTextView.setText(first_comment.getDesc(),
				mCollapsedStatus, position);

		String order_time = comments.getOrder_time();
		// Same date-only cut as the comment time, with the same need for a space.
		int orderSpaceIndex = order_time.indexOf(" ");
		String orderDate = order_time.substring(0, orderSpaceIndex);
		holder.txt_order_time.setText(orderDate);

		List<String> desc_tags = first_comment.getDesc_tags();

		if (desc_tags != null && desc_tags.size() > 0) {
			// A recycled row still holds the previous item's chips, so they are removed before one
			// chip per tag string is inflated and added.
			holder.flowLayout.removeAllViews();
			holder.flowLayout.setVisibility(View.VISIBLE);

			for (int tagIndex = 0; tagIndex < desc_tags.size(); tagIndex++) {
				TextView textView = (TextView) LayoutInflater.from(context)
						.inflate(R.layout.text_comment_tag,
								holder.flowLayout, false);
				textView.setText(desc_tags.get(tagIndex));
				holder.flowLayout.addView(textView);
			}
		}else {
			// With no tags the layout is hidden; old children stay in it but are not shown.
			holder.flowLayout.setVisibility(View.GONE);
		}

		return convertView;
	}

	private class ViewHolder {
		public TextView txt_patient_name;
		public TextView txt_patient_remark;
		public TextView expandable_text;
		public TextView txt_comment_time;
		public TextView txt_doctor_bianzheng;
		public TextView txt_description;
		public TextView txt_order_time;
		public FlowLayout flowLayout;
		public ExpandableTextView expandableTextView;
	}

}
