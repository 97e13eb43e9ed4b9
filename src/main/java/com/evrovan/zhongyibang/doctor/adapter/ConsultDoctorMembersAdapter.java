/*
 * Feeds a ListView with consultation members, drawing each row in one of two layouts chosen by the
 * member's type. Type 0 rows are full entries with avatar, name, consult type, last message or an
 * unreplied marker, a suggestion badge, relative time, age, gender and remark. Every other type
 * gets a short row with a title, age, gender and remark. Child views are looked up once per
 * inflated row and cached as the tag in a holder that matches the layout, so binding only casts
 * the tag back.
 */
package com.evrovan.zhongyibang.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.evrovan.zhongyibang.doctor.models.ConsultMember;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class ConsultDoctorMembersAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * This is the same list object the caller passed in; setData mutates it, so the caller's list
	 * changes too.
	 */
	private ArrayList<ConsultMember> data;
	/**
	 * ListView requires getItemViewType to return 0 to TYPECOUNT - 1, so member types must be 0, 1
	 * or 2.
	 */
	private static final int TYPECOUNT = 3;

	public ConsultDoctorMembersAdapter(Context context,
			ArrayList<ConsultMember> data) {
		this.mContext = context;
		this.data = data;
	}

	public void setData(List<ConsultMember> members) {
		// Refills the existing list rather than swapping the reference; notifyDataSetChanged then
		// makes the ListView rebind its visible rows.
		data.clear();
		data.addAll(members);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public int getViewTypeCount() {
		return TYPECOUNT;
	}

	@Override
	public int getItemViewType(int position) {
		// The view type is the member's type itself, so ListView only hands back a convertView
		// inflated for that same type, which keeps the tag casts in getView consistent.
		return data.get(position).getType();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they shift whenever setData changes the order or size of the
		// list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ConsultMember consultMember = data.get(position);
		int type = consultMember.getType();
		// 重用convertView
		if (convertView == null) {

			// 没有可重用的convertView时，按类型生成一个并绑定对应的Holder
			if (type == 0) {
				// Type 0 inflates consult_member and caches all eleven child views in a
				// ConsultMemberHolder.
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.consult_member, parent, false);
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

				TextView mRemark = (TextView) convertView
						.findViewById(R.id.member_remark);

				LinearLayout mSuggContainer = (LinearLayout) convertView
						.findViewById(R.id.msg_sugg);

				TextView mSugg = (TextView) convertView
						.findViewById(R.id.msg_sugg_num);

				TextView mUnReplied = (TextView) convertView
						.findViewById(R.id.member_un_reply);

				TextView txt_age = (TextView) convertView
						.findViewById(R.id.txt_age);

				ImageView img_sex = (ImageView) convertView
						.findViewById(R.id.img_sex);

				ConsultMemberHolder consultMemberHolder = new ConsultMemberHolder(
						mMemberIcon, mMemberName, mMemberPayType,
						mMemberDesc, mMemberTime, mSuggContainer, mSugg,
						mUnReplied, txt_age, img_sex,mRemark);

				convertView.setTag(consultMemberHolder);
			} else {
				// Every non-zero type shares the member_type layout, with four cached views.
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.member_type, parent, false);

				TextView mTypeTitle = (TextView) convertView
						.findViewById(R.id.type_title);

				TextView txt_age = (TextView) convertView
						.findViewById(R.id.txt_age);

				ImageView img_sex = (ImageView) convertView
						.findViewById(R.id.img_sex);

				TextView mRemark = (TextView) convertView
						.findViewById(R.id.member_remark);
				MemberTypeHolder memberTypeHolder = new MemberTypeHolder(
						mTypeTitle, txt_age, img_sex,mRemark);

				convertView.setTag(memberTypeHolder);
			}

		}

		if (type == 0) {
			ConsultMemberHolder consultMemberHolder = (ConsultMemberHolder) convertView
					.getTag();
			// Optional parts are reset to GONE first because a recycled row may still show them
			// for a previous member; each is shown again below only when this member needs it.
			consultMemberHolder.getmSuggContainer().setVisibility(View.GONE);
			consultMemberHolder.getmMemberTime().setVisibility(View.GONE);
			consultMemberHolder.getmMemberDesc().setVisibility(View.GONE);
			consultMemberHolder.getmUnReply().setVisibility(View.GONE);
			// The default head icon is set before showPicture is asked for the member's picture,
			// so a recycled row starts from the default rather than the previous member's image.
			consultMemberHolder.getmMemberIcon().setImageResource(
					R.drawable.default_head_icon);
			ZhongYiBangApplication.getInstance().showPicture(
					mContext,
					consultMember.getHeadIcon(),
					consultMemberHolder.getmMemberIcon());
			consultMemberHolder.getmMemberName()
					.setText(consultMember.getName());
			consultMemberHolder.getmMemberPayType().setText(
					consultMember.getConsultType());
			// Replied members show their last message in the description line; unreplied ones show
			// the marker instead, so exactly one of the two is visible.
			if (consultMember.getReplied()) {
				consultMemberHolder.getmMemberDesc().setVisibility(
						View.VISIBLE);
				consultMemberHolder.getmMemberDesc().setText(
						consultMember.getLastMsg());
			} else {
				consultMemberHolder.getmUnReply().setVisibility(View.VISIBLE);
			}
			// The badge appears only for a positive count: 42 shows "42", while 100 or more, such
			// as 150, is capped at "99+".
			if (consultMember.getMsgSuggNum() > 0) {
				consultMemberHolder.getmSuggContainer().setVisibility(
						View.VISIBLE);
				if (consultMember.getMsgSuggNum() < 100) {
					consultMemberHolder.getmSugg().setText(
							"" + consultMember.getMsgSuggNum());
				} else {
					consultMemberHolder.getmSugg().setText("99+");
				}
			}
			// The time appears only for a positive timestamp, formatted by getUpdateTime from the
			// current time and the last message time.
			if (consultMember.getLastMsgTimestamp() > 0) {
				consultMemberHolder.getmMemberTime().setVisibility(
						View.VISIBLE);
				consultMemberHolder.getmMemberTime().setText(
						ZhongYiBangUtil.getUpdateTime(
								System.currentTimeMillis(),
								consultMember.getLastMsgTimestamp()));
			}
			
			consultMemberHolder.getTxt_age().setText(consultMember.getAge()+"岁");
			int gender = consultMember.getGender();
			// Gender 0 picks the male icon; every other value picks the female icon, set as the
			// background rather than the image source.
			if(gender==0)
				consultMemberHolder.getImg_sex().setBackgroundResource(R.drawable.icon_male);
			else
				consultMemberHolder.getImg_sex().setBackgroundResource(R.drawable.icon_female);
			
			// A non-empty remark becomes "(abc)" for "abc"; otherwise the text is cleared so a
			// recycled row does not keep an old remark.
			if(!TextUtils.isEmpty(consultMember.getRemark())) {
				consultMemberHolder.getmRemark().setText("("+consultMember.getRemark()+")");
			} else {
				consultMemberHolder.getmRemark().setText("");
			}

		} else {
			MemberTypeHolder memberTypeHolder = (MemberTypeHolder) convertView
					.getTag();
			memberTypeHolder.getTxt_age().setText(consultMember.getAge()+"岁");
			int gender = consultMember.getGender();
			if(gender==0)
				memberTypeHolder.getImg_sex().setBackgroundResource(R.drawable.icon_male);
			else
				memberTypeHolder.getImg_sex().setBackgroundResource(R.drawable.icon_female);
			// Type 1 gets one fixed title, and any other non-zero type gets the other.
			if (type == 1) {
				memberTypeHolder.getmTypeTitle().setText("未接诊");
			} else {
				memberTypeHolder.getmTypeTitle().setText("已接诊");
			}
			if(!TextUtils.isEmpty(consultMember.getRemark())) {
				memberTypeHolder.getmRemark().setText("("+consultMember.getRemark()+")");
			} else {
				memberTypeHolder.getmRemark().setText("");
			}
		}
		return convertView;
	}

	/**
	 * Static, so it holds only the cached child views and no reference to the adapter.
	 */
	private static class ConsultMemberHolder {
		private CircleImageView mMemberIcon;
		private TextView mMemberName;
		private TextView mMemberPayType;
		private TextView mMemberDesc;
		private TextView mMemberTime;
		private LinearLayout mSuggContainer;
		private TextView mSugg;
		private TextView mUnReply;
		private TextView txt_age;
		private ImageView img_sex;
		private TextView mRemark;
		
		public TextView getTxt_age() {
			return txt_age;
		}

		public void setTxt_age(TextView txt_age) {
			this.txt_age = txt_age;
		}

		public ImageView getImg_sex() {
			return img_sex;
		}

		public void setImg_sex(ImageView img_sex) {
			this.img_sex = img_sex;
		}

		public TextView getmRemark() {
			return mRemark;
		}

		public void setmRemark(TextView mRemark) {
			this.mRemark = mRemark;
		}

		/**
		 * Argument order must match the call in getView: several arguments share the TextView
		 * type, so a swap would compile but bind the wrong views.
		 */
		public ConsultMemberHolder(CircleImageView mMemberIcon,
				TextView mMemberName, TextView mMemberPayType,
				TextView mMemeberDesc, TextView mMemeberTime,
				LinearLayout mSuggContainer, TextView mSugg, TextView mUnReply,TextView txt_age,ImageView img_sex,TextView mRemark) {
			this.mMemberIcon = mMemberIcon;
			this.mMemberName = mMemberName;
			this.mMemberPayType = mMemberPayType;
			this.mMemberDesc = mMemeberDesc;
			this.mMemberTime = mMemeberTime;
			this.mSuggContainer = mSuggContainer;
			this.mSugg = mSugg;
			this.mUnReply = mUnReply;
			this.txt_age = txt_age;
			this.img_sex = img_sex;
			this.mRemark = mRemark;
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

		public TextView getmSugg() {
			return mSugg;
		}

		public LinearLayout getmSuggContainer() {
			return mSuggContainer;
		}

		public TextView getmUnReply() {
			return mUnReply;
		}

	}

	/**
	 * Caches the title, age, gender icon and remark views for every non-zero type.
	 */
	private static class MemberTypeHolder {
		private TextView mTypeTitle;
		private TextView txt_age;
		private ImageView img_sex;
		private TextView mRemark;
		
		public TextView getmRemark() {
			return mRemark;
		}

		public void setmRemark(TextView mRemark) {
			this.mRemark = mRemark;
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

		public MemberTypeHolder(TextView mTypeTitle,TextView txt_age, ImageView img_sex,TextView mRemark) {
			this.mTypeTitle = mTypeTitle;
			this.txt_age = txt_age;
			this.img_sex = img_sex;
			this.mRemark = mRemark;
		}

		public TextView getmTypeTitle() {
			return mTypeTitle;
		}
	}
}
