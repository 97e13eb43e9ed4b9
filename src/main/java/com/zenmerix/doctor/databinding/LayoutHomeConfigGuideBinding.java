/*
 * Holds typed references to the layout_home_config_guide layout: a LinearLayout root with four
 * children, including a ConstraintLayout clLayout and the tvIKnow TextView. inflate creates the
 * tree and passes it to bind. bind resolves all four children before constructing, so a returned
 * instance never has an empty field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutHomeConfigGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvIKnow;

  /**
   * Assigns without checks; bind supplies references it has already checked for null.
   */
  public LayoutHomeConfigGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivLink,
      @NonNull LinearLayout llTips, @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivLink = ivLink;
    this.llTips = llTips;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeConfigGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeConfigGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView attaches the root, and it fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_config_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeConfigGuideBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can report it.
    int id;
    // tvIKnow is looked up under R.id.tvIKnow, unlike the snake_case ids before it; if ll_tips and
    // tvIKnow are both absent, only ll_tips is reported.
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = (ConstraintLayout) rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = (ImageView) rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = (LinearLayout) rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      TextView tvIKnow = (TextView) rootView.findViewById(id);
      if (tvIKnow == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; any other root throws ClassCastException.
      return new LayoutHomeConfigGuideBinding((LinearLayout) rootView, clLayout, ivLink, llTips,
          tvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
