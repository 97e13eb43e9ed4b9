/*
 * Binds one template-editing fragment to its inflated layout. It copies views, colors and strings
 * from the layout into the fragment's fields. The constructor looks up every view by id under the
 * given root and resolves two colors and a set of strings from that root's context. unbind()
 * undoes the view half exactly once. It nulls each view field and leaves the resolved colors and
 * strings in place. Subclass bindings call this constructor first and end their own unbind with
 * this one, so the base fields are filled before subclass work and cleared last.
 */
package com.zenmerix.mvp.fragment.prescNew;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;
import com.zenmerix.mvp.widgets.FocusChangeTextView2;

public class BaseTemplateFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment and also marks whether the binding is live: unbind() sets it to
     * null, and a null here means bindings were already cleared.
     */
    public BaseTemplateFragment target;

    /**
     * Must run on the main thread with source being the inflated root that contains every id
     * below; construction either fills every view field or stops with an exception at the first
     * missing one.
     */
    @UiThread
    public BaseTemplateFragment_ViewBinding(BaseTemplateFragment target, View source) {
        this.target = target;

        // Each lookup searches the tree under source by id and casts to the given class; a missing
        // id or a view of another class throws IllegalStateException whose message carries the
        // quoted field description, so the failing field can be found from the crash alone.
        target.imgPharmacy = Utils.findRequiredViewAsType(source, R.id.img_pharmacy, "field 'imgPharmacy'", ImageView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.tvPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy, "field 'tvPharmacy'", TextView.class);
        target.tvSurplusPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_surplus_pharmacy, "field 'tvSurplusPharmacy'", TextView.class);
        target.tvClearHerb = Utils.findRequiredViewAsType(source, R.id.tv_clear_herb, "field 'tvClearHerb'", TextView.class);
        target.tvMultiple = Utils.findRequiredViewAsType(source, R.id.tv_multiple_change, "field 'tvMultiple'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
        target.tvDetailed = Utils.findRequiredViewAsType(source, R.id.tv_detailed, "field 'tvDetailed'", TextView.class);
        target.layoutHerbTake = Utils.findRequiredViewAsType(source, R.id.layout_herb_take, "field 'layoutHerbTake'", LinearLayout.class);
        target.editPrescFee = Utils.findRequiredViewAsType(source, R.id.edit_presc_fee, "field 'editPrescFee'", FocusChangeEditText2.class);
        target.editConsultFee = Utils.findRequiredViewAsType(source, R.id.edit_consult_fee, "field 'editConsultFee'", FocusChangeEditText2.class);
        target.tvSaveTemplateTitle = Utils.findRequiredViewAsType(source, R.id.tv_save_template_title, "field 'tvSaveTemplateTitle'", TextView.class);
        target.etDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.et_doctor_advice, "field 'etDoctorAdvice'", FocusChangeEditText2.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        target.tvBaiduDecoctNo = Utils.findRequiredViewAsType(source, R.id.tv_baidu_decoct_no, "field 'tvBaiduDecoctNo'", TextView.class);
        target.tvKangmeiDecoctNo = Utils.findRequiredViewAsType(source, R.id.tv_kangmei_decoct_no, "field 'tvKangmeiDecoctNo'", TextView.class);
        target.layoutDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.layout_doctor_advice, "field 'layoutDoctorAdvice'", LinearLayout.class);
        target.layoutSupplement = Utils.findRequiredViewAsType(source, R.id.layout_supplement, "field 'layoutSupplement'", RelativeLayout.class);
        target.editSupplement = Utils.findRequiredViewAsType(source, R.id.edit_supplement, "field 'editSupplement'", FocusChangeEditText2.class);
        target.layoutDecoction = Utils.findRequiredViewAsType(source, R.id.layout_decoction, "field 'layoutDecoction'", RelativeLayout.class);
        target.editSeeBeforeBuy = Utils.findRequiredViewAsType(source, R.id.edit_see_before_buy, "field 'editSeeBeforeBuy'", FocusChangeEditText2.class);
        target.layoutBuyLimit = Utils.findRequiredViewAsType(source, R.id.layout_buy_limit, "field 'layoutBuyLimit'", LinearLayout.class);
        // Note the declared type is FocusChangeTextView2 even though the field is named
        // editBuyLimit, so the layout view with this id must be of that class or the cast throws.
        target.editBuyLimit = Utils.findRequiredViewAsType(source, R.id.edit_buy_limit, "field 'editBuyLimit'", FocusChangeTextView2.class);
        target.tvViewShowOn = Utils.findRequiredViewAsType(source, R.id.tv_view_show_on, "field 'tvViewShowOn'", TextView.class);
        target.layoutShowOnDetail = Utils.findRequiredViewAsType(source, R.id.layout_show_on_detail, "field 'layoutShowOnDetail'", ConstraintLayout.class);
        target.editShowOnDetail = Utils.findRequiredViewAsType(source, R.id.edit_show_on_detail, "field 'editShowOnDetail'", FocusChangeEditText2.class);
        target.layoutPresc = Utils.findRequiredViewAsType(source, R.id.layout_presc, "field 'layoutPresc'", LinearLayout.class);
        target.layoutConsultFee = Utils.findRequiredViewAsType(source, R.id.layout_consult_fee, "field 'layoutConsultFee'", LinearLayout.class);
        target.layoutPrescFee = Utils.findRequiredViewAsType(source, R.id.layout_presc_fee, "field 'layoutPrescFee'", LinearLayout.class);
        target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
        target.tvFeeRedTip = Utils.findRequiredViewAsType(source, R.id.tv_red_tip, "field 'tvFeeRedTip'", TextView.class);
        target.layoutSeeBeforeBuy = Utils.findRequiredViewAsType(source, R.id.layout_see_before_buy, "field 'layoutSeeBeforeBuy'", LinearLayout.class);
        target.layoutOptional = Utils.findRequiredViewAsType(source, R.id.layout_optional, "field 'layoutOptional'", LinearLayout.class);
        target.flowDecoctionTab = Utils.findRequiredViewAsType(source, R.id.flow_decoction_tab, "field 'flowDecoctionTab'", FlowLayout.class);
        // flowSpecifications is typed as SameWidthViewGroup while flowDecoctionTab above uses
        // FlowLayout; each layout id must match its declared class.
        target.flowSpecifications = Utils.findRequiredViewAsType(source, R.id.flow_specifications, "field 'flowSpecifications'", SameWidthViewGroup.class);

        // All resources are resolved against the root view's context, so the colors and strings
        // follow that context's configuration, such as its locale, at the moment of binding.
        Context context = source.getContext();
        Resources res = context.getResources();
        // These colors come from the R classes of other modules and are stored as resolved ARGB
        // ints, not resource ids, so the fragment can apply them directly without another lookup.
        target.colorSlate = ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
        target.mainOrange = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);
        // Strings are read once here; if the configuration changes later, these fields keep the
        // old text until a new binding is constructed.
        target.strPharmacyAndType = res.getString(R.string.pharmacyAndType);
        target.strUnitPrice = res.getString(R.string.unitPrice);
        target.strHerbTotalPrice = res.getString(R.string.herbTotalPrice);
        target.strNoHerbPrice = res.getString(R.string.no_herb_price);
        target.strNoHerbsNotSupport = res.getString(R.string.noHerbsNotSupport);
        target.herbTextOne = res.getString(R.string.herbTextOne);
        target.herbTextTwo = res.getString(R.string.herbTextTwo);
        target.herbTextThree = res.getString(R.string.herbTextThree);
        target.strHerbHint = res.getString(R.string.herbHint);
        target.strSpecificUnit = res.getString(R.string.specificUnit);
        target.strIKnow = res.getString(R.string.IKnow);
        target.strFujia = res.getString(R.string.additional_fee);
        target.strPrescServiceFee = res.getString(R.string.presc_service_fee);
        target.strRMB = res.getString(R.string.RMB);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseTemplateFragment target = this.target;
        // A second call, or a call after a subclass already cleared this level, fails here instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the view fields means a failure partway through still leaves
        // the binding marked as cleared.
        this.target = null;

        // Only view references are dropped, so the fragment stops holding onto the view tree; the
        // colors and strings set in the constructor stay, as they reference no views.
        target.imgPharmacy = null;
        target.imgLogo = null;
        target.tvPharmacy = null;
        target.tvSurplusPharmacy = null;
        target.tvClearHerb = null;
        target.tvMultiple = null;
        target.tvUnitPrice = null;
        target.tvDetailed = null;
        target.layoutHerbTake = null;
        target.editPrescFee = null;
        target.editConsultFee = null;
        target.tvSaveTemplateTitle = null;
        target.etDoctorAdvice = null;
        target.tvRegion = null;
        target.tvBaiduDecoctNo = null;
        target.tvKangmeiDecoctNo = null;
        target.layoutDoctorAdvice = null;
        target.layoutSupplement = null;
        target.editSupplement = null;
        target.layoutDecoction = null;
        target.editSeeBeforeBuy = null;
        target.layoutBuyLimit = null;
        target.editBuyLimit = null;
        target.tvViewShowOn = null;
        target.layoutShowOnDetail = null;
        target.editShowOnDetail = null;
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
