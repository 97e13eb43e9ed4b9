/*
 * Binds the layout_msg_animate layout, giving typed access to two LeftCircleImg head views, a
 * CustomWebView and a LinearLayout. inflate builds the root from the layout and passes it to bind.
 * bind looks up the four children by id in a fixed order, then either returns a binding holding
 * them with the root or throws naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.widgets.CustomWebView;

public final class LayoutMsgAnimateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LeftCircleImg ivHeadLeft;

  @NonNull
  public final LeftCircleImg ivHeadRight;

  @NonNull
  public final CustomWebView webAnimate;

  /**
   * Found by its own id, so this is a child container, not the root.
   */
  @NonNull
  public final LinearLayout webParent;

  public LayoutMsgAnimateBinding(@NonNull RelativeLayout rootView,
      @NonNull LeftCircleImg ivHeadLeft, @NonNull LeftCircleImg ivHeadRight,
      @NonNull CustomWebView webAnimate, @NonNull LinearLayout webParent) {
    this.rootView = rootView;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.webAnimate = webAnimate;
    this.webParent = webParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgAnimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Any attach happens next, before bind checks the
    // children, so a failed bind still leaves the root added to parent.
    View root = inflater.inflate(R.layout.layout_msg_animate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgAnimateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if iv_head_left and iv_head_right are found but web_animate is missing, the break
      // leaves id at R.id.web_animate, and web_parent is never looked up.
      id = R.id.iv_head_left;
      LeftCircleImg ivHeadLeft = rootView.findViewById(id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      LeftCircleImg ivHeadRight = rootView.findViewById(id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.web_animate;
      CustomWebView webAnimate = rootView.findViewById(id);
      if (webAnimate == null) {
        break missingId;
      }

      id = R.id.web_parent;
      LinearLayout webParent = rootView.findViewById(id);
      if (webParent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. Casting the root to RelativeLayout throws
      // ClassCastException for any other root type.
      return new LayoutMsgAnimateBinding((RelativeLayout) rootView, ivHeadLeft, ivHeadRight,
          webAnimate, webParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
