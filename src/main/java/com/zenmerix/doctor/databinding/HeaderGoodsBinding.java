/*
 * Binds the header_goods layout, exposing its LinearLayout root and the tv_cate_name TextView.
 * Inflation and binding are split, so the same bind step also serves views inflated elsewhere.
 * bind never returns a binding with a missing child.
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

public final class HeaderGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCateName;

  public HeaderGoodsBinding(@NonNull LinearLayout root, @NonNull TextView tvCateName) {
    this.root = root;
    this.tvCateName = tvCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. With attachToParent true the view is
    // added by hand, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.header_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cate_name;
      TextView tvCateName = rootView.findViewById(id);
      if (tvCateName == null) {
        break missingId;
      }

      return new HeaderGoodsBinding((LinearLayout) rootView, tvCateName);
    }
    // Reached only through the break above, so id still holds tv_cate_name's ID and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
