/*
 * Binds the item_lollipop_accessories layout and exposes its root twice, as rootView and as
 * layoutAcceItem, alongside two text views. Callers inflate through the overloads or pass an
 * existing view to bind. bind looks up tv_acce_tip and tv_name and throws with the missing id's
 * name if either is absent.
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

public final class ItemLollipopAccessoriesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAcceItem;

  @NonNull
  public final TextView tvAcceTip;

  @NonNull
  public final TextView tvName;

  public ItemLollipopAccessoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAcceItem, @NonNull TextView tvAcceTip,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutAcceItem = layoutAcceItem;
    this.tvAcceTip = tvAcceTip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLollipopAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLollipopAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the later addView requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_lollipop_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLollipopAccessoriesBinding bind(@NonNull View rootView) {
    int id;
    // layoutAcceItem needs no lookup and cannot be missing, so id is first assigned at
    // tv_acce_tip. Any break therefore names one of the two text views.
    missingId: {
      // The item layout is the root view itself.
      RelativeLayout layoutAcceItem = (RelativeLayout) rootView;

      id = R.id.tv_acce_tip;
      TextView tvAcceTip = (TextView) rootView.findViewById(id);
      if (tvAcceTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and layoutAcceItem are the same object here, so changes made through either field
      // affect the same RelativeLayout.
      return new ItemLollipopAccessoriesBinding((RelativeLayout) rootView, layoutAcceItem,
          tvAcceTip, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
