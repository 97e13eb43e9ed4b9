/*
 * Binds a fragment's layout to the fragment's fields using the ButterKnife pattern. The
 * constructor looks up each required view under the source root and stores it on the target. It
 * also hooks seven clickable views to target.choose through debouncing listeners, and copies
 * colors, pixel dimensions and strings from resources into target fields. The binding keeps the
 * target and the seven clickable views so that unbind can later null the view fields and detach
 * every listener. The constructor must run on the UI thread after the layout is inflated, and
 * unbind may run only once per binding, since a second call throws.
 */
package com.zenmerix.mvp.fragment.prescribe;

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
import com.zenmerix.doctor.widgets.ToastWeb;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;

import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;

/**
 * Holds the references needed to undo the binding. The target also acts as a flag: it is non-null
 * only between construction and the first unbind.
 */
public class TakePhotoFragment_ViewBinding implements Unbinder {
  public TakePhotoFragment target;

  /**
   * Each of the seven View fields keeps a clickable view whose listener captures the target, so
   * that unbind can find the view again and remove that listener.
   */
  public View selfOptionalView;

  public View contactConfirmView;

  public View checkOthersView;

  public View consultFeeView;

  public View alertPatientView;

  public View prescSpecialView;

  public View prescFeeDetailView;

  /**
   * Every lookup is required. If the layout lacks any of these ids, or holds one with a different
   * class, binding fails here with an exception naming the field, rather than leaving a null for
   * later code to trip over.
   */
  @UiThread
  public TakePhotoFragment_ViewBinding(final TakePhotoFragment target, View source) {
    this.target = target;

    // Reused scratch variable. For each clickable view the lookup returns a plain View, which is
    // both cast into the typed target field and kept untyped in a binding field for listener
    // removal.
    View view;
    // Looks up the id under source and casts it to the requested class. The quoted description
    // appears only in the error message when the view is missing or has the wrong type.
    target.toastWeb = Utils.findRequiredViewAsType(source, R.id.toastWeb, "field 'toastWeb'", ToastWeb.class);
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
    // The description names both the field and the click method, because this view serves both
    // roles.
    view = Utils.findRequiredView(source, R.id.tv_self_optional, "field 'tvSelfOptional' and method 'choose'");
    target.tvSelfOptional = Utils.castView(view, R.id.tv_self_optional, "field 'tvSelfOptional'", TextView.class);
    selfOptionalView = view;
    // The debouncing base class drops further clicks that arrive in quick succession and forwards
    // an accepted click to doClick, so a double tap does not re-enter choose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method and pass the clicked view, so choose has to
        // tell the sources apart itself, for instance by the view's id.
        target.choose(v);
      }
    });
    target.tvRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'tvRuleDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_confirm, "field 'tvContactConfirm' and method 'choose'");
    target.tvContactConfirm = Utils.castView(view, R.id.tv_contact_confirm, "field 'tvContactConfirm'", TextView.class);
    contactConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choose(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_others, "field 'tvCheckOthers' and method 'choose'");
    target.tvCheckOthers = Utils.castView(view, R.id.tv_check_others, "field 'tvCheckOthers'", TextView.class);
    checkOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choose(v);
      }
    });
    target.tvConsultFee = Utils.findRequiredViewAsType(source, R.id.tv_consult_fee, "field 'tvConsultFee'", TextView.class);
    // Unlike the other clickable views, this one is a RelativeLayout, so the whole container
    // receives the click and passes itself to choose as v.
    view = Utils.findRequiredView(source, R.id.layout_consult_fee, "field 'layoutConsultFee' and method 'choose'");
    target.layoutConsultFee = Utils.castView(view, R.id.layout_consult_fee, "field 'layoutConsultFee'", RelativeLayout.class);
    consultFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choose(v);
      }
    });
    target.tvTitleRecord = Utils.findRequiredViewAsType(source, R.id.tv_title_record, "field 'tvTitleRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alert_patient, "field 'tvAlertPatient' and method 'choose'");
    target.tvAlertPatient = Utils.castView(view, R.id.tv_alert_patient, "field 'tvAlertPatient'", TextView.class);
    alertPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choose(v);
      }
    });
    // A custom class from the project's widget package, so the cast fails here if the layout uses
    // a plain RecyclerView under this id.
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
      public void doClick(View v) {
        target.choose(v);
      }
    });
    target.layoutPrescFeeSpecial = Utils.findRequiredViewAsType(source, R.id.layout_presc_fee_special, "field 'layoutPrescFeeSpecial'", LinearLayout.class);
    target.layoutPrescContainer = Utils.findRequiredViewAsType(source, R.id.layout_presc_container, "field 'layoutPrescContainer'", LinearLayout.class);
    target.layoutPrescFeeExternal = Utils.findRequiredViewAsType(source, R.id.layout_presc_fee_external, "field 'layoutPrescFeeExternal'", LinearLayout.class);
    // The id and the field are worded differently. The description uses the field name, so a
    // failure here reports tvPrescFeeExternal.
    view = Utils.findRequiredView(source, R.id.tv_presc_fee_looking_detail, "field 'tvPrescFeeExternal' and method 'choose'");
    target.tvPrescFeeExternal = Utils.castView(view, R.id.tv_presc_fee_looking_detail, "field 'tvPrescFeeExternal'", TextView.class);
    prescFeeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choose(v);
      }
    });
    // Resources are read through the root view's context, so the values follow that context's
    // configuration, such as locale and screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors come from three different R classes, so those modules' resources must be merged into
    // the app for these ids to resolve. ContextCompat picks the getColor variant that fits the
    // running API level.
    target.slateGrey = ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
    target.mainOrange = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);
    target.coolGrey = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
    target.greyishBrown = ContextCompat.getColor(context, R.color.greyish_brown);
    // getDimensionPixelSize converts the dimension to whole pixels for the current density by
    // rounding. For example, 1.25px becomes 1 while 2.5px becomes 3, so x10 is not guaranteed to
    // be exactly twice x5.
    target.x10 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x10);
    target.x5 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x5);
    // Strings are resolved once, at bind time. A later locale change is not reflected until the
    // fragment's views are bound again.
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
    target.lookingDetail = res.getString(R.string.clickLookingDetail);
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

  /**
   * Tears down in three steps: claim the target, null every view field on it, then detach and drop
   * the seven listener views. The resource values copied in the constructor stay on the target,
   * since they hold no view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    TakePhotoFragment target = this.target;
    // Guards against unbinding twice. After the first call the target is null, so a second call
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the work below means the binding stays marked as cleared even if
    // a later step fails partway.
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree once its views are
    // destroyed. Code that touches these fields after unbind will see null.
    target.toastWeb = null;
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
    target.layoutPrescFeeExternal = null;
    target.tvPrescFeeExternal = null;

    // Each anonymous listener captures target. Leaving a listener on its view would keep the
    // fragment reachable through the view and let a late click call choose on an unbound fragment.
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
    prescFeeDetailView.setOnClickListener(null);
    prescFeeDetailView = null;
  }
}
