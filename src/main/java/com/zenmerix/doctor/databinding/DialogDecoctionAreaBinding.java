/*
 * Binds the views of the dialog_decoction_area layout: a LinearLayout root holding a back image, a
 * ScrollView, two TextViews and a SingleLineZoomTextView. inflate creates the tree and passes its
 * root to bind. bind resolves the five children by id in order and returns a binding holding all
 * six references. If any child is missing, it throws an exception that names it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

public final class DialogDecoctionAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Only the ScrollView reference is held. Whatever content sits inside it is not bound by this
   * class.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSupport;

  /**
   * Typed as SingleLineZoomTextView, so the view with id tv_tip must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SingleLineZoomTextView tvTip;

  public DialogDecoctionAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ScrollView scroll, @NonNull TextView tvRight, @NonNull TextView tvSupport,
      @NonNull SingleLineZoomTextView tvTip) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.scroll = scroll;
    this.tvRight = tvRight;
    this.tvSupport = tvSupport;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecoctionAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecoctionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_decoction_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecoctionAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in the order img_back, scroll, tv_right, tv_support, tv_tip. For example, if
    // scroll and tv_tip are both absent, only scroll is named in the exception.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = (TextView) rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      SingleLineZoomTextView tvTip = (SingleLineZoomTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogDecoctionAreaBinding((LinearLayout) rootView, imgBack, scroll, tvRight,
          tvSupport, tvTip);
    }
    // Reached only through a break, so id holds the first missing view's id, never one that was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
