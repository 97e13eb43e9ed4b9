/*
 * Gives direct, typed references to the views of the activity_view_record layout so callers need
 * no lookups of their own. A binding comes either from inflate, which builds the layout and hands
 * its root to bind, or from bind alone for a view tree that already exists. bind looks up
 * twenty-three views by ID in a fixed order and stops at the first one that is absent. The
 * constructor runs only after every lookup has succeeded, so each field of a returned binding is
 * non-null and never changes.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.GridViewForScrollview;

public final class ActivityViewRecordBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; bind fills it by casting the view it was given, so
   * that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridViewForScrollview gridviewPics;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final LinearLayout layoutDiagContent;

  @NonNull
  public final LinearLayout layoutDoctorAdvice;

  @NonNull
  public final LinearLayout layoutFees;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutPresc;

  @NonNull
  public final LinearLayout layoutSickHis;

  @NonNull
  public final LinearLayout layoutThought;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDiagContent;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwn;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvPrescDetails;

  @NonNull
  public final TextView tvRecognizeResult;

  @NonNull
  public final TextView tvSickHis;

  @NonNull
  public final TextView tvThought;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * No checks happen here; the NonNull promise on each field rests on bind having found every view
   * before this call.
   */
  public ActivityViewRecordBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewForScrollview gridviewPics, @NonNull ImageButton imgBack,
      @NonNull CircleImageView imgHead, @NonNull LinearLayout layoutDiagContent,
      @NonNull LinearLayout layoutDoctorAdvice, @NonNull LinearLayout layoutFees,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutPresc,
      @NonNull LinearLayout layoutSickHis, @NonNull LinearLayout layoutThought,
      @NonNull TextView tvAge, @NonNull TextView tvDiagContent, @NonNull TextView tvFeeTitle,
      @NonNull TextView tvMain, @NonNull TextView tvName, @NonNull TextView tvOwn,
      @NonNull TextView tvPicTitle, @NonNull TextView tvPrescDetails,
      @NonNull TextView tvRecognizeResult, @NonNull TextView tvSickHis, @NonNull TextView tvThought,
      @NonNull TextView tvTime, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.gridviewPics = gridviewPics;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.layoutDiagContent = layoutDiagContent;
    this.layoutDoctorAdvice = layoutDoctorAdvice;
    this.layoutFees = layoutFees;
    this.layoutMain = layoutMain;
    this.layoutPresc = layoutPresc;
    this.layoutSickHis = layoutSickHis;
    this.layoutThought = layoutThought;
    this.tvAge = tvAge;
    this.tvDiagContent = tvDiagContent;
    this.tvFeeTitle = tvFeeTitle;
    this.tvMain = tvMain;
    this.tvName = tvName;
    this.tvOwn = tvOwn;
    this.tvPicTitle = tvPicTitle;
    this.tvPrescDetails = tvPrescDetails;
    this.tvRecognizeResult = tvRecognizeResult;
    this.tvSickHis = tvSickHis;
    this.tvThought = tvThought;
    this.tvTime = tvTime;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent to build params for, and the
    // caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, since LayoutInflater returns the
    // parent instead when it attaches. Passing parent still lets the root's layout params be built
    // for that parent type.
    View root = inflater.inflate(R.layout.activity_view_record, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout meets the same required-view check as
    // an existing tree.
    return bind(root);
  }

  @NonNull
  public static ActivityViewRecordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the break leaves the block,
    // id still holds the ID that was missing.
    int id;
    // The block can end only by its return or by a break, so code after it runs only when some
    // view was absent.
    missingId: {
      id = R.id.gridview_pics;
      // findViewById searches rootView and all its descendants and returns null on no match. The
      // generic result is cast to the variable's type, so a view of another class under this ID
      // throws ClassCastException.
      GridViewForScrollview gridviewPics = rootView.findViewById(id);
      if (gridviewPics == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_diag_content;
      LinearLayout layoutDiagContent = rootView.findViewById(id);
      if (layoutDiagContent == null) {
        break missingId;
      }

      id = R.id.layout_doctor_advice;
      LinearLayout layoutDoctorAdvice = rootView.findViewById(id);
      if (layoutDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.layout_fees;
      LinearLayout layoutFees = rootView.findViewById(id);
      if (layoutFees == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_presc;
      LinearLayout layoutPresc = rootView.findViewById(id);
      if (layoutPresc == null) {
        break missingId;
      }

      id = R.id.layout_sick_his;
      LinearLayout layoutSickHis = rootView.findViewById(id);
      if (layoutSickHis == null) {
        break missingId;
      }

      id = R.id.layout_thought;
      LinearLayout layoutThought = rootView.findViewById(id);
      if (layoutThought == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_diag_content;
      TextView tvDiagContent = rootView.findViewById(id);
      if (tvDiagContent == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_own;
      TextView tvOwn = rootView.findViewById(id);
      if (tvOwn == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      TextView tvPicTitle = rootView.findViewById(id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_presc_details;
      TextView tvPrescDetails = rootView.findViewById(id);
      if (tvPrescDetails == null) {
        break missingId;
      }

      id = R.id.tv_recognize_result;
      TextView tvRecognizeResult = rootView.findViewById(id);
      if (tvRecognizeResult == null) {
        break missingId;
      }

      id = R.id.tv_sick_his;
      TextView tvSickHis = rootView.findViewById(id);
      if (tvSickHis == null) {
        break missingId;
      }

      id = R.id.tv_thought;
      TextView tvThought = rootView.findViewById(id);
      if (tvThought == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityViewRecordBinding((LinearLayout) rootView, gridviewPics, imgBack, imgHead,
          layoutDiagContent, layoutDoctorAdvice, layoutFees, layoutMain, layoutPresc, layoutSickHis,
          layoutThought, tvAge, tvDiagContent, tvFeeTitle, tvMain, tvName, tvOwn, tvPicTitle,
          tvPrescDetails, tvRecognizeResult, tvSickHis, tvThought, tvTime, tvTitleRight);
    }
    // The numeric ID is turned into its full resource name, so a missing tv_age, for example,
    // gives a message ending in "id/tv_age" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
