/*
 * Looks up each widget of a fragment's inflated layout by resource id and stores it in the
 * matching field of the DoctorConfirmFragment passed in, then loads several colors and strings
 * from resources into further fields. The constructor does all of this at once, so the fragment's
 * fields can be read as soon as it returns. Later, unbind clears the view fields and detaches the
 * fragment. The calls must come in that order, and unbind may run only once, since a second call
 * throws. Apart from the target reference, which unbind sets to null, the class keeps no state of
 * its own.
 */
package com.zenmerix.doctor.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.doctor.widgets.XLOrderStatus;

public class DoctorConfirmFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind and null
   * afterwards, which is how unbind detects a repeated call.
   */
  public DoctorConfirmFragment target;

  @UiThread
  public DoctorConfirmFragment_ViewBinding(DoctorConfirmFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class.
    // ButterKnife's Utils throws IllegalStateException if the view is absent or of another type.
    // The quoted text only names the field in that error message.
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    target.tvDelDiag = Utils.findRequiredViewAsType(source, R.id.tv_del_diag, "field 'tvDelDiag'", TextView.class);
    target.tvModifyDiag = Utils.findRequiredViewAsType(source, R.id.tv_modify_diag, "field 'tvModifyDiag'", TextView.class);
    // Three fields use the same ListViewForScrollView class, so the ids scroll_view_desc,
    // scroll_view_medicine and list_view_med must each hold that widget type or the type check
    // fails.
    target.scrollViewDesc = Utils.findRequiredViewAsType(source, R.id.scroll_view_desc, "field 'scrollViewDesc'", ListViewForScrollView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.imgDoctorSign = Utils.findRequiredViewAsType(source, R.id.img_doctor_sign, "field 'imgDoctorSign'", ImageView.class);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    target.layoutDynamicMedicine = Utils.findRequiredViewAsType(source, R.id.layout_dynamic_medicine, "field 'layoutDynamicMedicine'", LinearLayout.class);
    // Field and id names differ here: layoutBottom is bound to the id bottom, so renaming either
    // side has to keep this pairing.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'layoutBottom'", LinearLayout.class);
    target.flowLayoutMedicine = Utils.findRequiredViewAsType(source, R.id.flowLayout_medicine, "field 'flowLayoutMedicine'", FlowLayout.class);
    target.scrollViewMedicine = Utils.findRequiredViewAsType(source, R.id.scroll_view_medicine, "field 'scrollViewMedicine'", ListViewForScrollView.class);
    target.listViewMed = Utils.findRequiredViewAsType(source, R.id.list_view_med, "field 'listViewMed'", ListViewForScrollView.class);
    target.tvRightMed = Utils.findRequiredViewAsType(source, R.id.tv_right_med, "field 'tvRightMed'", TextView.class);
    target.tvHerbPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_herb_pharmacy, "field 'tvHerbPharmacy'", TextView.class);
    target.tvPasteAccessoryRight = Utils.findRequiredViewAsType(source, R.id.tv_paste_accessoryRight, "field 'tvPasteAccessoryRight'", TextView.class);
    target.layoutFlowMed = Utils.findRequiredViewAsType(source, R.id.layout_flow_med, "field 'layoutFlowMed'", LinearLayout.class);
    target.tvPharmacist = Utils.findRequiredViewAsType(source, R.id.tv_pharmacist, "field 'tvPharmacist'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPharmacistAlert = Utils.findRequiredViewAsType(source, R.id.tv_pharmacist_alert, "field 'tvPharmacistAlert'", TextView.class);
    target.headerGenerated = Utils.findRequiredViewAsType(source, R.id.header_generated, "field 'headerGenerated'", LinearLayout.class);
    target.layoutPhotos = Utils.findRequiredViewAsType(source, R.id.layout_photos, "field 'layoutPhotos'", LinearLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridViewForScrollview.class);
    // Field viewPager is paired with id viewPager_picture, not an id of the same name.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_picture, "field 'viewPager'", ViewPager.class);
    target.radioGroupPicture = Utils.findRequiredViewAsType(source, R.id.radioGroup_picture, "field 'radioGroupPicture'", RadioGroup.class);
    target.layoutBigPicture = Utils.findRequiredViewAsType(source, R.id.layout_big_picture, "field 'layoutBigPicture'", RelativeLayout.class);
    target.tvPhotoTime = Utils.findRequiredViewAsType(source, R.id.tv_photo_time, "field 'tvPhotoTime'", TextView.class);
    target.layoutOtherFee = Utils.findRequiredViewAsType(source, R.id.layout_other_fee, "field 'layoutOtherFee'", RelativeLayout.class);
    target.tvOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_other_fee, "field 'tvOtherFee'", TextView.class);
    target.tvDecoction = Utils.findRequiredViewAsType(source, R.id.tv_decoction, "field 'tvDecoction'", TextView.class);
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
    // Field xlOrderStatus is paired with id order_status; the layout must place an XLOrderStatus
    // widget there.
    target.xlOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'xlOrderStatus'", XLOrderStatus.class);
    target.layoutOptional = Utils.findRequiredViewAsType(source, R.id.layout_optional, "field 'layoutOptional'", LinearLayout.class);
    // Unlike its neighbours, viewXu is fetched without a class argument. Any View type passes, and
    // the field holds a plain View.
    target.viewXu = Utils.findRequiredView(source, R.id.view_xu, "field 'viewXu'");
    target.tvLookPresc = Utils.findRequiredViewAsType(source, R.id.tv_look_presc, "field 'tvLookPresc'", TextView.class);
    target.tvOtherFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_title, "field 'tvOtherFeeTitle'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvCant = Utils.findRequiredViewAsType(source, R.id.tv_cant, "field 'tvCant'", TextView.class);
    target.layoutFees = Utils.findRequiredViewAsType(source, R.id.layout_fees, "field 'layoutFees'", LinearLayout.class);
    target.layoutSignTime = Utils.findRequiredViewAsType(source, R.id.layout_sign_time, "field 'layoutSignTime'", LinearLayout.class);
    target.tvTotalTip = Utils.findRequiredViewAsType(source, R.id.tv_total_tip, "field 'tvTotalTip'", TextView.class);
    target.tvConsultFee = Utils.findRequiredViewAsType(source, R.id.tv_consult_fee, "field 'tvConsultFee'", TextView.class);

    // Colors and strings come from the source view's context rather than from the fragment, so
    // they reflect that context's resources and theme at the moment of binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a resolved ARGB int, using the theme-aware lookup on newer
    // API levels. The fragment stores the int, not the resource id.
    target.gray = ContextCompat.getColor(context, R.color.slate_grey);
    target.lightBg = ContextCompat.getColor(context, R.color.light_bg);
    target.orange = ContextCompat.getColor(context, R.color.main_color_orange);
    // Strings are read once here. A later configuration change, such as a new locale, does not
    // update these fields until a new binding is made.
    target.strHerbExternalPrice = res.getString(R.string.herbExternalPrice);
    target.pickerHint = res.getString(R.string.price_picker_hint);
    target.pickerFeeHint = res.getString(R.string.hint_add_fee);
    target.noContent = res.getString(R.string.noWrite);
    target.contactService = res.getString(R.string.contactService);
    target.contactPharmacist = res.getString(R.string.contactPharmacist);
    target.callYaoshi = res.getString(R.string.call_yaoshi);
    target.noSeeYaofangStr = res.getString(R.string.no_see_yaofang);
    target.strCancel = res.getString(R.string.cancel);
    target.strDial = res.getString(R.string.dial);
    target.strSpeakLatter = res.getString(R.string.speakLatter);
    target.strModifyHerb = res.getString(R.string.modifyHerb);
    target.strSureHerb = res.getString(R.string.sureHerb);
    target.strYaofei = res.getString(R.string.herbFee);
    target.strClinicFee = res.getString(R.string.clinicFee);
    target.strFujia = res.getString(R.string.additional_fee);
    target.strExternalPrescTitle = res.getString(R.string.presc_service_fee);
    target.strConsultFee = res.getString(R.string.consult_fee);
    target.strClinicTips = res.getString(R.string.clinicTips);
    target.strMaking = res.getString(R.string.making_fee);
    target.addHide = res.getString(R.string.add_hide);
    target.noHide = res.getString(R.string.no_hide);
    target.tipTotal = res.getString(R.string.tipTotal);
    target.tipTotal2 = res.getString(R.string.tipTotal2);
    target.backToEdit = res.getString(R.string.backToEdit);
    target.noSendAtMoment = res.getString(R.string.noSendAtMoment);
    target.sendPrescribe = res.getString(R.string.sendPrescribe);
    target.strConsultFeeTitle = res.getString(R.string.consult_fee_title);
    target.externalTakeOne = res.getString(R.string.externalOne);
    target.externalTakeTwo = res.getString(R.string.externalNormalTwo);
    target.externalTakeThree = res.getString(R.string.externalNormalThree);
    target.externalTakeFour = res.getString(R.string.externalFour);
    // These two fields pair with ids whose words run in a different order than the field names:
    // externalTakeThree2 takes externalSpecialThree and externalTakeTwo3 takes externalSpecialTwo.
    // Check this when moving text between fields.
    target.externalTakeThree2 = res.getString(R.string.externalSpecialThree);
    target.externalTakeTwo3 = res.getString(R.string.externalSpecialTwo);
    target.TTFollowupExternal = res.getString(R.string.subTitleFollowupExternal);
  }

  /**
   * A subclass that overrides this must call super, as CallSuper requires, or the view fields stay
   * set and the target stays attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets the method null this.target first and still clear the
    // fragment's fields through the local.
    DoctorConfirmFragment target = this.target;
    // A second call, or any call after the target is cleared, throws here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The color ints and strings assigned in the constructor
    // stay on the fragment, since they hold no link to the view tree. Any view field read after
    // unbind is null.
    target.tvNextStep = null;
    target.tvDelDiag = null;
    target.tvModifyDiag = null;
    target.scrollViewDesc = null;
    target.tvDoctorName = null;
    target.imgDoctorSign = null;
    target.tvCurrentDay = null;
    target.layoutDynamicMedicine = null;
    target.layoutBottom = null;
    target.flowLayoutMedicine = null;
    target.scrollViewMedicine = null;
    target.listViewMed = null;
    target.tvRightMed = null;
    target.tvHerbPharmacy = null;
    target.tvPasteAccessoryRight = null;
    target.layoutFlowMed = null;
    target.tvPharmacist = null;
    target.tvContact = null;
    target.tvPharmacistAlert = null;
    target.headerGenerated = null;
    target.layoutPhotos = null;
    target.gridview = null;
    target.viewPager = null;
    target.radioGroupPicture = null;
    target.layoutBigPicture = null;
    target.tvPhotoTime = null;
    target.layoutOtherFee = null;
    target.tvOtherFee = null;
    target.tvDecoction = null;
    target.tvAdvice = null;
    target.xlOrderStatus = null;
    target.layoutOptional = null;
    target.viewXu = null;
    target.tvLookPresc = null;
    target.tvOtherFeeTitle = null;
    target.tvPriceTotal = null;
    target.tvCant = null;
    target.layoutFees = null;
    target.layoutSignTime = null;
    target.tvTotalTip = null;
    target.tvConsultFee = null;
  }
}
