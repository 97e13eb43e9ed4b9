/*
 * Binds a list of consultation remarks to rows in one of three layouts, chosen by the remark's
 * type. getItemViewType and getView use the same mapping from remark type to layout, so a recycled
 * row always has the layout its new item needs. The first time a row is inflated, its child views
 * are looked up once and stored in a RemarkHolder kept as the view's tag. Later binds read them
 * back from that tag. Each bind writes member details, then the description and tags, then the
 * rating block, and finally the appeal button, which appears only on bad remarks.
 */
package com.evrovan.zhongyibang.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.models.ConsultRemark;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

/**
 * Expects a non-null list that the caller owns and may change; the adapter reads it on every call
 * and keeps no copy.
 */
public class ConsultDoctorRemarkAdapter extends BaseAdapter {

	/**
	 * Used to inflate rows. In the appeal click it is cast to DoctorEntryActivity, so the adapter
	 * must be built with that activity.
	 */
	private Context mContext;
	private ArrayList<ConsultRemark> data;

	public ConsultDoctorRemarkAdapter(Context mContext,
			ArrayList<ConsultRemark> data) {
		this.mContext = mContext;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	/**
	 * Must equal the number of distinct values getItemViewType returns (0, 1 and 2), or ListView
	 * recycling can hand back a row of the wrong layout.
	 */
	private static final int TYPECOUNT = 3;

	@Override
	public int getViewTypeCount() {
		return TYPECOUNT;
	}

	// remark types 0 and 1 use the good layout, 2 the bad one, all others the normal one
	@Override
	public int getItemViewType(int position) {
		// Keep this mapping in step with the layout choice in getView. A recycled convertView is
		// only ever offered for the same view type, so getView inflates by type only when
		// convertView is null.
		ConsultRemark consultRemark = data.get(position);
		int type = consultRemark.getType();
		if (type == 0
				|| type == 1) {
			return 0;
		} else if (type == 2) {
			return 1;
		} else {
			return 2;
		}
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are simply positions, so they change when the list is reordered or an item is
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ConsultRemark consultRemark = data.get(position);
		int type = consultRemark.getType();

		// On a fresh inflate the holder is built and stored as the tag. Both fresh and recycled
		// rows then read it back from the tag below.
		RemarkHolder remarkHolder = null;
		if (convertView == null) {
			if (type == 0
					|| type == 1) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.consult_remark_good, parent, false);
			} else if (type == 2) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.consult_remark_bad, parent, false);
			} else {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.consult_remark_normal, parent, false);
			}

			// Every lookup runs on whichever of the three layouts was inflated. Any id that layout
			// lacks comes back null.
			CircleImageView mMemberIcon = (CircleImageView) convertView
					.findViewById(R.id.member_icon);

			TextView mMemberName = (TextView) convertView
					.findViewById(R.id.member_name);

			TextView mMemberPayType = (TextView) convertView
					.findViewById(R.id.member_pay_type);

			TextView mMemberDesc = (TextView) convertView
					.findViewById(R.id.member_desc);

			TextView mMemberTime = (TextView) convertView
					.findViewById(R.id.member_time);

			TextView mMemberRemark = (TextView) convertView
					.findViewById(R.id.member_remark);
			LinearLayout mDescContainer = (LinearLayout) convertView
					.findViewById(R.id.consult_remark_desc_container);

			TextView mDetailDesc = (TextView) convertView
					.findViewById(R.id.consult_remark_desc);

			LinearLayout mDescTagsContainer = (LinearLayout) convertView
					.findViewById(R.id.remark_desc_tags_container);
			FlowLayout mDescTags = (FlowLayout) convertView
					.findViewById(R.id.remark_desc_tags);

			Button mFeedBackbtn = (Button) convertView
					.findViewById(R.id.feedback_btn);

			LinearLayout mFurtherRemarkContainer = (LinearLayout) convertView
					.findViewById(R.id.further_remark_container);
			TextView mFurtherTitle = (TextView) convertView
					.findViewById(R.id.further_remark_title);
			TextView mFurtherDesc = (TextView) convertView
					.findViewById(R.id.further_remark_desc);

			TextView mRemark1Type = (TextView) convertView
					.findViewById(R.id.remark1_type);

			TextView txt_age = (TextView) convertView
					.findViewById(R.id.txt_age);

			ImageView img_sex = (ImageView) convertView
					.findViewById(R.id.img_sex);
			remarkHolder = new RemarkHolder(mMemberIcon, mMemberName,
					mMemberPayType, mMemberDesc, mMemberTime, mDescTags,
					mDetailDesc, mFeedBackbtn, mDescContainer,
					mDescTagsContainer, mFurtherRemarkContainer, mFurtherTitle,
					mFurtherDesc, mRemark1Type, txt_age, img_sex, mMemberRemark);
			convertView.setTag(remarkHolder);
		}
		// A recycled row reaches this point with its holder already attached from its first
		// inflate.
		remarkHolder = (RemarkHolder) convertView.getTag();

		ZhongYiBangApplication.getInstance();
		ZhongYiBangApplication.showPicture(mContext,
				consultRemark.getHeadIcon(), remarkHolder.getmMemberIcon());
		remarkHolder.getmMemberName().setText(consultRemark.getName());
		remarkHolder.getmMemberPayType().setText(consultRemark.getConsultType());

		// Shows the remark's timestamp measured against the current time, so the text is
		// recomputed on every bind.
		remarkHolder.getmMemberTime().setText(
				ZhongYiBangUtil.getUpdateTime(System.currentTimeMillis(),
						consultRemark.getTimestamp()));

		int sex = consultRemark.getGender();

		// Gender 0 gets the male icon; every other value, including unknown codes, gets the female
		// icon.
		if (sex == 0) {
			remarkHolder.getImg_sex().setBackgroundResource(R.drawable.icon_male);
		} else {
			remarkHolder.getImg_sex().setBackgroundResource(R.drawable.icon_female);
		}

		String remark = consultRemark.getRemark();
		// A non-empty remark is written wrapped in parentheses, e.g. "late" becomes
		// "(late)". Otherwise the text is cleared.
		if (!TextUtils.isEmpty(remark)) {
			remarkHolder.getmMemberRemark().setText("(" + remark + ")");
		} else {
			remarkHolder.getmMemberRemark().setText("");
		}
		// The age is shown as the number followed by a unit suffix, e.g. age 42 is shown as "42岁".
		remarkHolder.getTxt_age().setText(consultRemark.getAge() + "岁");
		// Types 0 to 2 use the good and bad layouts. Their containers are hidden and the tag list
		// emptied first, because a recycled row still holds the previous item's description and
		// tags.
		if (type == 0
				|| type == 1
				|| type == 2) {
			remarkHolder.getmDescContainer().setVisibility(View.GONE);
			remarkHolder.getmDescTagsContainer().setVisibility(View.GONE);
			remarkHolder.getmDescTags().removeAllViews();
			String detail_desc = consultRemark.getDetailDesc();
			// A null or empty description leaves the container hidden.
			if (detail_desc != null && !"".equals(detail_desc)) {
				remarkHolder.getmDesc().setText(detail_desc);
				remarkHolder.getmDescContainer().setVisibility(View.VISIBLE);
			}
			ArrayList<String> detail_tags = consultRemark.getDescTags();
			// Each tag is inflated into its own view and added to the FlowLayout, so three tags
			// add three child views. The tag container is shown only when at least one tag exists.
			if (detail_tags != null && detail_tags.size() > 0) {
				for (String detail_tag : detail_tags) {
					LinearLayout mDetailTag = (LinearLayout) LayoutInflater
							.from(mContext).inflate(
									R.layout.consulted_remark_detail_desc,
									remarkHolder.getmDescTags(), false);
					TextView mRemarkTag = (TextView) mDetailTag
							.findViewById(R.id.remark_desc);
					mRemarkTag.setText(detail_tag);
					remarkHolder.getmDescTags().addView(mDetailTag);
				}
				remarkHolder.getmDescTagsContainer().setVisibility(View.VISIBLE);
			}
			// The rating block starts hidden and is shown only when furtherType is 0, 1 or 2. Any
			// other value leaves it hidden.
			remarkHolder.getmFurtherRemarkContainer()
					.setVisibility(View.GONE);
			int furtherType = consultRemark.getFurtherType();
			if (furtherType == 0
					|| furtherType == 1
					|| furtherType == 2) {
				remarkHolder.getmFurtherRemarkContainer()
						.setVisibility(View.VISIBLE);
				// Types 0 and 1 share one title colour; type 2 uses a different one.
				if (furtherType == 0) {
					remarkHolder.getmFurtherTitle().setText("很满意");
					remarkHolder.getmFurtherTitle()
							.setTextColor(0xFF5D8C33);
				} else if (furtherType == 1) {
					remarkHolder.getmFurtherTitle().setText("满意");
					remarkHolder.getmFurtherTitle()
							.setTextColor(0xFF5D8C33);
				} else {
					remarkHolder.getmFurtherTitle().setText("还可以");
					remarkHolder.getmFurtherTitle()
							.setTextColor(0xFF666666);
				}
				if (consultRemark.getFurtherDesc() != null) {
					remarkHolder.getmFurtherDesc().setText(
							consultRemark.getFurtherDesc());
				}
			}
		}

		// Only bad remarks, type 2, set up the appeal button.
		if (type == 2) {
			// Captured as final so the click listener sees the appeal state as it was when this
			// row was bound.
			final int appeal = consultRemark.getAppeal();
			// -1 means no appeal has been filed yet
			if (appeal == -1) {
				remarkHolder.getmFeedBackBtn().setText("我要申诉");
			} else {
				remarkHolder.getmFeedBackBtn().setText("已申诉");
			}
			// The listener is replaced on every bind, so a recycled button never acts for an
			// earlier row. A click does something only when no appeal has been filed, and then
			// passes the topic and order ids to the activity.
			remarkHolder.getmFeedBackBtn().setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (appeal == -1) {
								String topicId = consultRemark.getTopicId();
								String orderId = consultRemark.getOrderId();
								((DoctorEntryActivity) mContext).gotoAppeal(topicId, orderId);
							}
						}

					});
		}

		return convertView;
	}

	/**
	 * Holds the child views of one inflated row so that later binds skip findViewById. Any field
	 * can be null where the row's layout has no matching view.
	 */
	private static class RemarkHolder {
		private CircleImageView mMemberIcon;
		private TextView mMemberName;
		private TextView mMemberPayType;
		private TextView mMemberDesc;
		private TextView mMemberTime;
		private FlowLayout mDescTags;
		private TextView mDesc;
		private Button mFeedBackBtn;
		private LinearLayout mDescContainer;
		private LinearLayout mDescTagsContainer;
		private LinearLayout mFurtherRemarkContainer;
		private TextView mFurtherTitle;
		private TextView mFurtherDesc;
		private TextView mRemark1Type;
		private TextView txt_age;
		private ImageView img_sex;
		private TextView mMemberRemark;
		

		
		
		
		public TextView getmMemberRemark() {
			return mMemberRemark;
		}

		public void setmMemberRemark(TextView mMemberRemark) {
			this.mMemberRemark = mMemberRemark;
		}

		public ImageView getImg_sex() {
			return img_sex;
		}
		
		public void setImg_sex(ImageView img_sex) {
			this.img_sex = img_sex;
		}
		
		public TextView getTxt_age() {
			return txt_age;
		}

		public void setTxt_age(TextView txt_age) {
			this.txt_age = txt_age;
		}

		/**
		 * Leaves every view reference after mMemberTime null.
		 */
		public RemarkHolder(CircleImageView mMemberIcon, TextView mMemberName,
				TextView mMemberPayType, TextView mMemberDesc,
				TextView mMemberTime) {
			this(mMemberIcon, mMemberName, mMemberPayType, mMemberDesc,
					mMemberTime, null, null, null, null, null, null, null,
					null, null,null,null,null);
		}

		/**
		 * Stores each reference as given. The argument order must match the call in getView,
		 * because several neighbouring parameters share the same type and a swap would still
		 * compile.
		 */
		public RemarkHolder(CircleImageView mMemberIcon, TextView mMemberName,
				TextView mMemberPayType, TextView mMemberDesc,
				TextView mMemberTime, FlowLayout mDescTags, TextView mDesc,
				Button mFeedBackBtn, LinearLayout mDescContainer,
				LinearLayout mDescTagsContainer,
				LinearLayout mFurtherRemarkContainer, TextView mFurtherTitle,
				TextView mFurtherDesc,TextView mRemark1Type,TextView txt_age,ImageView img_sex,TextView mMemberRemark) {
			super();
			this.mMemberIcon = mMemberIcon;
			this.mMemberName = mMemberName;
			this.mMemberPayType = mMemberPayType;
			this.mMemberDesc = mMemberDesc;
			this.mMemberTime = mMemberTime;
			this.mDescTags = mDescTags;
			this.mDesc = mDesc;
			this.mFeedBackBtn = mFeedBackBtn;
			this.mDescContainer = mDescContainer;
			this.mDescTagsContainer = mDescTagsContainer;
			this.mFurtherRemarkContainer = mFurtherRemarkContainer;
			this.mFurtherTitle = mFurtherTitle;
			this.mFurtherDesc = mFurtherDesc;
			this.mRemark1Type = mRemark1Type;
			this.txt_age = txt_age;
			this.img_sex = img_sex;
			this.mMemberRemark = mMemberRemark;
			
		}

		public TextView getmRemark1Type() {
			return mRemark1Type;
		}

		public LinearLayout getmFurtherRemarkContainer() {
			return mFurtherRemarkContainer;
		}

		public TextView getmFurtherDesc() {
			return mFurtherDesc;
		}

		public TextView getmFurtherTitle() {
			return mFurtherTitle;
		}

		public CircleImageView getmMemberIcon() {
			return mMemberIcon;
		}

		public TextView getmMemberName() {
			return mMemberName;
		}

		public TextView getmMemberPayType() {
			return mMemberPayType;
		}

		public TextView getmMemberDesc() {
			return mMemberDesc;
		}

		public TextView getmMemberTime() {
			return mMemberTime;
		}

		public LinearLayout getmDescTagsContainer() {
			return mDescTagsContainer;
		}

		public TextView getmDesc() {
			return mDesc;
		}

		public Button getmFeedBackBtn() {
			return mFeedBackBtn;
		}

		public FlowLayout getmDescTags() {
			return mDescTags;
		}

		public LinearLayout getmDescContainer() {
			return mDescContainer;
		}
	}
}
