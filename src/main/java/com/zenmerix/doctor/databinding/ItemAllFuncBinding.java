/*
 * Binds the item_all_func layout, exposing its LinearLayout root and the tv_func TextView. inflate
 * turns the layout into a view tree and hands it to bind, which can also be called on a tree
 * inflated elsewhere.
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

public final class ItemAllFuncBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvFunc;

  public ItemAllFuncBinding(@NonNull LinearLayout root, @NonNull TextView tvFunc) {
    this.root = root;
    this.tvFunc = tvFunc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAllFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind expects. Attaching
    // is then done by hand when requested.
    View root = inflater.inflate(R.layout.item_all_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFuncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_func;
      // A null result means no view in the tree carries this ID. The break sends control to the
      // exception below, which names tv_func through getResourceName.
      TextView tvFunc = rootView.findViewById(id);
      if (tvFunc == null) {
        break missingId;
      }

      return new ItemAllFuncBinding((LinearLayout) rootView, tvFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
