/*
 * Holds typed references to the views of the fragment_take_photo layout so callers can use them
 * without repeated lookups. inflate builds the view tree from that layout, optionally adds it to a
 * parent, and passes it to bind. bind finds each of the twenty-nine child views by resource id and
 * hands them, with the root, to the constructor. The root given to bind must be a RelativeLayout
 * that contains every listed id, or bind throws before any binding exists. Once built, the binding
 * stores references only and keeps no other state.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the single
 * view tree it was built from; inflating again yields a new binding.
 */
public final class FragmentTakePhotoBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; bind fills it by casting the view it receives,
   * so it is that same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editPhotoSupplement;

  @NonNull
  public final ImageView imgAddPhoto;

  @NonNull
  public final PhotoView imgBig;

  @NonNull
  public final ImageView imgHowToTake;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutConsultFee;

  @NonNull
  public final LinearLayout layoutPrescContainer;

  @NonNull
  public final LinearLayout layoutPrescFee;

  @NonNull
  public final LinearLayout layoutPrescFeeSpecial;

  @NonNull
  public final LinearLayout layoutStatement;

  @NonNull
  public final LinearLayout layoutUploadedHerb;

  @NonNull
  public final TextView tvCant;

  @NonNull
  public final TextView tvCheckOthers;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvChooseStatePharmacy;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvConsultFee;

  @NonNull
  public final TextView tvConsultFeeTitle;

  @NonNull
  public final TextView tvContactConfirm;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvPhotoContain;

  @NonNull
  public final TextView tvRuleDesc;

  @NonNull
  public final TextView tvSelfOptional;

  @NonNull
  public final TextView tvSettingPrescSpecial;

  @NonNull
  public final TextView tvSupplementTitle;

  @NonNull
  public final TextView tvToastAlert;

  @NonNull
  public final TextView tvToxicityAlert;

  @NonNull
  public final TextView tvUploadAlertTitle;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Only stores the references it is given, with no lookup or null check, so the non-null
   * guarantee holds only for instances built through bind, which passes views it has already
   * checked.
   */
  public FragmentTakePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editPhotoSupplement, @NonNull ImageView imgAddPhoto,
      @NonNull PhotoView imgBig, @NonNull ImageView imgHowToTake, @NonNull LinearLayout layoutAdd,
      @NonNull RelativeLayout layoutConsultFee, @NonNull LinearLayout layoutPrescContainer,
      @NonNull LinearLayout layoutPrescFee, @NonNull LinearLayout layoutPrescFeeSpecial,
      @NonNull LinearLayout layoutStatement, @NonNull LinearLayout layoutUploadedHerb,
      @NonNull TextView tvCant, @NonNull TextView tvCheckOthers, @NonNull TextView tvChoosePhoto,
      @NonNull TextView tvChooseStatePharmacy, @NonNull TextView tvComplete,
      @NonNull TextView tvConsultFee, @NonNull TextView tvConsultFeeTitle,
      @NonNull TextView tvContactConfirm, @NonNull TextView tvFeeTitle,
      @NonNull TextView tvPhotoContain, @NonNull TextView tvRuleDesc,
      @NonNull TextView tvSelfOptional, @NonNull TextView tvSettingPrescSpecial,
      @NonNull TextView tvSupplementTitle, @NonNull TextView tvToastAlert,
      @NonNull TextView tvToxicityAlert, @NonNull TextView tvUploadAlertTitle,
      @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.editPhotoSupplement = editPhotoSupplement;
    this.imgAddPhoto = imgAddPhoto;
    this.imgBig = imgBig;
    this.imgHowToTake = imgHowToTake;
    this.layoutAdd = layoutAdd;
    this.layoutConsultFee = layoutConsultFee;
    this.layoutPrescContainer = layoutPrescContainer;
    this.layoutPrescFee = layoutPrescFee;
    this.layoutPrescFeeSpecial = layoutPrescFeeSpecial;
    this.layoutStatement = layoutStatement;
    this.layoutUploadedHerb = layoutUploadedHerb;
    this.tvCant = tvCant;
    this.tvCheckOthers = tvCheckOthers;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvChooseStatePharmacy = tvChooseStatePharmacy;
    this.tvComplete = tvComplete;
    this.tvConsultFee = tvConsultFee;
    this.tvConsultFeeTitle = tvConsultFeeTitle;
    this.tvContactConfirm = tvContactConfirm;
    this.tvFeeTitle = tvFeeTitle;
    this.tvPhotoContain = tvPhotoContain;
    this.tvRuleDesc = tvRuleDesc;
    this.tvSelfOptional = tvSelfOptional;
    this.tvSettingPrescSpecial = tvSettingPrescSpecial;
    this.tvSupplementTitle = tvSupplementTitle;
    this.tvToastAlert = tvToastAlert;
    this.tvToxicityAlert = tvToxicityAlert;
    this.tvUploadAlertTitle = tvUploadAlertTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_width and layout_height
   * attributes into LayoutParams, so whoever adds the root later must supply its sizing.
   */
  @NonNull
  public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach false so it still generates LayoutParams for the
   * root from the layout's attributes; attachToParent true requires a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added to parent before this lookup, so a
    // layout missing an id throws here with the view still attached.
    return bind(root);
  }

  /**
   * Looks up each child by id in field order and stops at the first absent one; the root itself is
   * cast, not looked up, so it must be a RelativeLayout. Works on any view tree, not only one
   * built by inflate.
   */
  @NonNull
  public static FragmentTakePhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each null check breaks out of this labeled block, skipping the return so control falls
    // through to the throw below; the return inside the block is the only normal exit.
    missingId:
    {
      // Example: if the first ten ids resolve and layout_uploaded_herb does not, id is left at
      // R.id.layout_uploaded_herb, the break skips the remaining eighteen lookups, and the
      // exception names that id.
      id = R.id.edit_photo_supplement;
      EditText editPhotoSupplement = rootView.findViewById(id);
      if (editPhotoSupplement == null) {
        break missingId;
      }

      id = R.id.img_addPhoto;
      ImageView imgAddPhoto = rootView.findViewById(id);
      if (imgAddPhoto == null) {
        break missingId;
      }

      id = R.id.img_big;
      // findViewById infers its return type from this local, so a view under img_big that is not a
      // PhotoView throws ClassCastException at this assignment instead of the missing-view error.
      PhotoView imgBig = rootView.findViewById(id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.img_howToTake;
      ImageView imgHowToTake = rootView.findViewById(id);
      if (imgHowToTake == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_consult_fee;
      RelativeLayout layoutConsultFee = rootView.findViewById(id);
      if (layoutConsultFee == null) {
        break missingId;
      }

      id = R.id.layout_presc_container;
      LinearLayout layoutPrescContainer = rootView.findViewById(id);
      if (layoutPrescContainer == null) {
        break missingId;
      }

      id = R.id.layout_presc_fee;
      LinearLayout layoutPrescFee = rootView.findViewById(id);
      if (layoutPrescFee == null) {
        break missingId;
      }

      id = R.id.layout_presc_fee_special;
      LinearLayout layoutPrescFeeSpecial = rootView.findViewById(id);
      if (layoutPrescFeeSpecial == null) {
        break missingId;
      }

      id = R.id.layout_statement;
      LinearLayout layoutStatement = rootView.findViewById(id);
      if (layoutStatement == null) {
        break missingId;
      }

      id = R.id.layout_uploaded_herb;
      LinearLayout layoutUploadedHerb = rootView.findViewById(id);
      if (layoutUploadedHerb == null) {
        break missingId;
      }

      id = R.id.tv_cant;
      TextView tvCant = rootView.findViewById(id);
      if (tvCant == null) {
        break missingId;
      }

      id = R.id.tv_check_others;
      TextView tvCheckOthers = rootView.findViewById(id);
      if (tvCheckOthers == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo;
      TextView tvChoosePhoto = rootView.findViewById(id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_chooseStatePharmacy;
      TextView tvChooseStatePharmacy = rootView.findViewById(id);
      if (tvChooseStatePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_consult_fee;
      TextView tvConsultFee = rootView.findViewById(id);
      if (tvConsultFee == null) {
        break missingId;
      }

      id = R.id.tv_consult_fee_title;
      TextView tvConsultFeeTitle = rootView.findViewById(id);
      if (tvConsultFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_confirm;
      TextView tvContactConfirm = rootView.findViewById(id);
      if (tvContactConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_contain;
      TextView tvPhotoContain = rootView.findViewById(id);
      if (tvPhotoContain == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc;
      TextView tvRuleDesc = rootView.findViewById(id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      id = R.id.tv_self_optional;
      TextView tvSelfOptional = rootView.findViewById(id);
      if (tvSelfOptional == null) {
        break missingId;
      }

      id = R.id.tv_setting_presc_special;
      TextView tvSettingPrescSpecial = rootView.findViewById(id);
      if (tvSettingPrescSpecial == null) {
        break missingId;
      }

      id = R.id.tv_supplement_title;
      TextView tvSupplementTitle = rootView.findViewById(id);
      if (tvSupplementTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast_alert;
      TextView tvToastAlert = rootView.findViewById(id);
      if (tvToastAlert == null) {
        break missingId;
      }

      id = R.id.tv_toxicityAlert;
      TextView tvToxicityAlert = rootView.findViewById(id);
      if (tvToxicityAlert == null) {
        break missingId;
      }

      id = R.id.tv_uploadAlertTitle;
      TextView tvUploadAlertTitle = rootView.findViewById(id);
      if (tvUploadAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = rootView.findViewById(id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // The root cast is checked only here, after all twenty-nine lookups succeed; argument order
      // must match the constructor's parameters exactly, because most of them share the TextView
      // type and a swap would still compile.
      return new FragmentTakePhotoBinding((RelativeLayout) rootView, editPhotoSupplement,
          imgAddPhoto, imgBig, imgHowToTake, layoutAdd, layoutConsultFee, layoutPrescContainer,
          layoutPrescFee, layoutPrescFeeSpecial, layoutStatement, layoutUploadedHerb, tvCant,
          tvCheckOthers, tvChoosePhoto, tvChooseStatePharmacy, tvComplete, tvConsultFee,
          tvConsultFeeTitle, tvContactConfirm, tvFeeTitle, tvPhotoContain, tvRuleDesc,
          tvSelfOptional, tvSettingPrescSpecial, tvSupplementTitle, tvToastAlert, tvToxicityAlert,
          tvUploadAlertTitle, tvUploadTitle);
    }
    // getResourceName returns the full name in package:type/entry form, ending in something like
    // id/tv_cant, and itself throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a binding that bind does return always has
    // every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
