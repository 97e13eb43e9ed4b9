/*
 * Binds the item_secret_limit layout, a RelativeLayout root with two TextView children, to final
 * fields. inflate builds the tree and passes its root to bind, which finds both children by id and
 * throws a NullPointerException naming the first one that is missing.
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

public final class ItemSecretLimitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * img_check is bound as a TextView, so the layout must declare a TextView or a subclass under
   * that id.
   */
  @NonNull
  public final TextView imgCheck;

  @NonNull
  public final TextView tvAllowBuy;

  public ItemSecretLimitBinding(@NonNull RelativeLayout rootView, @NonNull TextView imgCheck,
      @NonNull TextView tvAllowBuy) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvAllowBuy = tvAllowBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecretLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecretLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below if requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_secret_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecretLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // img_check is looked up before tv_allow_buy and is reported first if both are absent.
    missingId: {
      id = R.id.img_check;
      TextView imgCheck = (TextView) rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_allow_buy;
      TextView tvAllowBuy = (TextView) rootView.findViewById(id);
      if (tvAllowBuy == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws before any binding is built.
      return new ItemSecretLimitBinding((RelativeLayout) rootView, imgCheck, tvAllowBuy);
    }
    // The resource name is looked up from the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
