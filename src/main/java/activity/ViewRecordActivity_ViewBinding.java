/*
 * Binds the views of ViewRecordActivity's layout into the activity's fields, wires two clickable
 * views to its onViewClicked handler, and loads the colors and strings the activity uses. The
 * constructor must run after the layout is set, because every lookup is required and fails on a
 * missing id. unbind reverses the view wiring by clearing the activity's view fields and detaching
 * both click listeners, and it may run only once per binding.
 */
package activity;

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
     * unbind sets this to null and uses that null as the sign that bindings are already gone.
     */
    public ViewRecordActivity target;
    /**
     * Kept only so unbind can detach the title-right click listener; the activity reaches the same
     * view through tvTitleRight.
     */
    public View viewTitleRight;
    /**
     * The back image has no field on the activity, so this reference is the only way unbind can
     * reach it to remove its listener.
     */
    public View viewBack;
    /**
     * Uses the window's decor view as the search root, so an id anywhere in the window can be
     * found.
     */
    @UiThread
    public ViewRecordActivity_ViewBinding(ViewRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewRecordActivity_ViewBinding(final ViewRecordActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, this description appears in the exception message and names both
        // the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        // The debouncing listener drops a second tap that arrives before the first one is
        // released, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        // Looked up only for its click, so it is neither cast nor stored on the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Colors and strings are read from the source view's context, so they resolve against the
        // same configuration the inflated layout used.
        Context context=source.getContext();
        Resources resources=context.getResources();
        // ContextCompat returns the color as a packed int on every API level.
        target.colorCoolGrey= ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
        target.slateGrey= ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
        target.colorOrange= ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);
        // These strings are read once and kept on the activity; unbind leaves them set because
        // they hold no view references.
        target.strYaofei=resources.getString(R.string.herbFee);
        target.strFujia=resources.getString(R.string.additional_fee);
        target.strConsultFee=resources.getString(R.string.consult_fee);
        target.strClinicFee=resources.getString(R.string.clinicFee);
        target.strMaking=resources.getString(R.string.making_fee);
        target.tipTotal=resources.getString(R.string.tipTotalNo);
        target.costTotal=resources.getString(R.string.costTotal);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewRecordActivity target = this.target;
        // The first call nulls target, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the activity drop its references to the inflated views.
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

        // Both listeners are removed before their views are dropped, so the views no longer hold
        // anonymous listeners that capture the activity.
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
