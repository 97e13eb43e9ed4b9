/*
 * Binds the activity_multiparty_call layout to fifteen typed fields plus its LinearLayout root.
 * inflate builds the tree from that layout, optionally adds it to a parent, and calls bind. bind
 * finds each child by ID in a fixed order and calls the constructor only after all fifteen are
 * found. The first ID found absent stops the search and ends in a NullPointerException that names
 * that view. Every field is final and set once in the constructor, so a binding always holds the
 * same views for its whole life.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.LVRecZoom;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.groupview.GroupView;

public final class ActivityMultipartyCallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgLeft;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final GroupView imgRight;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final Guideline line3;

  @NonNull
  public final Guideline line4;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftPhone;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightNameTwo;

  @NonNull
  public final LVRecZoom viewLeftLine;

  @NonNull
  public final LVRecZoom viewRightLine;

  public ActivityMultipartyCallBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgLeft, @NonNull ImageView imgPhone, @NonNull GroupView imgRight,
      @NonNull FrameLayout layoutFooter, @NonNull Guideline line1, @NonNull Guideline line2,
      @NonNull Guideline line3, @NonNull Guideline line4, @NonNull TextView tvHead,
      @NonNull TextView tvLeftName, @NonNull TextView tvLeftPhone, @NonNull TextView tvRightName,
      @NonNull TextView tvRightNameTwo, @NonNull LVRecZoom viewLeftLine,
      @NonNull LVRecZoom viewRightLine) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgPhone = imgPhone;
    this.imgRight = imgRight;
    this.layoutFooter = layoutFooter;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvHead = tvHead;
    this.tvLeftName = tvLeftName;
    this.tvLeftPhone = tvLeftPhone;
    this.tvRightName = tvRightName;
    this.tvRightNameTwo = tvRightNameTwo;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipartyCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the root is inflated without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipartyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the call returns the inflated root; when parent is given, it
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_multiparty_call, parent, false);
    // This branch calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipartyCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup returns null the break
    // carries that exact ID out to the error below.
    missingId: {
      id = R.id.img_left;
      CircleImageView imgLeft = (CircleImageView) rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = (ImageView) rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_right;
      GroupView imgRight = (GroupView) rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      FrameLayout layoutFooter = (FrameLayout) rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      // The four guidelines are found and required like any other child; if any is missing from
      // the layout, bind fails.
      id = R.id.line_1;
      Guideline line1 = (Guideline) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      Guideline line2 = (Guideline) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      Guideline line3 = (Guideline) rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      Guideline line4 = (Guideline) rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = (TextView) rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = (TextView) rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_phone;
      TextView tvLeftPhone = (TextView) rootView.findViewById(id);
      if (tvLeftPhone == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = (TextView) rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_right_name_two;
      TextView tvRightNameTwo = (TextView) rootView.findViewById(id);
      if (tvRightNameTwo == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      LVRecZoom viewLeftLine = (LVRecZoom) rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      LVRecZoom viewRightLine = (LVRecZoom) rootView.findViewById(id);
      if (viewRightLine == null) {
        break missingId;
      }

      // Runs only if all fifteen lookups returned non-null views; the cast needs the tree's root
      // to be a LinearLayout.
      return new ActivityMultipartyCallBinding((LinearLayout) rootView, imgLeft, imgPhone, imgRight,
          layoutFooter, line1, line2, line3, line4, tvHead, tvLeftName, tvLeftPhone, tvRightName,
          tvRightNameTwo, viewLeftLine, viewRightLine);
    }
    // id now holds the first missing ID in lookup order; for example, if both tv_head and
    // view_left_line are absent, only tv_head is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
