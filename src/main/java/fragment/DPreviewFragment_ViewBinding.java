/*
 * Binds the views and resources that DPreviewFragment uses onto its fields, and releases the view
 * references again, following ButterKnife's Unbinder contract. The constructor looks up each view
 * in the source layout by id, then reads three colors and a set of strings through that layout's
 * context. unbind clears the view fields and detaches this binding from the fragment. A second
 * unbind call throws, and color and string fields are left set after unbind.
 */
package fragment;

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

/**
 * One instance serves one fragment: the constructor fills its fields and unbind undoes the view
 * part, so an unbound instance cannot be reused.
 */
public class DPreviewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public DPreviewFragment target;

  /**
   * Expects source to be the inflated root of the fragment's layout. Each required lookup throws
   * IllegalStateException, naming the quoted field, when the id is missing. A broken layout
   * therefore fails here rather than later as a NullPointerException inside the fragment.
   */
  @UiThread
  public DPreviewFragment_ViewBinding(DPreviewFragment target, View source) {
    this.target = target;

    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    target.tvDelDiag = Utils.findRequiredViewAsType(source, R.id.tv_del_diag, "field 'tvDelDiag'", TextView.class);
    target.tvModifyDiag = Utils.findRequiredViewAsType(source, R.id.tv_modify_diag, "field 'tvModifyDiag'", TextView.class);
    // scrollViewDesc, scrollViewMedicine and listViewMed are all cast to ListViewForScrollView. If
    // the layout uses another class for any of these ids, the lookup throws instead of assigning.
    target.scrollViewDesc = Utils.findRequiredViewAsType(source, R.id.scroll_view_desc, "field 'scrollViewDesc'", ListViewForScrollView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.imgDoctorSign = Utils.findRequiredViewAsType(source, R.id.img_doctor_sign, "field 'imgDoctorSign'", ImageView.class);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    target.layoutDynamicMedicine = Utils.findRequiredViewAsType(source, R.id.layout_dynamic_medicine, "field 'layoutDynamicMedicine'", LinearLayout.class);
    // This id comes from the com.zenmerix.amap resource class rather than the app's own R. The
    // layout must therefore contain a view carrying that package's bottom id.
    target.layoutBottom = Utils.findRequiredViewAsType(source, com.zenmerix.amap.R.id.bottom, "field 'layoutBottom'", LinearLayout.class);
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
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_picture, "field 'viewPager'", ViewPager.class);
    target.radioGroupPicture = Utils.findRequiredViewAsType(source, R.id.radioGroup_picture, "field 'radioGroupPicture'", RadioGroup.class);
    target.layoutBigPicture = Utils.findRequiredViewAsType(source, R.id.layout_big_picture, "field 'layoutBigPicture'", RelativeLayout.class);
    target.tvPhotoTime = Utils.findRequiredViewAsType(source, R.id.tv_photo_time, "field 'tvPhotoTime'", TextView.class);
    target.layoutOtherFee = Utils.findRequiredViewAsType(source, R.id.layout_other_fee, "field 'layoutOtherFee'", LinearLayout.class);
    target.tvOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_other_fee, "field 'tvOtherFee'", TextView.class);
    target.tvDecoction = Utils.findRequiredViewAsType(source, R.id.tv_decoction, "field 'tvDecoction'", TextView.class);
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
    target.xlOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'xlOrderStatus'", XLOrderStatus.class);
    target.layoutOptional = Utils.findRequiredViewAsType(source, R.id.layout_optional, "field 'layoutOptional'", LinearLayout.class);
    // findRequiredView does no cast, so viewXu is a plain View and any View subclass in the layout
    // is accepted.
    target.viewXu = Utils.findRequiredView(source, R.id.view_xu, "field 'viewXu'");
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvCant = Utils.findRequiredViewAsType(source, R.id.tv_cant, "field 'tvCant'", TextView.class);
    target.layoutFees = Utils.findRequiredViewAsType(source, R.id.layout_fees, "field 'layoutFees'", LinearLayout.class);
    target.layoutSignTime = Utils.findRequiredViewAsType(source, R.id.layout_sign_time, "field 'layoutSignTime'", LinearLayout.class);
    target.tvTotalTip = Utils.findRequiredViewAsType(source, R.id.tv_total_tip, "field 'tvTotalTip'", TextView.class);
    target.tvConsultFee = Utils.findRequiredViewAsType(source, R.id.tv_consult_fee, "field 'tvConsultFee'", TextView.class);

    // Context and Resources come from the source view, so colors and strings resolve against that
    // view's theme and configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These colors are taken from the amap and im resource classes. ContextCompat.getColor returns
    // a resolved int, so later theme changes do not reach these fields.
    target.gray = ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
    target.lightBg = ContextCompat.getColor(context, com.zenmerix.im.R.color.light_bg);
    target.orange = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);
    // Each string is read once here and stored as a plain String. A locale or configuration change
    // after binding shows up only if the fragment is bound again.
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
    // The field suffixes do not follow the resource names: externalTakeThree2 reads
    // externalSpecialThree and externalTakeTwo3 reads externalSpecialTwo. Check the resource id,
    // not the field name, when editing.
    target.externalTakeOne = res.getString(R.string.externalOne);
    target.externalTakeTwo = res.getString(R.string.externalNormalTwo);
    target.externalTakeThree = res.getString(R.string.externalNormalThree);
    target.externalTakeFour = res.getString(R.string.externalFour);
    target.externalTakeThree2 = res.getString(R.string.externalSpecialThree);
    target.externalTakeTwo3 = res.getString(R.string.externalSpecialTwo);
  }

  /**
   * Any subclass overriding unbind must call this implementation, so the fragment's view fields
   * still get cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    DPreviewFragment target = this.target;
    // A second unbind finds the field already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields assigned in the constructor are reset; colors and strings stay on the
    // fragment. Any view lookup added above needs a matching null here, or the fragment keeps that
    // view after its layout is gone.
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
    target.tvPriceTotal = null;
    target.tvCant = null;
    target.layoutFees = null;
    target.layoutSignTime = null;
    target.tvTotalTip = null;
    target.tvConsultFee = null;
  }
}
