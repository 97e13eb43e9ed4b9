/*
 * Binds the layout_tab_q layout, a RelativeLayout root holding imgSelected and tvTitle. inflate
 * builds the tree and calls bind. bind checks img_selected and then tv_title, building the binding
 * only if both exist and otherwise throwing NullPointerException with the resource name of the
 * missing one.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutTabQBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvTitle;

  public LayoutTabQBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelected,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabQBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the value from the failed lookup survives the
    // break and can be used in the message.
    int id;
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = (ImageView) rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both references and the root come from the one tree passed in, so the binding always
      // describes a single inflated layout.
      return new LayoutTabQBinding((RelativeLayout) rootView, imgSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
