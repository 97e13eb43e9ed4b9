/*
 * Holds typed references to the views of a history diagnosis list item: a custom horizontal scroll
 * view, two images, three linear layouts and thirteen text views, all under a LinearLayout root.
 * The inflate overloads build the tree from item_history_diag and defer to bind, which performs
 * eighteen child lookups in field-name order. In this binding the root itself doubles as the
 * diagnosis layout, so rootView and layoutDiag end up as the same object. bind returns only a
 * fully populated binding and otherwise throws, naming the first absent id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.view.FastHorizontalScrollView;

public final class ItemHistoryDiagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A custom scroll view type. bind assigns the lookup result directly to this type, so the layout
   * must declare this class for horizontal_scroll_view_plan.
   */
  @NonNull
  public final FastHorizontalScrollView horizontalScrollViewPlan;

  @NonNull
  public final ImageView imgDelHistoryDiag;

  @NonNull
  public final ImageView imgEditHistoryDiag;

  @NonNull
  public final LinearLayout layoutBigTakefeedback;

  /**
   * When built through bind, this is the same object as rootView, because bind passes the root for
   * both arguments. Changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout layoutDiag;

  @NonNull
  public final LinearLayout layoutPlanAds;

  @NonNull
  public final TextView titleBianBing;

  @NonNull
  public final TextView titleThought;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvKeepDoctorWords;

  @NonNull
  public final TextView tvPcHistory;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPrescription;

  @NonNull
  public final TextView tvTakeFeedbackBigTitle;

  @NonNull
  public final TextView tvTakeFeedbackDate;

  @NonNull
  public final TextView tvTakeFeedbackLittleTitle;

  @NonNull
  public final TextView tvViewDiagnosis;

  @NonNull
  public final TextView tvXianbingshi;

  @NonNull
  public final TextView viewFeedback;

  /**
   * Accepts rootView and layoutDiag separately, so a direct caller may pass two different views.
   * bind always passes the same one for both.
   */
  public ItemHistoryDiagBinding(@NonNull LinearLayout rootView,
      @NonNull FastHorizontalScrollView horizontalScrollViewPlan,
      @NonNull ImageView imgDelHistoryDiag, @NonNull ImageView imgEditHistoryDiag,
      @NonNull LinearLayout layoutBigTakefeedback, @NonNull LinearLayout layoutDiag,
      @NonNull LinearLayout layoutPlanAds, @NonNull TextView titleBianBing,
      @NonNull TextView titleThought, @NonNull TextView tvBuy, @NonNull TextView tvKeepDoctorWords,
      @NonNull TextView tvPcHistory, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvPrescription, @NonNull TextView tvTakeFeedbackBigTitle,
      @NonNull TextView tvTakeFeedbackDate, @NonNull TextView tvTakeFeedbackLittleTitle,
      @NonNull TextView tvViewDiagnosis, @NonNull TextView tvXianbingshi,
      @NonNull TextView viewFeedback) {
    this.rootView = rootView;
    this.horizontalScrollViewPlan = horizontalScrollViewPlan;
    this.imgDelHistoryDiag = imgDelHistoryDiag;
    this.imgEditHistoryDiag = imgEditHistoryDiag;
    this.layoutBigTakefeedback = layoutBigTakefeedback;
    this.layoutDiag = layoutDiag;
    this.layoutPlanAds = layoutPlanAds;
    this.titleBianBing = titleBianBing;
    this.titleThought = titleThought;
    this.tvBuy = tvBuy;
    this.tvKeepDoctorWords = tvKeepDoctorWords;
    this.tvPcHistory = tvPcHistory;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPrescription = tvPrescription;
    this.tvTakeFeedbackBigTitle = tvTakeFeedbackBigTitle;
    this.tvTakeFeedbackDate = tvTakeFeedbackDate;
    this.tvTakeFeedbackLittleTitle = tvTakeFeedbackLittleTitle;
    this.tvViewDiagnosis = tvViewDiagnosis;
    this.tvXianbingshi = tvXianbingshi;
    this.viewFeedback = viewFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDiagBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout parameters; the caller adds it to
    // a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to derive layout parameters for the root, and attaching is done by
    // addView below. A true flag therefore has to come with a non-null parent.
    View root = inflater.inflate(R.layout.item_history_diag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDiagBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block with id set to that lookup, so the code after
    // the block always reports the first view missing in this order.
    missingId: {
      id = R.id.horizontal_scroll_view_plan;
      FastHorizontalScrollView horizontalScrollViewPlan = rootView.findViewById(id);
      if (horizontalScrollViewPlan == null) {
        break missingId;
      }

      id = R.id.img_del_history_diag;
      ImageView imgDelHistoryDiag = rootView.findViewById(id);
      if (imgDelHistoryDiag == null) {
        break missingId;
      }

      id = R.id.img_edit_history_diag;
      ImageView imgEditHistoryDiag = rootView.findViewById(id);
      if (imgEditHistoryDiag == null) {
        break missingId;
      }

      id = R.id.layout_big_takefeedback;
      LinearLayout layoutBigTakefeedback = rootView.findViewById(id);
      if (layoutBigTakefeedback == null) {
        break missingId;
      }

      // The root view itself is the diagnosis layout.
      LinearLayout layoutDiag = (LinearLayout) rootView;

      // The root cast just above comes after four lookups. A root of another type yields the
      // missing-id exception if one of those four failed, and a ClassCastException otherwise,
      // before layout_plan_ads is ever searched. Since layoutDiag is taken from the root rather
      // than looked up, it has no missing-id check of its own.
      id = R.id.layout_plan_ads;
      LinearLayout layoutPlanAds = rootView.findViewById(id);
      if (layoutPlanAds == null) {
        break missingId;
      }

      id = R.id.title_bianBing;
      TextView titleBianBing = rootView.findViewById(id);
      if (titleBianBing == null) {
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

      // Resource names are case-sensitive, so this id must match tv_keepDoctorWords exactly as
      // declared in the layout.
      id = R.id.tv_keepDoctorWords;
      TextView tvKeepDoctorWords = rootView.findViewById(id);
      if (tvKeepDoctorWords == null) {
        break missingId;
      }

      id = R.id.tv_pc_history;
      TextView tvPcHistory = rootView.findViewById(id);
      if (tvPcHistory == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_prescription;
      TextView tvPrescription = rootView.findViewById(id);
      if (tvPrescription == null) {
        break missingId;
      }

      // The three takeFeedback ids share a mixed-case prefix; each is resolved independently, and
      // a missing one stops the sequence at that point.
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

      id = R.id.tv_view_diagnosis;
      TextView tvViewDiagnosis = rootView.findViewById(id);
      if (tvViewDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_xianbingshi;
      TextView tvXianbingshi = rootView.findViewById(id);
      if (tvXianbingshi == null) {
        break missingId;
      }

      // Despite the view_ prefix, this id is bound as a TextView. The layout must declare a
      // TextView or subclass for view_feedback, or the assignment throws ClassCastException.
      id = R.id.view_feedback;
      TextView viewFeedback = rootView.findViewById(id);
      if (viewFeedback == null) {
        break missingId;
      }

      // layoutDiag is passed both as the root argument and as the diagnosis layout argument, which
      // is what makes the two fields share one object.
      return new ItemHistoryDiagBinding(layoutDiag, horizontalScrollViewPlan, imgDelHistoryDiag,
          imgEditHistoryDiag, layoutBigTakefeedback, layoutDiag, layoutPlanAds, titleBianBing,
          titleThought, tvBuy, tvKeepDoctorWords, tvPcHistory, tvPlanTitle, tvPrescription,
          tvTakeFeedbackBigTitle, tvTakeFeedbackDate, tvTakeFeedbackLittleTitle, tvViewDiagnosis,
          tvXianbingshi, viewFeedback);
    }
    // Reached only after a break, never after the return. The message carries the full resource
    // name of the id that was last searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
