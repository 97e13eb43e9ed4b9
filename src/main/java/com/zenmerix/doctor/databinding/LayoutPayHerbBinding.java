/*
 * Gives typed access to the root LinearLayout of the layout_pay_herb layout and ten views under
 * it: one EditText and nine TextViews. Both inflate overloads finish in bind. bind looks up the
 * ten ids in a fixed order and builds the holder only when every lookup returns a view. The first
 * missing id ends the search and is named in a NullPointerException. Instances built any other way
 * come from the public constructor, which takes the views exactly as given.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutPayHerbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The only editable view in this holder; every other child is exposed as a TextView.
   */
  @NonNull
  public final EditText editInform;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAllFee;

  @NonNull
  public final TextView tvConsultationFee;

  @NonNull
  public final TextView tvFreightFee;

  @NonNull
  public final TextView tvHerbFee;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvMedicineNum;

  @NonNull
  public final TextView tvReplacementFee;

  public LayoutPayHerbBinding(@NonNull LinearLayout root, @NonNull EditText editInform,
      @NonNull TextView textView2, @NonNull TextView tvAgreement, @NonNull TextView tvAllFee,
      @NonNull TextView tvConsultationFee, @NonNull TextView tvFreightFee,
      @NonNull TextView tvHerbFee, @NonNull TextView tvMedicineDesc,
      @NonNull TextView tvMedicineNum, @NonNull TextView tvReplacementFee) {
    this.root = root;
    this.editInform = editInform;
    this.textView2 = textView2;
    this.tvAgreement = tvAgreement;
    this.tvAllFee = tvAllFee;
    this.tvConsultationFee = tvConsultationFee;
    this.tvFreightFee = tvFreightFee;
    this.tvHerbFee = tvHerbFee;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvMedicineNum = tvMedicineNum;
    this.tvReplacementFee = tvReplacementFee;
  }

  /**
   * Returns the root passed at construction, which for bind is the view bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPayHerbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params. When
    // attachToParent is true the addView below attaches the root, and parent must not be null
    // then.
    View root = inflater.inflate(R.layout.layout_pay_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayHerbBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the error path sees the id whose lookup failed.
    int id;
    // Any of the ten breaks skips the constructor and goes to the throw. Because checks run top to
    // bottom, a tree lacking both tv_allFee and tv_medicine_num reports tv_allFee.
    missingId: {
      id = R.id.edit_inform;
      EditText editInform = rootView.findViewById(id);
      if (editInform == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_allFee;
      TextView tvAllFee = rootView.findViewById(id);
      if (tvAllFee == null) {
        break missingId;
      }

      id = R.id.tv_consultationFee;
      TextView tvConsultationFee = rootView.findViewById(id);
      if (tvConsultationFee == null) {
        break missingId;
      }

      id = R.id.tv_freightFee;
      TextView tvFreightFee = rootView.findViewById(id);
      if (tvFreightFee == null) {
        break missingId;
      }

      id = R.id.tv_herbFee;
      TextView tvHerbFee = rootView.findViewById(id);
      if (tvHerbFee == null) {
        break missingId;
      }

      id = R.id.tv_medicine_desc;
      TextView tvMedicineDesc = rootView.findViewById(id);
      if (tvMedicineDesc == null) {
        break missingId;
      }

      id = R.id.tv_medicine_num;
      TextView tvMedicineNum = rootView.findViewById(id);
      if (tvMedicineNum == null) {
        break missingId;
      }

      id = R.id.tv_replacementFee;
      TextView tvReplacementFee = rootView.findViewById(id);
      if (tvReplacementFee == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed. The ten children follow in the
      // same order as the constructor's parameters.
      return new LayoutPayHerbBinding((LinearLayout) rootView, editInform, textView2, tvAgreement,
          tvAllFee, tvConsultationFee, tvFreightFee, tvHerbFee, tvMedicineDesc, tvMedicineNum,
          tvReplacementFee);
    }
    // Turns the failing id into its resource name so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
