/*
 * Binds the paid-order fragment's twelve views by id, checking each one's type, and reads one
 * colour and two strings through the root view's context. `unbind` nulls those same twelve view
 * fields and marks the binding as cleared, so it works once.
 */
package fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public class OrderPaidFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until `unbind`; null afterwards marks this binding as spent.
     */
    public OrderPaidFragment target;

    @UiThread
    public OrderPaidFragment_ViewBinding(OrderPaidFragment target, View source) {
        // `source` is the fragment's inflated root, so every id below must exist inside that
        // layout.
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridViewForScrollview.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
        target.tvDoctorPaid = Utils.findRequiredViewAsType(source, R.id.tv_doctor_paid, "field 'tvDoctorPaid'", TextView.class);
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
        target.tvOpenExpress = Utils.findRequiredViewAsType(source, R.id.tv_open_express, "field 'tvOpenExpress'", TextView.class);
        // This id must be a `TextView` in the layout; any other view type fails the cast check
        // here.
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TextView.class);
        target.layoutAllFee = Utils.findRequiredViewAsType(source, R.id.layout_all_fee, "field 'layoutAllFee'", LinearLayout.class);
        target.tvOpenPresc = Utils.findRequiredViewAsType(source, R.id.tv_open_presc, "field 'tvOpenPresc'", TextView.class);
        target.tvCodeMsg = Utils.findRequiredViewAsType(source, R.id.tv_code_msg, "field 'tvCodeMsg'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewForScrollView.class);
        // Colour and strings are resolved from the view's own context, matching its theme and
        // locale at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.orange = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);
        target.strClinicFee = res.getString(R.string.clinicFee);
        target.strClinicTips = res.getString(R.string.clinicTips);
    }

    /**
     * When unbinder unbind, need To set null
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after `this.target` is reset.
        OrderPaidFragment target = this.target;
        // Guards against a second unbind of the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; `orange`, `strClinicFee` and `strClinicTips` keep their
        // values.
        target.gridView = null;
        target.scrollView = null;
        target.tvPharmacyName = null;
        target.tvDoctorPaid = null;
        target.tvReceiver = null;
        target.tvOpenExpress = null;
        target.flowLayout = null;
        target.layoutAllFee = null;
        target.tvOpenPresc = null;
        target.tvCodeMsg = null;
        target.tvPhone = null;
        target.listView = null;
    }
}
