/*
 * Inflates or wraps the item_prescription layout and holds typed references to its root
 * RelativeLayout and twenty-one child views, so callers don't have to look them up again. Both
 * inflate overloads end in bind. bind looks up each child by its R.id in a fixed order and passes
 * the results to the constructor, and it is the one place that checks every reference. The first
 * child that can't be found stops the lookup and raises a NullPointerException that names that ID.
 * An instance can't change once built: all its fields are public final and point at views inside
 * one inflated tree.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemPrescriptionBinding implements ViewBinding {
  /**
   * This is the same view that getRoot returns. bind casts the view it is given, so that view must
   * itself be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ConstraintLayout layoutPacked;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvComplaintsPharmacy;

  @NonNull
  public final TextView tvDiagAgain;

  @NonNull
  public final TextView tvIsAllBought;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoSendTime;

  @NonNull
  public final TextView tvPacked;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvPayByDoctor;

  @NonNull
  public final TextView tvPrescriptionStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecall;

  /**
   * Typed as a plain View, so bind accepts any view class under the view_split ID.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Stores the references as given and checks none of them, despite the NonNull annotations. bind
   * is the path that guarantees each one was found, so a caller who builds an instance directly
   * takes on that check.
   */
  public ItemPrescriptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRed,
      @NonNull ConstraintLayout layoutPacked, @NonNull LinearLayout layoutTags,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout layoutTop,
      @NonNull TextView tvComplaintsPharmacy, @NonNull TextView tvDiagAgain,
      @NonNull TextView tvIsAllBought, @NonNull TextView tvLabel, @NonNull TextView tvLookDetail,
      @NonNull TextView tvMore, @NonNull TextView tvNoSendTime, @NonNull TextView tvPacked,
      @NonNull TextView tvPatientAge, @NonNull TextView tvPatientName, @NonNull TextView tvPatientSex,
      @NonNull TextView tvPayByDoctor, @NonNull TextView tvPrescriptionStatus,
      @NonNull TextView tvPrice, @NonNull TextView tvRecall, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgRed = imgRed;
    this.layoutPacked = layoutPacked;
    this.layoutTags = layoutTags;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.tvComplaintsPharmacy = tvComplaintsPharmacy;
    this.tvDiagAgain = tvDiagAgain;
    this.tvIsAllBought = tvIsAllBought;
    this.tvLabel = tvLabel;
    this.tvLookDetail = tvLookDetail;
    this.tvMore = tvMore;
    this.tvNoSendTime = tvNoSendTime;
    this.tvPacked = tvPacked;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
    this.tvPayByDoctor = tvPayByDoctor;
    this.tvPrescriptionStatus = tvPrescriptionStatus;
    this.tvPrice = tvPrice;
    this.tvRecall = tvRecall;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it.
    // Attachment is always false here and done below, so the returned root is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_prescription, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child still throws even though the view
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the last ID tried can still be read after a break.
    int id;
    // This labelled block works as an early exit. Any failed lookup breaks out to the error path
    // below, and only a complete set of views reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so if several IDs are absent the error names the first
      // one. For example, with both tv_price and tv_recall absent, id holds R.id.tv_price when the
      // break happens.
      id = R.id.img_red;
      // findViewById checks the root and all of its descendants, so these views may sit at any
      // depth under it.
      ImageView imgRed = rootView.findViewById(id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.layout_packed;
      ConstraintLayout layoutPacked = rootView.findViewById(id);
      if (layoutPacked == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_complaints_pharmacy;
      TextView tvComplaintsPharmacy = rootView.findViewById(id);
      if (tvComplaintsPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_diag_again;
      TextView tvDiagAgain = rootView.findViewById(id);
      if (tvDiagAgain == null) {
        break missingId;
      }

      id = R.id.tv_isAllBought;
      TextView tvIsAllBought = rootView.findViewById(id);
      if (tvIsAllBought == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_lookDetail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_noSend_time;
      TextView tvNoSendTime = rootView.findViewById(id);
      if (tvNoSendTime == null) {
        break missingId;
      }

      id = R.id.tv_packed;
      TextView tvPacked = rootView.findViewById(id);
      if (tvPacked == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = rootView.findViewById(id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patientName;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = rootView.findViewById(id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_payByDoctor;
      TextView tvPayByDoctor = rootView.findViewById(id);
      if (tvPayByDoctor == null) {
        break missingId;
      }

      id = R.id.tv_prescriptionStatus;
      TextView tvPrescriptionStatus = rootView.findViewById(id);
      if (tvPrescriptionStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = rootView.findViewById(id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException rather than the
      // NullPointerException below.
      return new ItemPrescriptionBinding((RelativeLayout) rootView, imgRed, layoutPacked,
          layoutTags, layoutTitle, layoutTop, tvComplaintsPharmacy, tvDiagAgain, tvIsAllBought,
          tvLabel, tvLookDetail, tvMore, tvNoSendTime, tvPacked, tvPatientAge, tvPatientName,
          tvPatientSex, tvPayByDoctor, tvPrescriptionStatus, tvPrice, tvRecall, viewSplit);
    }
    // Turns the numeric ID back into its full resource name, so the message shows package, type
    // and entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
