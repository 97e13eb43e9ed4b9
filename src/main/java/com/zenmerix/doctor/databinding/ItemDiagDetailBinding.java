/*
 * Binds the views of the item_diag_detail layout to typed final fields, so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or they call bind directly on a root inflated elsewhere. bind looks up
 * each required child by ID in a fixed order. It either builds the binding with every view or
 * throws on the first absent one, so a returned instance never holds a null field. The root must
 * be a LinearLayout, and layoutDiag is that root rather than a separate child.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.chat.view.FastHorizontalScrollView;

public final class ItemDiagDetailBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is always the same object as layoutDiag.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as FastHorizontalScrollView, so the view with ID horizontal_scroll_view_plan must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FastHorizontalScrollView horizontalScrollViewPlan;

  @NonNull
  public final TextView imgDelHistoryDiag;

  @NonNull
  public final TextView imgEditHistoryDiag;

  @NonNull
  public final LinearLayout layoutBigTakefeedback;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and rootView refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutDiag;

  @NonNull
  public final LinearLayout layoutPlanAds;

  @NonNull
  public final LinearLayout llSecret;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView titleBianBing;

  @NonNull
  public final TextView titleChiefComplaint;

  @NonNull
  public final TextView titleThought;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDiagNum;

  @NonNull
  public final TextView tvKeepDoctorWords;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPcHistory;

  @NonNull
  public final TextView tvPrescription;

  @NonNull
  public final TextView tvTakeFeedbackBigTitle;

  @NonNull
  public final TextView tvTakeFeedbackDate;

  @NonNull
  public final TextView tvTakeFeedbackLittleTitle;

  @NonNull
  public final TextView tvXianbingshi;

  @NonNull
  public final TextView viewFeedback;

  /**
   * Stores the given views without checking them; only bind guarantees that every argument is
   * non-null and comes from one hierarchy.
   */
  public ItemDiagDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FastHorizontalScrollView horizontalScrollViewPlan,
      @NonNull TextView imgDelHistoryDiag, @NonNull TextView imgEditHistoryDiag,
      @NonNull LinearLayout layoutBigTakefeedback, @NonNull LinearLayout layoutDiag,
      @NonNull LinearLayout layoutPlanAds, @NonNull LinearLayout llSecret,
      @NonNull RelativeLayout rlHeader, @NonNull TextView titleBianBing,
      @NonNull TextView titleChiefComplaint, @NonNull TextView titleThought,
      @NonNull TextView tvBuy, @NonNull TextView tvDiagNum, @NonNull TextView tvKeepDoctorWords,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPcHistory,
      @NonNull TextView tvPrescription, @NonNull TextView tvTakeFeedbackBigTitle,
      @NonNull TextView tvTakeFeedbackDate, @NonNull TextView tvTakeFeedbackLittleTitle,
      @NonNull TextView tvXianbingshi, @NonNull TextView viewFeedback) {
    this.rootView = rootView;
    this.horizontalScrollViewPlan = horizontalScrollViewPlan;
    this.imgDelHistoryDiag = imgDelHistoryDiag;
    this.imgEditHistoryDiag = imgEditHistoryDiag;
    this.layoutBigTakefeedback = layoutBigTakefeedback;
    this.layoutDiag = layoutDiag;
    this.layoutPlanAds = layoutPlanAds;
    this.llSecret = llSecret;
    this.rlHeader = rlHeader;
    this.titleBianBing = titleBianBing;
    this.titleChiefComplaint = titleChiefComplaint;
    this.titleThought = titleThought;
    this.tvBuy = tvBuy;
    this.tvDiagNum = tvDiagNum;
    this.tvKeepDoctorWords = tvKeepDoctorWords;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPcHistory = tvPcHistory;
    this.tvPrescription = tvPrescription;
    this.tvTakeFeedbackBigTitle = tvTakeFeedbackBigTitle;
    this.tvTakeFeedbackDate = tvTakeFeedbackDate;
    this.tvTakeFeedbackLittleTitle = tvTakeFeedbackLittleTitle;
    this.tvXianbingshi = tvXianbingshi;
    this.viewFeedback = viewFeedback;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemDiagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView runs afterwards, so bind sees the same
   * detached root in both cases. A true flag with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ItemDiagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Every lookup stores its ID first and breaks out on null, and the block ends in a return, so
    // code after the block runs only when a view is absent. For example, if tv_buy is absent, all
    // earlier lookups succeed, id equals R.id.tv_buy at the break, and later IDs are never tried.
    missingId: {
      id = R.id.horizontal_scroll_view_plan;
      FastHorizontalScrollView horizontalScrollViewPlan = rootView.findViewById(id);
      if (horizontalScrollViewPlan == null) {
        break missingId;
      }

      id = R.id.img_del_history_diag;
      TextView imgDelHistoryDiag = rootView.findViewById(id);
      if (imgDelHistoryDiag == null) {
        break missingId;
      }

      id = R.id.img_edit_history_diag;
      TextView imgEditHistoryDiag = rootView.findViewById(id);
      if (imgEditHistoryDiag == null) {
        break missingId;
      }

      id = R.id.layout_big_takefeedback;
      LinearLayout layoutBigTakefeedback = rootView.findViewById(id);
      if (layoutBigTakefeedback == null) {
        break missingId;
      }

      // Uses the root itself, so no null check is needed; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout layoutDiag = (LinearLayout) rootView;

      id = R.id.layout_plan_ads;
      LinearLayout layoutPlanAds = rootView.findViewById(id);
      if (layoutPlanAds == null) {
        break missingId;
      }

      id = R.id.ll_secret;
      LinearLayout llSecret = rootView.findViewById(id);
      if (llSecret == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.title_bianBing;
      TextView titleBianBing = rootView.findViewById(id);
      if (titleBianBing == null) {
        break missingId;
      }

      id = R.id.title_chiefComplaint;
      TextView titleChiefComplaint = rootView.findViewById(id);
      if (titleChiefComplaint == null) {
        break missingId;
      }

      id = R.id.title_thought;
      TextView titleThought = rootView.findViewById(id);
      if (titleThought == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_diag_num;
      TextView tvDiagNum = rootView.findViewById(id);
      if (tvDiagNum == null) {
        break missingId;
      }

      id = R.id.tv_keepDoctorWords;
      TextView tvKeepDoctorWords = rootView.findViewById(id);
      if (tvKeepDoctorWords == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_pc_history;
      TextView tvPcHistory = rootView.findViewById(id);
      if (tvPcHistory == null) {
        break missingId;
      }

      id = R.id.tv_prescription;
      TextView tvPrescription = rootView.findViewById(id);
      if (tvPrescription == null) {
        break missingId;
      }

      id = R.id.tv_takeFeedback_big_title;
      TextView tvTakeFeedbackBigTitle = rootView.findViewById(id);
      if (tvTakeFeedbackBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_takeFeedback_date;
      TextView tvTakeFeedbackDate = rootView.findViewById(id);
      if (tvTakeFeedbackDate == null) {
        break missingId;
      }

      id = R.id.tv_takeFeedback_little_title;
      TextView tvTakeFeedbackLittleTitle = rootView.findViewById(id);
      if (tvTakeFeedbackLittleTitle == null) {
        break missingId;
      }

      id = R.id.tv_xianbingshi;
      TextView tvXianbingshi = rootView.findViewById(id);
      if (tvXianbingshi == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      TextView viewFeedback = rootView.findViewById(id);
      if (viewFeedback == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null.
      return new ItemDiagDetailBinding((LinearLayout) rootView, horizontalScrollViewPlan,
          imgDelHistoryDiag, imgEditHistoryDiag, layoutBigTakefeedback, layoutDiag, layoutPlanAds,
          llSecret, rlHeader, titleBianBing, titleChiefComplaint, titleThought, tvBuy, tvDiagNum,
          tvKeepDoctorWords, tvPatientInfo, tvPcHistory, tvPrescription, tvTakeFeedbackBigTitle,
          tvTakeFeedbackDate, tvTakeFeedbackLittleTitle, tvXianbingshi, viewFeedback);
    }
    // Converts the numeric ID into its full resource name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result and makes the failure appear
    // at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
