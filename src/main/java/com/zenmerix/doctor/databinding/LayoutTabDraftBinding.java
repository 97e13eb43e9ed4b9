/*
 * Binds the layout_tab_draft layout, a LinearLayout root with an ImageView and a TextView, to the
 * fields imgTab and tvTab. Either inflate overload feeds bind. bind finds img_tab, then tv_tab,
 * and throws NullPointerException naming the first one absent.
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

public final class LayoutTabDraftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final TextView tvTab;

  public LayoutTabDraftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTab,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when both views are absent the message reports img_tab, the
   * first one checked.
   */
  @NonNull
  public static LayoutTabDraftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_tab;
      ImageView imgTab = (ImageView) rootView.findViewById(id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = (TextView) rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type fails with
      // ClassCastException even though both children were found.
      return new LayoutTabDraftBinding((LinearLayout) rootView, imgTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
