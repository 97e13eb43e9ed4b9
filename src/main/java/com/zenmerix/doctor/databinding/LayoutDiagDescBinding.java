/*
 * Holds typed references to the views of the layout_diag_desc layout, whose root is a ScrollView.
 * inflate builds the tree, optionally attaches it to a parent, and then calls bind. bind looks up
 * each required child by id and throws on the first one it cannot find. The scroll-view field is
 * taken from the root itself rather than from a lookup.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutDiagDescBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout frameLayoutPresc;

  @NonNull
  public final ImageView imgCloseHow;

  @NonNull
  public final ImageView imgHow;

  @NonNull
  public final RelativeLayout layoutHow;

  /**
   * Refers to the same object as rootView, so scrolling or changing one is the same as changing
   * the other.
   */
  @NonNull
  public final ScrollView scrollViewPresc;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvRuleDesc;

  /**
   * Stores the eight arguments without checks; non-null values come only from bind.
   */
  public LayoutDiagDescBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout frameLayoutPresc, @NonNull ImageView imgCloseHow,
      @NonNull ImageView imgHow, @NonNull RelativeLayout layoutHow,
      @NonNull ScrollView scrollViewPresc, @NonNull TextView tvNextStep,
      @NonNull TextView tvRuleDesc) {
    this.rootView = rootView;
    this.frameLayoutPresc = frameLayoutPresc;
    this.imgCloseHow = imgCloseHow;
    this.imgHow = imgHow;
    this.layoutHow = layoutHow;
    this.scrollViewPresc = scrollViewPresc;
    this.tvNextStep = tvNextStep;
    this.tvRuleDesc = tvRuleDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiagDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiagDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true, and bind then runs while the root is already
    // attached.
    View root = inflater.inflate(R.layout.layout_diag_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiagDescBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the message after the block names the view that was not
    // found.
    int id;
    // For example, if frameLayout_presc and img_close_how are found but img_how is not, id is
    // R.id.img_how at the break and the exception names that entry.
    missingId: {
      id = R.id.frameLayout_presc;
      FrameLayout frameLayoutPresc = rootView.findViewById(id);
      if (frameLayoutPresc == null) {
        break missingId;
      }

      id = R.id.img_close_how;
      ImageView imgCloseHow = rootView.findViewById(id);
      if (imgCloseHow == null) {
        break missingId;
      }

      id = R.id.img_how;
      ImageView imgHow = rootView.findViewById(id);
      if (imgHow == null) {
        break missingId;
      }

      id = R.id.layout_how;
      RelativeLayout layoutHow = rootView.findViewById(id);
      if (layoutHow == null) {
        break missingId;
      }

      // The root view itself is the scroll view.
      ScrollView scrollViewPresc = (ScrollView) rootView;

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc;
      TextView tvRuleDesc = rootView.findViewById(id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      // rootView is passed as both the root and scrollViewPresc, so both fields hold the same
      // ScrollView. The cast fails with a ClassCastException if the root is of another class.
      return new LayoutDiagDescBinding((ScrollView) rootView, frameLayoutPresc, imgCloseHow, imgHow,
          layoutHow, scrollViewPresc, tvNextStep, tvRuleDesc);
    }
    // Converts the id into its package:type/entry name for a readable message, which is thrown as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
