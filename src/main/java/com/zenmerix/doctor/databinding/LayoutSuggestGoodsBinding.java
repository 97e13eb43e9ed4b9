/*
 * Binds the layout_suggest_goods layout, a RelativeLayout root holding a single CustomWebView, so
 * callers get that view through customWebview. bind performs the one lookup, then either
 * constructs the binding or throws naming the missing ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;

public final class LayoutSuggestGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomWebView customWebview;

  public LayoutSuggestGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomWebView customWebview) {
    this.rootView = rootView;
    this.customWebview = customWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens in the next step when
    // requested, and parent must not be null then.
    View root = inflater.inflate(R.layout.layout_suggest_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customWebview;
      CustomWebView customWebview = (CustomWebView) rootView.findViewById(id);
      if (customWebview == null) {
        break missingId;
      }

      return new LayoutSuggestGoodsBinding((RelativeLayout) rootView, customWebview);
    }
    // With only one lookup, the only ID this message can name is R.id.customWebview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
