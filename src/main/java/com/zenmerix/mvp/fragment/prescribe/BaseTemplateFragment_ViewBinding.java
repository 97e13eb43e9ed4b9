/*
 * Binds a BaseTemplateFragment to its inflated layout. The constructor looks up 26 views by id and
 * stores them in the fragment's fields, then resolves three colors and a set of strings from
 * resources and assigns those as well. unbind later clears every view field so the fragment no
 * longer holds the view tree. The binding keeps the fragment in its own field between those two
 * calls, and that field also marks whether it is still bound. A subclass runs this constructor
 * first and calls this unbind from its own override.
 */
package com.zenmerix.mvp.fragment.prescribe;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

/**
 * Implements Unbinder so the owning fragment can release all view references through a single
 * unbind call when its view is destroyed.
 */
public class BaseTemplateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads it to detect a second call, so code that
   * clears it elsewhere would make the next unbind throw.
   */
  public BaseTemplateFragment target;

  /**
   * Runs on the main thread with source as the root of the inflated layout. Every lookup below
   * throws IllegalStateException, naming the field, if the id is missing or the view has another
   * type. Binding therefore fails at once instead of leaving a field null.
   */
  @UiThread
  public BaseTemplateFragment_ViewBinding(BaseTemplateFragment target, View source) {
    this.target = target;

    // The quoted text appears only in the error message raised when the view is absent or has the
    // wrong type.
    target.imgPharmacy = Utils.findRequiredViewAsType(source, R.id.img_pharmacy, "field 'imgPharmacy'", ImageView.class);
    target.tvPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy, "field 'tvPharmacy'", TextView.class);
    target.tvSurplusPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_surplus_pharmacy, "field 'tvSurplusPharmacy'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvChooseTemplate = Utils.findRequiredViewAsType(source, R.id.tv_choose_template, "field 'tvChooseTemplate'", TextView.class);
    target.tvDetailed = Utils.findRequiredViewAsType(source, R.id.tv_detailed, "field 'tvDetailed'", TextView.class);
    target.layoutHerbTake = Utils.findRequiredViewAsType(source, R.id.layout_herb_take, "field 'layoutHerbTake'", LinearLayout.class);
    target.editPrescFee = Utils.findRequiredViewAsType(source, R.id.edit_presc_fee, "field 'editPrescFee'", FocusChangeEditText.class);
    target.editConsultFee = Utils.findRequiredViewAsType(source, R.id.edit_consult_fee, "field 'editConsultFee'", FocusChangeEditText.class);
    target.tvSaveTemplateTitle = Utils.findRequiredViewAsType(source, R.id.tv_save_template_title, "field 'tvSaveTemplateTitle'", TextView.class);
    target.etDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.et_doctor_advice, "field 'etDoctorAdvice'", FocusChangeEditText.class);
    target.tvOptionalTitle = Utils.findRequiredViewAsType(source, R.id.tv_optional_title, "field 'tvOptionalTitle'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvBaiduDecoctNo = Utils.findRequiredViewAsType(source, R.id.tv_baidu_decoct_no, "field 'tvBaiduDecoctNo'", TextView.class);
    target.layoutDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.layout_doctor_advice, "field 'layoutDoctorAdvice'", LinearLayout.class);
    target.layoutDecoction = Utils.findRequiredViewAsType(source, R.id.layout_decoction, "field 'layoutDecoction'", RelativeLayout.class);
    target.editSeeBeforeBuy = Utils.findRequiredViewAsType(source, R.id.edit_see_before_buy, "field 'editSeeBeforeBuy'", FocusChangeEditText.class);
    target.layoutPresc = Utils.findRequiredViewAsType(source, R.id.layout_presc, "field 'layoutPresc'", LinearLayout.class);
    target.layoutConsultFee = Utils.findRequiredViewAsType(source, R.id.layout_consult_fee, "field 'layoutConsultFee'", LinearLayout.class);
    target.layoutPrescFee = Utils.findRequiredViewAsType(source, R.id.layout_presc_fee, "field 'layoutPrescFee'", LinearLayout.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.tvFeeRedTip = Utils.findRequiredViewAsType(source, R.id.tv_red_tip, "field 'tvFeeRedTip'", TextView.class);
    target.layoutSeeBeforeBuy = Utils.findRequiredViewAsType(source, R.id.layout_see_before_buy, "field 'layoutSeeBeforeBuy'", LinearLayout.class);
    target.layoutOptional = Utils.findRequiredViewAsType(source, R.id.layout_optional, "field 'layoutOptional'", LinearLayout.class);
    // The type check uses the custom classes, so the layout must declare these exact view types
    // and not a plain ViewGroup.
    target.flowDecoctionTab = Utils.findRequiredViewAsType(source, R.id.flow_decoction_tab, "field 'flowDecoctionTab'", FlowLayout.class);
    target.flowSpecifications = Utils.findRequiredViewAsType(source, R.id.flow_specifications, "field 'flowSpecifications'", SameWidthViewGroup.class);

    // The context comes from the bound view, so ContextCompat resolves colors against that view's
    // context. Resources are fetched once and reused for every string below.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors come from other modules' R classes; their ids resolve from the app's merged
    // resources.
    target.colorLightBg = ContextCompat.getColor(context, com.zenmerix.im.R.color.light_bg);
    target.colorSlate = ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
    target.mainOrange = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);

    // Strings are read once at bind time. They change only if the fragment is bound again, for
    // example after a configuration change recreates the view.
    target.strPharmacyAndType = res.getString(R.string.pharmacyAndType);
    target.strSurplusPharmacy = res.getString(R.string.surplusPharmacy);
    target.strUnitPrice = res.getString(R.string.unitPrice);
    target.strHerbTotalPrice = res.getString(R.string.herbTotalPrice);
    target.strSuggArea = res.getString(R.string.suggArea);

    target.strNoHerbPrice = res.getString(R.string.no_herb_price);
    target.strNoSupport = res.getString(R.string.appNoSupport);
    target.strAppClinicNoSupport = res.getString(R.string.appAndClinicNotSupport);
    target.strNoHerbsNotSupport = res.getString(R.string.noHerbsNotSupport);
    target.strTcmppNotSupport = res.getString(R.string.tcmppNotSupport);

    target.strSeeOK = res.getString(R.string.seeOK);
    target.strSeeNotOK = res.getString(R.string.seeNotOK);

    target.herbTextOne = res.getString(R.string.herbTextOne);
    target.herbTextTwo = res.getString(R.string.herbTextTwo);
    target.herbTextThree = res.getString(R.string.herbTextThree);
    target.strHerbHint = res.getString(R.string.herbHint);
    target.strSpecificUnit = res.getString(R.string.specificUnit);
    target.strIKnow = res.getString(R.string.IKnow);

    target.strContentSupportSmall = res.getString(R.string.contentSupportSmall);
    target.strContentNoSupportSmall = res.getString(R.string.contentNoSupportSmall);
    target.strChooseAdditionFee = res.getString(R.string.chooseAdditionFee);
    target.strFujia = res.getString(R.string.additional_fee);
    target.strPrescServiceFee = res.getString(R.string.presc_service_fee);
    target.strRMB = res.getString(R.string.RMB);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTemplateFragment target = this.target;
    // A second call throws instead of silently doing nothing, which exposes a duplicate unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so it already reports unbound even if clearing
    // the views is interrupted.
    this.target = null;

    // Only view references are cleared. Colors and strings stay on the fragment because they do
    // not reference the view tree.
    target.imgPharmacy = null;
    target.tvPharmacy = null;
    target.tvSurplusPharmacy = null;
    target.tvUnitPrice = null;
    target.tvChooseTemplate = null;
    target.tvDetailed = null;
    target.layoutHerbTake = null;
    target.editPrescFee = null;
    target.editConsultFee = null;
    target.tvSaveTemplateTitle = null;
    target.etDoctorAdvice = null;
    target.tvOptionalTitle = null;
    target.tvRegion = null;
    target.tvBaiduDecoctNo = null;
    target.layoutDoctorAdvice = null;
    target.layoutDecoction = null;
    target.editSeeBeforeBuy = null;
    target.layoutPresc = null;
    target.layoutConsultFee = null;
    target.layoutPrescFee = null;
    target.tvServiceTitle = null;
    target.tvFeeRedTip = null;
    target.layoutSeeBeforeBuy = null;
    target.layoutOptional = null;
    target.flowDecoctionTab = null;
    target.flowSpecifications = null;
  }
}
