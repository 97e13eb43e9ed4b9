/*
 * View binding for the layout_change_bg_func layout. It takes a RelativeLayout root that must
 * contain a LinearLayout, layout_views, and a TextView, tv_finish_bg. Both inflate overloads
 * finish in bind. bind checks the children in declaration order and throws on the first one it
 * cannot find, so a binding that is returned always holds non-null views.
 */
package com.tencent.qcloud.tuikit.tuicallkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuicallkit.ui.R;

public final class LayoutChangeBgFuncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutViews;

  @NonNull
  public final TextView tvFinishBg;

  /**
   * Reached only through bind, after both children have been found.
   */
  private LayoutChangeBgFuncBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutViews, @NonNull TextView tvFinishBg) {
    this.rootView = rootView;
    this.layoutViews = layoutViews;
    this.tvFinishBg = tvFinishBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps default layout params.
   */
  @NonNull
  public static LayoutChangeBgFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeBgFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params without attaching. The view is attached
    // manually when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_change_bg_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeBgFuncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before calling findViewById, so breaking out leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.layout_views;
      LinearLayout layoutViews = rootView.findViewById(id);
      if (layoutViews == null) {
        break missingId;
      }

      id = R.id.tv_finish_bg;
      TextView tvFinishBg = rootView.findViewById(id);
      if (tvFinishBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws a
      // ClassCastException.
      return new LayoutChangeBgFuncBinding((RelativeLayout) rootView, layoutViews, tvFinishBg);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
