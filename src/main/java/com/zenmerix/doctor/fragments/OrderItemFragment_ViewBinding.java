/*
 * Binds an OrderItemFragment to its inflated layout and fills its resource fields. The constructor
 * looks up each required view by id inside source and stores it on a fragment field, then reads
 * colours and strings from the same context into more fields. unbind() undoes only the view part:
 * it nulls the view fields and drops its own reference, so a second call fails at once. The
 * constructor needs a fully inflated source and the UI thread, and each binding is meant to be
 * unbound at most once.
 */
package com.zenmerix.doctor.fragments;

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

public class OrderItemFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(); null afterwards is the marker that the
   * bindings were already cleared.
   */
  public OrderItemFragment target;

  @UiThread
  public OrderItemFragment_ViewBinding(OrderItemFragment target, View source) {
    this.target = target;

    // Each lookup searches source's view hierarchy, and findRequiredViewAsType throws if the id is
    // missing or the view is not of the given class, with the quoted field name in the message. So
    // a layout that drops or retypes any of these ids fails here at bind time rather than with a
    // later NullPointerException in the fragment.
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
    // Looked up without a class check, so any kind of View satisfies this field; the id only has
    // to exist.
    target.viewXu = Utils.findRequiredView(source, R.id.view_xu, "field 'viewXu'");
    target.listViewMed = Utils.findRequiredViewAsType(source, R.id.list_view_med, "field 'listViewMed'", ListViewForScrollView.class);
    target.tvTotalTip = Utils.findRequiredViewAsType(source, R.id.tv_total_tip, "field 'tvTotalTip'", TextView.class);
    target.layoutSendTo = Utils.findRequiredViewAsType(source, R.id.layout_send_to, "field 'layoutSendTo'", LinearLayout.class);
    target.layoutExpand = Utils.findRequiredViewAsType(source, R.id.layout_expand, "field 'layoutExpand'", LinearLayout.class);
    target.layoutCollapse = Utils.findRequiredViewAsType(source, R.id.layout_collapse, "field 'layoutCollapse'", LinearLayout.class);
    target.layoutExpandBottom = Utils.findRequiredViewAsType(source, R.id.layout_expand_bottom, "field 'layoutExpandBottom'", LinearLayout.class);
    target.layoutOptional = Utils.findRequiredViewAsType(source, R.id.layout_optional, "field 'layoutOptional'", LinearLayout.class);
    target.tvPrescTitle = Utils.findRequiredViewAsType(source, R.id.tv_presc_title, "field 'tvPrescTitle'", TextView.class);

    // Colours and strings come from source's own context, so they resolve against the same
    // configuration (locale, theme) the layout was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the colour through the context's theme where the platform
    // supports it, and yields a packed ARGB int.
    target.gray = ContextCompat.getColor(context, R.color.slate_grey);
    target.orange = ContextCompat.getColor(context, R.color.main_color_orange);
    // These strings are read once per binding, so the fragment keeps these values until it is
    // bound again.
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
    target.externalTakeTwo3 = res.getString(R.string.externalSpecialTwo);
    target.externalTakeThree = res.getString(R.string.externalNormalThree);
    target.externalTakeThree2 = res.getString(R.string.externalSpecialThree);
    target.externalTakeFour = res.getString(R.string.externalFour);
    target.strHerbExternalPrice = res.getString(R.string.herbExternalPrice);
    target.TTFollowupExternal = res.getString(R.string.subTitleFollowupExternal);
    target.strExternalPrescTitle = res.getString(R.string.presc_service_fee);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemFragment target = this.target;
    // A repeated call lands here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment in reach for the clearing below while the binding's own
    // reference is dropped first, which is what makes a repeat call hit the check above.
    this.target = null;

    // Only view fields are nulled; the colour and string fields set in the constructor stay on the
    // fragment, since they hold no views.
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
    target.tvPrescTitle = null;
  }
}
