/*
 * Fills PageDoctorDiagnosisView's fields: the eight views are located in the page's view tree by
 * id, and the dimensions, plus-icon drawable and strings are read from resources. unbind clears
 * the view fields once and detaches this binding from its target.
 */
package com.zenmerix.mvp.view.consultForm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class PageDoctorDiagnosisView_ViewBinding extends PageBaseView_ViewBinding {
	/**
	 * Set to null by unbind. A null value here means the bindings were already cleared.
	 */
	public PageDoctorDiagnosisView target;

	@UiThread
	public PageDoctorDiagnosisView_ViewBinding(PageDoctorDiagnosisView target) {
		// The target view itself is used as the source to search for child views.
		this(target, target);
	}

	@UiThread
	public PageDoctorDiagnosisView_ViewBinding(PageDoctorDiagnosisView target, View source) {
		// The base binding runs first, then this class binds the diagnosis page's own fields.
		super(target, source);

		this.target = target;

		// Each lookup is required. If an id is missing from the layout or has the wrong type,
		// findRequiredViewAsType throws, and the message names the field.
		target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
		target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
		target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
		target.tvDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis, "field 'tvDiagnosis'", TextView.class);
		target.edDiagnosis = Utils.findRequiredViewAsType(source, R.id.ed_diagnosis, "field 'edDiagnosis'", EditText.class);
		target.tvOtherData = Utils.findRequiredViewAsType(source, R.id.tv_other_data, "field 'tvOtherData'", TextView.class);
		target.tvTipOther = Utils.findRequiredViewAsType(source, R.id.tv_tip_other, "field 'tvTipOther'", TextView.class);
		target.recyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'recyclerPhoto'", RecyclerView.class);

		Context context = source.getContext();
		Resources res = context.getResources();

		// Dimensions are read as whole pixel sizes, which is the spacing initUI gives to the photo
		// grid.
		target.x10 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x10);
		target.x5 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x5);
		target.imgPlus = ContextCompat.getDrawable(context, R.drawable.image_plus);
		target.toastPageDoctorDiagnosis = res.getString(R.string.toastPageDoctorDiagnosis);
		target.uploadingPhoto = res.getString(R.string.uploadingPhoto);
		target.strCancel = res.getString(R.string.cancel);
		target.strCamera = res.getString(R.string.camera);
		target.strPhoto = res.getString(R.string.photo);

	}

	@Override
	public void unbind() {

		PageDoctorDiagnosisView target = this.target;

		// A second unbind call fails here instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		// Only the view references are cleared. Resource fields such as x10, imgPlus and the
		// strings keep their values.
		target.tvPageNum = null;
		target.tvPageTitle = null;
		target.tvTip = null;
		target.tvDiagnosis = null;
		target.edDiagnosis = null;
		target.tvOtherData = null;
		target.tvTipOther = null;
		target.recyclerPhoto = null;

		super.unbind();

	}
}
