/*
 * Binds item_goods_menu, a LinearLayout row with a title TextView and a plain View named viewRed.
 * One field, layoutTitle, is the root itself rather than a looked-up child, so bind casts it
 * before any ID check. inflate passes its result to bind, which throws, naming the first missing
 * child.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemGoodsMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final View viewRed;

  /**
   * When built by bind, layoutTitle and rootView receive the same object.
   */
  public ItemGoodsMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTitle,
      @NonNull TextView tvMenuTitle, @NonNull View viewRed) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvMenuTitle = tvMenuTitle;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsMenuBinding bind(@NonNull View rootView) {
    // The cast sits outside the labeled block. A root that is not a LinearLayout throws
    // ClassCastException before any lookup and never reaches the missing-ID message.
    LinearLayout layoutTitle = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_menu_title;
      TextView tvMenuTitle = rootView.findViewById(id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.view_red;
      // Looked up as a plain View, so a view of any widget type with this ID satisfies the check.
      View viewRed = rootView.findViewById(id);
      if (viewRed == null) {
        break missingId;
      }

      return new ItemGoodsMenuBinding((LinearLayout) rootView, layoutTitle, tvMenuTitle, viewRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
