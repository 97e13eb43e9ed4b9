/*
 * Binds a TakePhotoFragment to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's fields. For six clickable views it also attaches debounced
 * click listeners that forward to the fragment's choose method. It then copies colors, pixel sizes
 * and strings from resources into the fragment. The binding keeps its own references to the target
 * and to the six clickable views, so unbind can later null every view field, detach those
 * listeners and drop the target. Construction needs the layout to exist already, and unbind may
 * run only once per binding.
 */
package fragment.prescribe;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;

/**
 * Implements ButterKnife's Unbinder so the owner can release all view references through one call
 * once the view is gone.
 */
public class TakePhotoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and uses that null as the sign that the bindings
   * were already cleared.
   */
  public TakePhotoFragment target;

  /**
   * Kept so unbind can remove the click listener from the very view it was attached to; the five
   * view fields below serve the same purpose for their views.
   */
  public View selfOptionalView;

  public View contactConfirmView;

  public View checkOthersView;

  public View consultFeeView;

  public View alertPatientView;

  public View prescSpecialView;

  /**
   * Must run on the main thread, with source being the root of the fragment's layout. A missing id
   * or a view of the wrong class makes the Utils lookups throw, and the description string passed
   * with each lookup names the field in that error.
   */
  @UiThread
  public TakePhotoFragment_ViewBinding(final TakePhotoFragment target, View source) {
    this.target = target;

    // Reused for every view that both fills a field and gets a click listener: it is looked up
    // once as a plain View, cast for the field, and saved for unbind.
    View view;
    // Field-only bindings are all required, so a layout without one of these ids fails here
    // instead of leaving a null field behind.
    target.tvToastAlert = Utils.findRequiredViewAsType(source, R.id.tv_toast_alert, "field 'tvToastAlert'", TextView.class);
    target.tvCant = Utils.findRequiredViewAsType(source, R.id.tv_cant, "field 'tvCant'", TextView.class);
    target.layoutUploadedHerb = Utils.findRequiredViewAsType(source, R.id.layout_uploaded_herb, "field 'layoutUploadedHerb'", LinearLayout.class);
    target.tvUploadTitle = Utils.findRequiredViewAsType(source, R.id.tv_upload_title, "field 'tvUploadTitle'", TextView.class);
    target.tvUploadAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_uploadAlertTitle, "field 'tvUploadAlertTitle'", TextView.class);
    target.tvPhotoContain = Utils.findRequiredViewAsType(source, R.id.tv_photo_contain, "field 'tvPhotoContain'", TextView.class);
    target.imgAddPhoto = Utils.findRequiredViewAsType(source, R.id.img_addPhoto, "field 'imgAddPhoto'", ImageView.class);
    target.imgHowToTake = Utils.findRequiredViewAsType(source, R.id.img_howToTake, "field 'imgHowToTake'", ImageView.class);
    target.tvToxicityAlert = Utils.findRequiredViewAsType(source, R.id.tv_toxicityAlert, "field 'tvToxicityAlert'", TextView.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layoutAdd'", LinearLayout.class);
    target.tvSupplementTitle = Utils.findRequiredViewAsType(source, R.id.tv_supplement_title, "field 'tvSupplementTitle'", TextView.class);
    target.editPhotoSupplement = Utils.findRequiredViewAsType(source, R.id.edit_photo_supplement, "field 'editPhotoSupplement'", EditText.class);
    target.layoutStatement = Utils.findRequiredViewAsType(source, R.id.layout_statement, "field 'layoutStatement'", LinearLayout.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.imgBig = Utils.findRequiredViewAsType(source, R.id.img_big, "field 'imgBig'", PhotoView.class);
    target.tvChooseStatePharmacy = Utils.findRequiredViewAsType(source, R.id.tv_chooseStatePharmacy, "field 'tvChooseStatePharmacy'", TextView.class);
    target.tvChoosePhoto = Utils.findRequiredViewAsType(source, R.id.tv_choose_photo, "field 'tvChoosePhoto'", TextView.class);
    // The listener goes on the uncast View, while the cast below narrows it to TextView only for
    // the fragment field; the same View is saved in selfOptionalView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_self_optional, "field 'tvSelfOptional' and method 'choose'");
    target.tvSelfOptional = Utils.castView(view, R.id.tv_self_optional, "field 'tvSelfOptional'", TextView.class);
    selfOptionalView = view;
    // DebouncingOnClickListener drops a further click that arrives before the pending one has been
    // handled, so a quick double tap calls choose once. All six sources share choose and pass the
    // clicked view, which is how the handler can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose(p0);
      }
    });
    target.tvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'tvRuleDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_confirm, "field 'tvContactConfirm' and method 'choose'");
    target.tvContactConfirm = Utils.castView(view, R.id.tv_contact_confirm, "field 'tvContactConfirm'", TextView.class);
    contactConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_others, "field 'tvCheckOthers' and method 'choose'");
    target.tvCheckOthers = Utils.castView(view, R.id.tv_check_others, "field 'tvCheckOthers'", TextView.class);
    checkOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose(p0);
      }
    });
    target.tvConsultFee = Utils.findRequiredViewAsType(source, R.id.tv_consult_fee, "field 'tvConsultFee'", TextView.class);
    // Here the listener sits on the RelativeLayout container rather than on a TextView, while
    // tvConsultFee above is bound only as a field without a listener.
    view = Utils.findRequiredView(source, R.id.layout_consult_fee, "field 'layoutConsultFee' and method 'choose'");
    target.layoutConsultFee = Utils.castView(view, R.id.layout_consult_fee, "field 'layoutConsultFee'", RelativeLayout.class);
    consultFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose(p0);
      }
    });
    target.tvTitleRecord = Utils.findRequiredViewAsType(source, R.id.tv_title_record, "field 'tvTitleRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alert_patient, "field 'tvAlertPatient' and method 'choose'");
    target.tvAlertPatient = Utils.castView(view, R.id.tv_alert_patient, "field 'tvAlertPatient'", TextView.class);
    alertPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose(p0);
      }
    });
    target.recyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recyclerRecord'", RecyclerViewPhoto.class);
    target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
    target.tvConsultFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_consult_fee_title, "field 'tvConsultFeeTitle'", TextView.class);
    target.layoutRecord = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layoutRecord'", RelativeLayout.class);
    target.layoutPrescFee = Utils.findRequiredViewAsType(source, R.id.layout_presc_fee, "field 'layoutPrescFee'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_presc_special, "field 'tvSettingPrescSpecial' and method 'choose'");
    target.tvSettingPrescSpecial = Utils.castView(view, R.id.tv_setting_presc_special, "field 'tvSettingPrescSpecial'", TextView.class);
    prescSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose(p0);
      }
    });
    target.layoutPrescFeeSpecial = Utils.findRequiredViewAsType(source, R.id.layout_presc_fee_special, "field 'layoutPrescFeeSpecial'", LinearLayout.class);
    target.layoutPrescContainer = Utils.findRequiredViewAsType(source, R.id.layout_presc_container, "field 'layoutPrescContainer'", LinearLayout.class);

    // Resource values are read once at bind time from the layout's context, so they follow the
    // configuration that was in effect when the view was created.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Some colors and dimensions come from the R classes of other modules, which resolve only
    // because those modules' resources are merged into the same app. Each field receives the
    // resolved color int, not the resource id.
    target.slateGrey = ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
    target.mainOrange = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);
    target.coolGrey = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
    target.greyishBrown = ContextCompat.getColor(context, R.color.greyish_brown);
    // getDimensionPixelSize converts the dimension to whole pixels for this device's density,
    // rounding so that a nonzero size yields at least one pixel.
    target.x10 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x10);
    target.x5 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x5);
    // Strings are copied as plain text; any format placeholders they contain are filled in later
    // by the fragment.
    target.strCamera = res.getString(R.string.camera);
    target.strPhoto = res.getString(R.string.photo);
    target.strCancel = res.getString(R.string.cancel);
    target.strPrescMedicine = res.getString(R.string.medicine);
    target.strPrescPaste = res.getString(R.string.paste);
    target.strPrescExternal = res.getString(R.string.external);
    target.uploadType = res.getString(R.string.uploadType);
    target.titleUploadPhoto = res.getString(R.string.titleUploadPhoto);
    target.pleaseUpload = res.getString(R.string.pleaseUploadPhoto);
    target.patientIsDiabetes = res.getString(R.string.patientIsDiabetes);
    target.uploadAlertTitle = res.getString(R.string.photoUploadTitle);
    target.strHoneyedAlert = res.getString(R.string.honeyedAlert);
    target.statementZero = res.getString(R.string.statementZero);
    target.statementOne = res.getString(R.string.statementOne);
    // The field name and the resource name differ here (statementFace holds statementClinic), so
    // search by the resource name when tracing where this text comes from.
    target.statementFace = res.getString(R.string.statementClinic);
    target.statementTwo = res.getString(R.string.statementTwo);
    target.statementThree = res.getString(R.string.statementThree);
    target.statementFour = res.getString(R.string.statementFour);
    target.strPhotoUploadContent = res.getString(R.string.photoUploadContent);
    target.strUploadPhotoSuccess = res.getString(R.string.uploadPhotoSuccess);
    target.strUploadPhotoFail = res.getString(R.string.uploadPhotoFail);
    target.strChoosePharmacyFirst = res.getString(R.string.choosePharmacyFirst);
    target.strOnClickAlert = res.getString(R.string.onClickAlert);
    target.strUnlimited = res.getString(R.string.UnlimitedPharmacy);
    target.strRMB = res.getString(R.string.RMB);
    target.strFollowupClose = res.getString(R.string.followupClose);
    target.waitForPatientUpload = res.getString(R.string.waitForPatientUpload);
    target.settingFollowup = res.getString(R.string.settingFollowup);
    target.toastUploadingRecord = res.getString(R.string.toastUploadingRecord);
    target.toastPatientUpload = res.getString(R.string.toastPatientUpload);
    target.strContinueSend = res.getString(R.string.continueSend);
    target.strNoSend = res.getString(R.string.noSend);
    target.strToConfirm = res.getString(R.string.waitPatientConfirm);
    target.toastRecordUploadFail = res.getString(R.string.recordUploadFail);
    target.toastGuideCantUpload = res.getString(R.string.guideCantUpload);
    target.noSaveExit = res.getString(R.string.noSaveExit);
    target.saveExit = res.getString(R.string.saveExit);
    target.contentPhoto = res.getString(R.string.contentPhoto);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout; code that
    // reads these fields after unbind gets null.
    target.tvToastAlert = null;
    target.tvCant = null;
    target.layoutUploadedHerb = null;
    target.tvUploadTitle = null;
    target.tvUploadAlertTitle = null;
    target.tvPhotoContain = null;
    target.imgAddPhoto = null;
    target.imgHowToTake = null;
    target.tvToxicityAlert = null;
    target.layoutAdd = null;
    target.tvSupplementTitle = null;
    target.editPhotoSupplement = null;
    target.layoutStatement = null;
    target.tvComplete = null;
    target.imgBig = null;
    target.tvChooseStatePharmacy = null;
    target.tvChoosePhoto = null;
    target.tvSelfOptional = null;
    target.tvRuleDesc = null;
    target.tvContactConfirm = null;
    target.tvCheckOthers = null;
    target.tvConsultFee = null;
    target.layoutConsultFee = null;
    target.tvTitleRecord = null;
    target.tvAlertPatient = null;
    target.recyclerRecord = null;
    target.tvFeeTitle = null;
    target.tvConsultFeeTitle = null;
    target.layoutRecord = null;
    target.layoutPrescFee = null;
    target.tvSettingPrescSpecial = null;
    target.layoutPrescFeeSpecial = null;
    target.layoutPrescContainer = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the fragment; the saved view reference is then dropped as well.
    selfOptionalView.setOnClickListener(null);
    selfOptionalView = null;
    contactConfirmView.setOnClickListener(null);
    contactConfirmView = null;
    checkOthersView.setOnClickListener(null);
    checkOthersView = null;
    consultFeeView.setOnClickListener(null);
    consultFeeView = null;
    alertPatientView.setOnClickListener(null);
    alertPatientView = null;
    prescSpecialView.setOnClickListener(null);
    prescSpecialView = null;
  }
}
