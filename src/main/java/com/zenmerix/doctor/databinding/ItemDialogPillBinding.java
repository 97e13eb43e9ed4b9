/*
 * Binds item_dialog_pill, a RelativeLayout holding a content text view and a suggestion text view.
 * The inflate overloads inflate the layout and then call bind. bind finds both children by id,
 * content first, and throws a NullPointerException naming whichever id it fails to find first.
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

public final class ItemDialogPillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSugg;

  public ItemDialogPillBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvSugg) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSugg = tvSugg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. Attaching is done below
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_dialog_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPillBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the exception after the block reports the lookup
    // that returned null.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sugg;
      TextView tvSugg = (TextView) rootView.findViewById(id);
      if (tvSugg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so it must be the RelativeLayout this layout declares
      // at its top.
      return new ItemDialogPillBinding((RelativeLayout) rootView, tvContent, tvSugg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
