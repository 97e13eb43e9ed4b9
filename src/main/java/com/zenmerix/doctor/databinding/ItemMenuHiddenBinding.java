/*
 * Binds the item_menu_hidden layout, a LinearLayout root with one text view, tv_option, into final
 * fields. Callers either inflate through one of the two overloads, which both end in bind, or pass
 * an already inflated root straight to bind.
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

public final class ItemMenuHiddenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOption;

  public ItemMenuHiddenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added manually, so the returned binding wraps the new
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_menu_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHiddenBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here and the method throws instead of returning. With only
    // tv_option required, that is the sole case that can fail.
    missingId: {
      id = R.id.tv_option;
      TextView tvOption = (TextView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so the layout's top element must have that
      // type.
      return new ItemMenuHiddenBinding((LinearLayout) rootView, tvOption);
    }
    // getResourceName converts the ID into its full resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
