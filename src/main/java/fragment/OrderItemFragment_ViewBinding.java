/*
 * Wires an order-item fragment to its inflated layout: the constructor finds each view by id under
 * the root view and stores it in the fragment's matching field, then loads two colours and a set
 * of label strings for the fragment to format with. Lookups fail with an exception naming the
 * field if an id is missing or the view has another type, so the layout must contain all of them.
 * `unbind` is the counterpart for teardown. It clears only the view fields, and it can succeed
 * once per binding.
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
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

/**
 * Implements `Unbinder` so the fragment can hold this object and release its views when its view
 * hierarchy goes away.
 */
public class OrderItemFragment_ViewBinding implements Unbinder {
    /**
     * Kept so `unbind` knows which fragment to clear; set to null on unbind, which marks this
     * binding as used up.
     */
    public OrderItemFragment target;

    @UiThread
    public OrderItemFragment_ViewBinding(OrderItemFragment target, View source) {
        this.target = target;

        // The quoted text is used only in the error message when the id is absent or the view
        // cannot be cast to the given class.
        target.flowLayoutMedicine = Utils.findRequiredViewAsType(source, R.id.flowLayout_medicine, "field 'flowLayoutMedicine'", FlowLayout.class);
        target.scrollViewDesc = Utils.findRequiredViewAsType(source, R.id.scroll_view_desc, "field 'scrollViewDesc'", ListViewForScrollView.class);
        target.layoutOtherFee = Utils.findRequiredViewAsType(source, R.id.layout_other_fee, "field 'layoutOtherFee'", LinearLayout.class);
        target.tvOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_other_fee, "field 'tvOtherFee'", TextView.class);
        target.tvCant = Utils.findRequiredViewAsType(source, R.id.tv_cant, "field 'tvCant'", TextView.class);
        target.tvDecoction = Utils.findRequiredViewAsType(source, R.id.tv_decoction, "field 'tvDecoction'", TextView.class);
        target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
        target.tvConsultFee = Utils.findRequiredViewAsType(source, R.id.tv_consult_fee, "field 'tvConsultFee'", TextView.class);
        target.layoutFlowMed = Utils.findRequiredViewAsType(source, R.id.layout_flow_med, "field 'layoutFlowMed'", LinearLayout.class);
        target.tvHerbPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_herb_pharmacy, "field 'tvHerbPharmacy'", TextView.class);
        target.tvRightMed = Utils.findRequiredViewAsType(source, R.id.tv_right_med, "field 'tvRightMed'", TextView.class);
        target.scrollViewMedicine = Utils.findRequiredViewAsType(source, R.id.scroll_view_medicine, "field 'scrollViewMedicine'", ListViewForScrollView.class);
        target.layoutDynamicMedicine = Utils.findRequiredViewAsType(source, R.id.layout_dynamic_medicine, "field 'layoutDynamicMedicine'", LinearLayout.class);
        target.tvPasteAccessoryRight = Utils.findRequiredViewAsType(source, R.id.tv_paste_accessoryRight, "field 'tvPasteAccessoryRight'", TextView.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
        target.scrollViewContainer = Utils.findRequiredViewAsType(source, R.id.scroll_view_container, "field 'scrollViewContainer'", ScrollView.class);
        target.layoutTips = Utils.findRequiredViewAsType(source, R.id.layout_tips, "field 'layoutTips'", LinearLayout.class);
        target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
        target.layoutFees = Utils.findRequiredViewAsType(source, R.id.layout_fees, "field 'layoutFees'", LinearLayout.class);
        // Looked up without a type check, so any `View` subclass under this id is accepted.
        target.viewXu = Utils.findRequiredView(source, R.id.view_xu, "field 'viewXu'");
        target.listViewMed = Utils.findRequiredViewAsType(source, R.id.list_view_med, "field 'listViewMed'", ListViewForScrollView.class);
        target.tvTotalTip = Utils.findRequiredViewAsType(source, R.id.tv_total_tip, "field 'tvTotalTip'", TextView.class);
        target.layoutSendTo = Utils.findRequiredViewAsType(source, R.id.layout_send_to, "field 'layoutSendTo'", LinearLayout.class);
        target.layoutExpand = Utils.findRequiredViewAsType(source, R.id.layout_expand, "field 'layoutExpand'", LinearLayout.class);
        target.layoutCollapse = Utils.findRequiredViewAsType(source, R.id.layout_collapse, "field 'layoutCollapse'", LinearLayout.class);
        target.layoutExpandBottom = Utils.findRequiredViewAsType(source, R.id.layout_expand_bottom, "field 'layoutExpandBottom'", LinearLayout.class);
        target.layoutOptional = Utils.findRequiredViewAsType(source, R.id.layout_optional, "field 'layoutOptional'", LinearLayout.class);

        // Resources come from the view's own context, so colours and strings follow that context's
        // theme and locale at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        // The colour ids come from other modules' `R` classes, so those modules must be on the
        // classpath for this to compile.
        target.gray = ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
        target.orange = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);

        // Strings are read once here; a later configuration change is only reflected if the
        // fragment is bound again.
        target.addHide = res.getString(R.string.add_hide);
        target.noHide = res.getString(R.string.no_hide);
        target.noSeeYaofangStr = res.getString(R.string.no_see_yaofang);
        target.consultFeeStr = res.getString(R.string.consult_fee_title);
        target.strYaofei = res.getString(R.string.herbFee);
        target.strFujia = res.getString(R.string.additional_fee);
        target.strConsultFee = res.getString(R.string.consult_fee);
        target.strClinicFee = res.getString(R.string.clinicFee);
        target.strClinicTips = res.getString(R.string.clinicTips);
        target.strMaking = res.getString(R.string.making_fee);
        target.tipTotal = res.getString(R.string.tipTotal);
        target.tipTotal2 = res.getString(R.string.tipTotal2);
        target.externalTakeOne = res.getString(R.string.externalOne);
        target.externalTakeTwo = res.getString(R.string.externalNormalTwo);
        target.externalTakeTwo2 = res.getString(R.string.externalSpecialTwo);
        // Filled from the same string resource as the field on the previous line, so the two
        // fields hold equal text.
        target.externalTakeTwo3 = res.getString(R.string.externalSpecialTwo);
        target.externalTakeThree = res.getString(R.string.externalNormalThree);
        target.externalTakeThree2 = res.getString(R.string.externalSpecialThree);
        target.externalTakeFour = res.getString(R.string.externalFour);
        target.strHerbExternalPrice = res.getString(R.string.herbExternalPrice);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before `this.target` is cleared, so the fields can still be reset
        // after the guard.
        OrderItemFragment target = this.target;
        // A second `unbind` on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the destroyed view tree be collected; the colour and
        // string fields are left as they are.
        target.flowLayoutMedicine = null;
        target.scrollViewDesc = null;
        target.layoutOtherFee = null;
        target.tvOtherFee = null;
        target.tvCant = null;
        target.tvDecoction = null;
        target.tvAdvice = null;
        target.tvConsultFee = null;
        target.layoutFlowMed = null;
        target.tvHerbPharmacy = null;
        target.tvRightMed = null;
        target.scrollViewMedicine = null;
        target.layoutDynamicMedicine = null;
        target.tvPasteAccessoryRight = null;
        target.tvTip1 = null;
        target.tvTip2 = null;
        target.scrollViewContainer = null;
        target.layoutTips = null;
        target.tvPriceTotal = null;
        target.layoutFees = null;
        target.viewXu = null;
        target.listViewMed = null;
        target.tvTotalTip = null;
        target.layoutSendTo = null;
        target.layoutExpand = null;
        target.layoutCollapse = null;
        target.layoutExpandBottom = null;
        target.layoutOptional = null;
    }
}
