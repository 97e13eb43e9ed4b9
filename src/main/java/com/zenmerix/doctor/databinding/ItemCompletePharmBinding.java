/*
 * Holds typed references into one inflated item_complete_pharm view tree: its RelativeLayout root
 * plus four views found by id beneath it. Both inflate overloads end in bind, which resolves each
 * child by id and either builds the instance or throws. Because of that, a binding returned by
 * bind has every field filled. The fields are final, so a binding reflects the tree as it was when
 * bound.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemCompletePharmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RelativeLayout viewPharm;

  public ItemCompletePharmBinding(@NonNull RelativeLayout root, @NonNull ImageView imgRight,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull RelativeLayout viewPharm) {
    this.root = root;
    this.imgRight = imgRight;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewPharm = viewPharm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCompletePharmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout parameters, and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletePharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies layout parameters. Attaching
    // happens below, so passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_complete_pharm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletePharmBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id at the first view not found.
    // With img_right present and tv_name absent, the exception names tv_name.
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_pharm;
      RelativeLayout viewPharm = rootView.findViewById(id);
      if (viewPharm == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ItemCompletePharmBinding((RelativeLayout) rootView, imgRight, tvName, tvPrice,
          viewPharm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
