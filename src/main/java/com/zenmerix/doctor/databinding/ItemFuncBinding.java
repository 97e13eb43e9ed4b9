/*
 * Wraps the item_func layout, a LinearLayout root with a single TextView child, so callers reach
 * the text view without searching for it. The inflate overloads build the tree and pass it to
 * bind, which performs the one lookup.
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

public final class ItemFuncBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFunc;

  public ItemFuncBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFunc) {
    this.rootView = rootView;
    this.tvFunc = tvFunc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below by hand, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuncBinding bind(@NonNull View rootView) {
    // With only one required child, the missing-view check is done inline instead of through a
    // labeled block.
    int id = R.id.tv_func;
    TextView tvFunc = (TextView) rootView.findViewById(id);
    if (tvFunc == null) {
      // Converts the numeric ID into its resource name so the exception states which view is
      // absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemFuncBinding((LinearLayout) rootView, tvFunc);
  }
}
