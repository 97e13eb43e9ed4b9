/*
 * Binds the video time-setting dialog layout to typed fields so screen code can reach its views
 * directly. A caller can inflate the layout and bind it in one call, or bind a root it already
 * holds. bind looks up every required child by ID and throws, naming the first one it can't find,
 * so a binding that exists always has all of its views. After that the object only holds final
 * fields and does no further work.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NumTextView;

/** Binding for {@code activity_dialog_video_time_setting}. */
public final class ActivityDialogVideoTimeSettingBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivCheck;

	/**
	 * Typed as plain View, so bind only checks that something carries this ID and accepts any view
	 * class for it.
	 */
	@NonNull
	public final View line1;

	@NonNull
	public final View line2;

	@NonNull
	public final View line3;

	@NonNull
	public final LinearLayout ll;

	@NonNull
	public final TextView radioNo;

	@NonNull
	public final TextView radioYes;

	@NonNull
	public final TextView tvApplyAfter;

	@NonNull
	public final TextView tvConfirm;

	@NonNull
	public final TextView tvDate;

	@NonNull
	public final TextView tvLimitCount;

	@NonNull
	public final TextView tvStartTime;

	@NonNull
	public final TextView tvTimesTitle;

	/**
	 * A custom view type; findViewById's generic result is cast on assignment, so another class
	 * under tv_tip would throw ClassCastException in bind, not return null.
	 */
	@NonNull
	public final NumTextView tvTip;

	@NonNull
	public final TextView tvTitleCount;

	@NonNull
	public final TextView tvTitleStatus;

	/**
	 * Assigns fields without validating them; bind is the only path shown that guarantees each
	 * argument is non-null.
	 */
	public ActivityDialogVideoTimeSettingBinding(@NonNull RelativeLayout root,
			@NonNull ImageView ivBack, @NonNull ImageView ivCheck, @NonNull View line1,
			@NonNull View line2, @NonNull View line3, @NonNull LinearLayout ll,
			@NonNull TextView radioNo, @NonNull TextView radioYes, @NonNull TextView tvApplyAfter,
			@NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvLimitCount,
			@NonNull TextView tvStartTime, @NonNull TextView tvTimesTitle,
			@NonNull NumTextView tvTip, @NonNull TextView tvTitleCount,
			@NonNull TextView tvTitleStatus) {
		this.root = root;
		this.ivBack = ivBack;
		this.ivCheck = ivCheck;
		this.line1 = line1;
		this.line2 = line2;
		this.line3 = line3;
		this.ll = ll;
		this.radioNo = radioNo;
		this.radioYes = radioYes;
		this.tvApplyAfter = tvApplyAfter;
		this.tvConfirm = tvConfirm;
		this.tvDate = tvDate;
		this.tvLimitCount = tvLimitCount;
		this.tvStartTime = tvStartTime;
		this.tvTimesTitle = tvTimesTitle;
		this.tvTip = tvTip;
		this.tvTitleCount = tvTitleCount;
		this.tvTitleStatus = tvTitleStatus;
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityDialogVideoTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityDialogVideoTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.activity_dialog_video_time_setting, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@NonNull
	public static ActivityDialogVideoTimeSettingBinding bind(@NonNull View rootView) {
		// Declared outside the labeled block and set before each lookup, so after a break it holds
		// the missing view's ID.
		int id;
		missingId: {
			id = R.id.iv_back;
			ImageView ivBack = rootView.findViewById(id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.iv_check;
			ImageView ivCheck = rootView.findViewById(id);
			if (ivCheck == null) {
				break missingId;
			}

			id = R.id.line1;
			View line1 = rootView.findViewById(id);
			if (line1 == null) {
				break missingId;
			}

			id = R.id.line2;
			View line2 = rootView.findViewById(id);
			if (line2 == null) {
				break missingId;
			}

			id = R.id.line3;
			View line3 = rootView.findViewById(id);
			if (line3 == null) {
				break missingId;
			}

			id = R.id.ll;
			LinearLayout ll = rootView.findViewById(id);
			if (ll == null) {
				break missingId;
			}

			id = R.id.radio_no;
			TextView radioNo = rootView.findViewById(id);
			if (radioNo == null) {
				break missingId;
			}

			id = R.id.radio_yes;
			TextView radioYes = rootView.findViewById(id);
			if (radioYes == null) {
				break missingId;
			}

			id = R.id.tv_apply_after;
			TextView tvApplyAfter = rootView.findViewById(id);
			if (tvApplyAfter == null) {
				break missingId;
			}

			id = R.id.tv_confirm;
			TextView tvConfirm = rootView.findViewById(id);
			if (tvConfirm == null) {
				break missingId;
			}

			id = R.id.tv_date;
			TextView tvDate = rootView.findViewById(id);
			if (tvDate == null) {
				break missingId;
			}

			id = R.id.tv_limit_count;
			TextView tvLimitCount = rootView.findViewById(id);
			if (tvLimitCount == null) {
				break missingId;
			}

			id = R.id.tv_start_time;
			TextView tvStartTime = rootView.findViewById(id);
			if (tvStartTime == null) {
				break missingId;
			}

			id = R.id.tv_times_title;
			TextView tvTimesTitle = rootView.findViewById(id);
			if (tvTimesTitle == null) {
				break missingId;
			}

			id = R.id.tv_tip;
			NumTextView tvTip = rootView.findViewById(id);
			if (tvTip == null) {
				break missingId;
			}

			id = R.id.tv_title_count;
			TextView tvTitleCount = rootView.findViewById(id);
			if (tvTitleCount == null) {
				break missingId;
			}

			id = R.id.tv_title_status;
			TextView tvTitleStatus = rootView.findViewById(id);
			if (tvTitleStatus == null) {
				break missingId;
			}

			// The root is cast here, not checked earlier, so a non-RelativeLayout root fails only
			// after every child lookup has succeeded.
			return new ActivityDialogVideoTimeSettingBinding((RelativeLayout) rootView, ivBack,
					ivCheck, line1, line2, line3, ll, radioNo, radioYes, tvApplyAfter, tvConfirm,
					tvDate, tvLimitCount, tvStartTime, tvTimesTitle, tvTip, tvTitleCount,
					tvTitleStatus);
		}
		// Converts the ID to its resource name; if radio_yes were absent, id would still equal
		// R.id.radio_yes and the message would end with id/radio_yes.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
