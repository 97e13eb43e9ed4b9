/*
 * Wires the views of LocalDoctorFragment's inflated layout into its public fields and releases
 * them again through the Unbinder contract. The constructor looks up each view by resource id in
 * the supplied root, casts it to the field's type and stores it on the fragment, then resolves one
 * color resource from the root's context. unbind must run once, after construction, and nulls the
 * same view fields so the fragment keeps no views beyond its view lifecycle.
 */
package com.zenmerix.doctor.fragments;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;

public class LocalDoctorFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; unbind sets it to null, which also marks that the bindings were
     * cleared.
     */
    public LocalDoctorFragment target;

    @UiThread
    public LocalDoctorFragment_ViewBinding(LocalDoctorFragment target, View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException naming the field from the description
        // string when the id is absent from source or the view is not of the requested class, so a
        // layout missing any of these ids fails at bind time rather than later.
        target.swipelayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipelayout'", SwipeRefreshLayout.class);
        target.imgHosHead = Utils.findRequiredViewAsType(source, R.id.img_hos_head, "field 'imgHosHead'", CircleImageView.class);
        target.tvCommonQuestions = Utils.findRequiredViewAsType(source, R.id.tv_common_questions, "field 'tvCommonQuestions'", TextView.class);
        target.tvDocHos = Utils.findRequiredViewAsType(source, R.id.tv_doc_hos, "field 'tvDocHos'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutVerifyStatus = Utils.findRequiredViewAsType(source, R.id.layout_verify_status, "field 'layoutVerifyStatus'", LinearLayout.class);
        target.flowLayoutAuthentication = Utils.findRequiredViewAsType(source, R.id.flow_layout_authentication, "field 'flowLayoutAuthentication'", FlowLayout.class);
        target.txtService = Utils.findRequiredViewAsType(source, R.id.txt_service, "field 'txtService'", TextView.class);
        target.layoutService = Utils.findRequiredViewAsType(source, R.id.layout_service, "field 'layoutService'", LinearLayout.class);
        target.txtCollection = Utils.findRequiredViewAsType(source, R.id.txt_collection, "field 'txtCollection'", TextView.class);
        target.layoutPatientNum = Utils.findRequiredViewAsType(source, R.id.layout_patient_num, "field 'layoutPatientNum'", LinearLayout.class);
        target.layoutStatistics = Utils.findRequiredViewAsType(source, R.id.layout_statistics, "field 'layoutStatistics'", LinearLayout.class);
        // Bound as a plain View, so only the view's presence is checked, not its type.
        target.viewXuxuan = Utils.findRequiredView(source, R.id.view_xuxuan, "field 'viewXuxuan'");
        target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
        target.tvNoUpload = Utils.findRequiredViewAsType(source, R.id.tv_no_upload, "field 'tvNoUpload'", TextView.class);
        target.layoutNoUpload = Utils.findRequiredViewAsType(source, R.id.layout_no_upload, "field 'layoutNoUpload'", RelativeLayout.class);
        target.tvFavDoctors = Utils.findRequiredViewAsType(source, R.id.tv_fav_doctors, "field 'tvFavDoctors'", TextView.class);
        target.tvSetNotice = Utils.findRequiredViewAsType(source, R.id.tv_set_notice, "field 'tvSetNotice'", TextView.class);
        target.tvBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking, "field 'tvBooking'", TextView.class);
        target.tvGoExperts = Utils.findRequiredViewAsType(source, R.id.tv_go_experts, "field 'tvGoExperts'", TextView.class);
        target.tvGoConsult = Utils.findRequiredViewAsType(source, R.id.tv_go_consult, "field 'tvGoConsult'", TextView.class);
        // The color is read through the root view's context once, at bind time, and stored as a
        // resolved int for R.color.taupe; this class does not read it again later.
        Context context = source.getContext();
        target.colorTaupe = ContextCompat.getColor(context, R.color.taupe);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and clearing the field before anything else makes a second unbind
        // throw instead of running the nulling again.
        LocalDoctorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These assignments mirror the view lookups in the constructor; colorTaupe is an int and
        // holds no view, so it is left untouched. A view field added to the constructor needs a
        // matching line here.
        target.swipelayout = null;
        target.imgHosHead = null;
        target.tvCommonQuestions = null;
        target.tvDocHos = null;
        target.tvTitle = null;
        target.layoutVerifyStatus = null;
        target.flowLayoutAuthentication = null;
        target.txtService = null;
        target.layoutService = null;
        target.txtCollection = null;
        target.layoutPatientNum = null;
        target.layoutStatistics = null;
        target.viewXuxuan = null;
        target.layoutError = null;
        target.tvNoUpload = null;
        target.layoutNoUpload = null;
        target.tvFavDoctors = null;
        target.tvSetNotice = null;
        target.tvBooking = null;
        target.tvGoExperts = null;
        target.tvGoConsult = null;
    }
}
