/*
 * Binds AddRecordActivity to its layout with ButterKnife. The constructor looks up every required
 * view under the source root, stores each in a field of the activity, and loads the colors and
 * strings the activity reads. Six views get debounced click listeners that all route to the
 * activity's onViewClicked with the clicked view, and those views are also kept in this binding's
 * own fields. unbind reverses this by nulling the activity's view fields and detaching the six
 * listeners, and it may succeed only once per binding.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.GridViewForScrollview;

public class AddRecordActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
	 */
	public AddRecordActivity target;

	/**
	 * The six fields below keep the clickable views so unbind can remove their listeners after the
	 * activity's own fields are cleared.
	 */
	public View backView;
	public View delView;
	public View editView;
	public View saveView;
	public View goEditView;
	public View editTimeView;

	@UiThread
	public AddRecordActivity_ViewBinding(AddRecordActivity target) {
		// Uses the window's decor view as the search root, so the activity's content view must be
		// set before this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddRecordActivity_ViewBinding(final AddRecordActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws IllegalStateException when no view with this id exists under
		// source; the description string names the field and method in that message.
		view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
		// castView throws if the found view is not an ImageButton, so changing the layout to
		// another widget type fails here at bind time rather than later.
		target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageButton.class);
		backView = view;
		// DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
		// onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				// The clicked view is passed through, so onViewClicked tells the six buttons apart
				// by the view it receives.
				target.onViewClicked(clickedView);
			}
		});
		// Views with no click binding are looked up and cast in one step with
		// findRequiredViewAsType.
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
		target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
		delView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onViewClicked'");
		target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
		editView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// Cast to GridViewForScrollview, so the layout element for gridview_pics must be that
		// class or a subclass.
		target.gridviewPics = Utils.findRequiredViewAsType(source, R.id.gridview_pics, "field 'gridviewPics'", GridViewForScrollview.class);
		view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
		target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
		saveView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_go_edit, "field 'tvGoEdit' and method 'onViewClicked'");
		target.tvGoEdit = Utils.castView(view, R.id.tv_go_edit, "field 'tvGoEdit'", TextView.class);
		goEditView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_edit_time, "field 'tvEditTime' and method 'onViewClicked'");
		target.tvEditTime = Utils.castView(view, R.id.tv_edit_time, "field 'tvEditTime'", TextView.class);
		editTimeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
		target.tvRecognizeHint = Utils.findRequiredViewAsType(source, R.id.tv_recognize_hint, "field 'tvRecognizeHint'", TextView.class);
		target.tvRecognizeResult = Utils.findRequiredViewAsType(source, R.id.tv_recognize_result, "field 'tvRecognizeResult'", TextView.class);
		target.layoutRecognize = Utils.findRequiredViewAsType(source, R.id.layout_recognize, "field 'layoutRecognize'", RelativeLayout.class);
		target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
		target.etMain = Utils.findRequiredViewAsType(source, R.id.et_main, "field 'etMain'", EditText.class);
		target.etSickHis = Utils.findRequiredViewAsType(source, R.id.et_sick_his, "field 'etSickHis'", EditText.class);
		target.etDiagContent = Utils.findRequiredViewAsType(source, R.id.et_diag_content, "field 'etDiagContent'", EditText.class);
		target.etOwnPrescContent = Utils.findRequiredViewAsType(source, R.id.et_own_presc_content, "field 'etOwnPrescContent'", EditText.class);
		target.layoutOwnPresc = Utils.findRequiredViewAsType(source, R.id.layout_own_presc, "field 'layoutOwnPresc'", LinearLayout.class);
		target.layoutFees = Utils.findRequiredViewAsType(source, R.id.layout_fees, "field 'layoutFees'", LinearLayout.class);
		target.layoutPresc = Utils.findRequiredViewAsType(source, R.id.layout_presc, "field 'layoutPresc'", LinearLayout.class);
		target.tvDiagContent = Utils.findRequiredViewAsType(source, R.id.tv_diag_content, "field 'tvDiagContent'", TextView.class);
		target.tvRecognizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_recognize_title, "field 'tvRecognizeTitle'", TextView.class);
		target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
		target.tvSickHisTitle = Utils.findRequiredViewAsType(source, R.id.tv_sick_his_title, "field 'tvSickHisTitle'", TextView.class);
		target.tvOwnPrescTitle = Utils.findRequiredViewAsType(source, R.id.tv_own_presc_title, "field 'tvOwnPrescTitle'", TextView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
		target.tvPrescDetails = Utils.findRequiredViewAsType(source, R.id.tv_presc_details, "field 'tvPrescDetails'", TextView.class);
		target.layoutDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.layout_doctor_advice, "field 'layoutDoctorAdvice'", LinearLayout.class);
		target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);

		// Colors and strings are resolved from the source view's context after all views are
		// bound; they are plain values that unbind leaves in place.
		Context context = source.getContext();
		Resources res = context.getResources();
		// colorCoolGrey and coolGrey both load R.color.cool_grey, so they hold the same value.
		target.colorCoolGrey = ContextCompat.getColor(context, R.color.cool_grey);
		target.colorDarkBlue = ContextCompat.getColor(context, R.color.dark_sky_blue);
		target.slateGrey = ContextCompat.getColor(context, R.color.slate_grey);
		target.coolGrey = ContextCompat.getColor(context, R.color.cool_grey);
		target.colorRed = ContextCompat.getColor(context, R.color.main_color_orange);
		target.strCamera = res.getString(R.string.camera);
		target.strPhoto = res.getString(R.string.photo);
		target.strCancel = res.getString(R.string.cancel);
		target.strUploadPhotoSuccess = res.getString(R.string.uploadPhotoSuccess);
		target.strUploadPhotoFail = res.getString(R.string.uploadPhotoFail);
		target.strUploadingPhoto = res.getString(R.string.uploadingPhoto);
		target.strYaofei = res.getString(R.string.herbFee);
		target.strFujia = res.getString(R.string.additional_fee);
		target.strConsultFee = res.getString(R.string.consult_fee);
		target.strClinicFee = res.getString(R.string.clinicFee);
		target.strMaking = res.getString(R.string.making_fee);
		target.tipTotal = res.getString(R.string.tipTotalNo);
		target.costTotal = res.getString(R.string.costTotal);
	}

	/**
	 * CallSuper requires any subclass overriding unbind to call this version so these fields are
	 * still cleared.
	 */
	@Override
	@CallSuper
	public void unbind() {
		AddRecordActivity target = this.target;
		// A second unbind finds target already null and throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The field is cleared before the activity's fields so the binding no longer references
		// the activity.
		this.target = null;

		// Nulling each view field lets the views be released even while the activity object lives
		// on.
		target.imgBack = null;
		target.tvTime = null;
		target.imgHead = null;
		target.tvName = null;
		target.imgDel = null;
		target.imgEdit = null;
		target.gridviewPics = null;
		target.tvSave = null;
		target.tvGoEdit = null;
		target.tvEditTime = null;
		target.tvStatus = null;
		target.tvRecognizeHint = null;
		target.tvRecognizeResult = null;
		target.layoutRecognize = null;
		target.tvAge = null;
		target.etMain = null;
		target.etSickHis = null;
		target.etDiagContent = null;
		target.etOwnPrescContent = null;
		target.layoutOwnPresc = null;
		target.layoutFees = null;
		target.layoutPresc = null;
		target.tvDiagContent = null;
		target.tvRecognizeTitle = null;
		target.tvMainTitle = null;
		target.tvSickHisTitle = null;
		target.tvOwnPrescTitle = null;
		target.scrollView = null;
		target.tvPrescDetails = null;
		target.layoutDoctorAdvice = null;
		target.tvFeeTitle = null;

		// Each kept view has its listener removed first, because the anonymous listener holds the
		// activity as target; the view field is then dropped.
		backView.setOnClickListener(null);
		backView = null;
		delView.setOnClickListener(null);
		delView = null;
		editView.setOnClickListener(null);
		editView = null;
		saveView.setOnClickListener(null);
		saveView = null;
		goEditView.setOnClickListener(null);
		goEditView = null;
		editTimeView.setOnClickListener(null);
		editTimeView = null;
	}
}
