/*
 * Binds the item_100_tea layout, whose root is itself the only view: a TextView exposed both as
 * rootView and as tvFlowLayout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class Item100TeaBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvFlowLayout;

  public Item100TeaBinding(@NonNull TextView rootView, @NonNull TextView tvFlowLayout) {
    this.rootView = rootView;
    this.tvFlowLayout = tvFlowLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item100TeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item100TeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the TextView rather than parent; attaching afterwards with
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_100_tea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item100TeaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the text view is the root, so tvFlowLayout and rootView end up
    // as the same object and a change through one is seen through the other.
    TextView tvFlowLayout = (TextView) rootView;

    return new Item100TeaBinding((TextView) rootView, tvFlowLayout);
  }
}
