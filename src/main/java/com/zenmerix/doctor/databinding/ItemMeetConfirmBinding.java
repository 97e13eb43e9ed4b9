/*
 * Binds the item_meet_confirm layout, whose root is a RelativeLayout containing three TextViews:
 * tv_confirm, tv_name and tv_sex. Both inflate overloads end in bind, which looks the three up in
 * that order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemMeetConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  public ItemMeetConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated without attaching; when attachToParent is true, parent.addView
    // adds it afterwards, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_meet_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetConfirmBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      // findViewById searches the root and its descendants, returning null when no view carries
      // the id; the null check turns that into the named exception.
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, unlike the LinearLayout roots of the
      // sibling item holders. Any other root type throws ClassCastException.
      return new ItemMeetConfirmBinding((RelativeLayout) rootView, tvConfirm, tvName, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
