/*
 * Connects a ViewRecordActivity to its inflated layout through Butter Knife. The constructor looks
 * up each required view by id and stores it in the activity's fields. It wires the title-right and
 * back views to the activity's onViewClicked, and copies colors and strings from resources into
 * the activity. The binding keeps the target and both clickable views so that unbind can null the
 * view fields, detach both listeners and release the activity. Construction must run after the
 * layout is set, because any missing view makes a lookup throw, and unbind can succeed once only.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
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

public class ViewRecordActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a repeated unbind is detected.
     */
    public ViewRecordActivity target;
    /**
     * Kept only so unbind can remove the click listener attached in the constructor; backView is
     * kept for the same reason.
     */
    public View titleRightView;
    public View backView;

    /**
     * For an activity, the window's decor view is the root in which every id is searched.
     */
    @UiThread
    public ViewRecordActivity_ViewBinding(ViewRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewRecordActivity_ViewBinding(final ViewRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, using this
        // description to name the field and method in the message; the one view serves as both
        // field value and click source.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        // The debouncing listener ignores a click that lands before the reset posted for the
        // previous click has run, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both clickable views call this same handler, and the clicked view's id is all
                // that tells the two sources apart.
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType looks up and casts in one step and throws if the view is missing
        // or of another class; for example, a plain ImageView at img_head would fail the
        // CircleImageView cast.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.gridviewPics = Utils.findRequiredViewAsType(source, R.id.gridview_pics, "field 'gridviewPics'", GridViewForScrollview.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOwn = Utils.findRequiredViewAsType(source, R.id.tv_own, "field 'tvOwn'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
        target.tvSickHis = Utils.findRequiredViewAsType(source, R.id.tv_sick_his, "field 'tvSickHis'", TextView.class);
        target.tvDiagContent = Utils.findRequiredViewAsType(source, R.id.tv_diag_content, "field 'tvDiagContent'", TextView.class);
        target.tvRecognizeResult = Utils.findRequiredViewAsType(source, R.id.tv_recognize_result, "field 'tvRecognizeResult'", TextView.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
        target.layoutSickHis = Utils.findRequiredViewAsType(source, R.id.layout_sick_his, "field 'layoutSickHis'", LinearLayout.class);
        target.layoutDiagContent = Utils.findRequiredViewAsType(source, R.id.layout_diag_content, "field 'layoutDiagContent'", LinearLayout.class);
        target.layoutThought = Utils.findRequiredViewAsType(source, R.id.layout_thought, "field 'layoutThought'", LinearLayout.class);
        target.layoutFees = Utils.findRequiredViewAsType(source, R.id.layout_fees, "field 'layoutFees'", LinearLayout.class);
        target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tvPicTitle'", TextView.class);
        target.tvThought = Utils.findRequiredViewAsType(source, R.id.tv_thought, "field 'tvThought'", TextView.class);
        target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
        target.tvPrescDetails = Utils.findRequiredViewAsType(source, R.id.tv_presc_details, "field 'tvPrescDetails'", TextView.class);
        target.layoutPresc = Utils.findRequiredViewAsType(source, R.id.layout_presc, "field 'layoutPresc'", LinearLayout.class);
        target.layoutDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.layout_doctor_advice, "field 'layoutDoctorAdvice'", LinearLayout.class);
        // img_back is bound only for its click: no activity field receives it, and only backView
        // holds it for unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


        // Resources come from the source view's context, which for the one-argument constructor is
        // the activity's own window.
        Context context = source.getContext();

        Resources res = context.getResources();
        // Colors are stored as packed ARGB ints resolved once at bind time.
        target.colorCoolGrey = ContextCompat.getColor(context, R.color.cool_grey);
        target.slateGrey = ContextCompat.getColor(context, R.color.slate_grey);
        target.colorOrange = ContextCompat.getColor(context, R.color.main_color_orange);

        // Fee labels and totals are read once as fixed strings, so a later locale change is not
        // reflected until the activity is bound again.
        target.strYaofei = res.getString(R.string.herbFee);
        target.strFujia = res.getString(R.string.additional_fee);
        target.strPrescServiceFee = res.getString(R.string.presc_service_fee);
        target.strConsultFee = res.getString(R.string.consult_fee);
        target.strClinicFee = res.getString(R.string.clinicFee);
        target.strMaking = res.getString(R.string.making_fee);

        target.tipTotal = res.getString(R.string.tipTotalNo);
        target.costTotal = res.getString(R.string.costTotal);
    }

    /**
     * Clearing target before anything else makes a second call throw rather than repeat the
     * clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        ViewRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tvTitleRight = null;
        target.imgHead = null;
        target.tvName = null;
        target.gridviewPics = null;
        target.tvTime = null;
        target.tvOwn = null;
        target.tvAge = null;
        target.tvMain = null;
        target.tvSickHis = null;
        target.tvDiagContent = null;
        target.tvRecognizeResult = null;
        target.layoutMain = null;
        target.layoutSickHis = null;
        target.layoutDiagContent = null;
        target.layoutThought = null;
        target.layoutFees = null;
        target.tvPicTitle = null;
        target.tvThought = null;
        target.tvFeeTitle = null;
        target.tvPrescDetails = null;
        target.layoutPresc = null;
        target.layoutDoctorAdvice = null;

        // Each anonymous listener captures the activity, so leaving them on the views would keep
        // the activity reachable from its view tree.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
