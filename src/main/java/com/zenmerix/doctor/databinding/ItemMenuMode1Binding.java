/*
 * Binds the item_menu_mode1 layout, a RelativeLayout root with three text views and a plain
 * view_gap view, into final fields. Both inflate overloads inflate the root detached and pass it
 * to bind, which resolves the four children once and throws if any is missing.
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

public final class ItemMenuMode1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNew;

  /**
   * Typed only as View because bind fetches view_gap without a cast, so any widget type in the
   * layout is accepted here.
   */
  @NonNull
  public final View viewGap;

  public ItemMenuMode1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvNew, @NonNull View viewGap) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNew = tvNew;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuMode1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the result is the root itself, and the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_mode1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuMode1Binding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order tv_content, tv_date, tv_new, view_gap. The first one
    // missing ends the block, and id keeps that ID for the error message.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = (TextView) rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.view_gap;
      // No cast is needed here, so this lookup fails only when the ID is absent, never on type.
      View viewGap = rootView.findViewById(id);
      if (viewGap == null) {
        break missingId;
      }

      // Only the root is cast unchecked, so item_menu_mode1's top element must be a
      // RelativeLayout.
      return new ItemMenuMode1Binding((RelativeLayout) rootView, tvContent, tvDate, tvNew, viewGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
