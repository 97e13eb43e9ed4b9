/*
 * Holds the three text views of the item_herb_keep layout (price, title and weight) as final typed
 * fields, resolved once. The inflate overloads create the tree and delegate to bind, which looks
 * the views up in a fixed order. It either returns a complete binding or throws for the first ID
 * it cannot find, so callers never receive a binding with a missing view.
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

public final class ItemHerbKeepBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvKeepHerbPrice;

  @NonNull
  public final TextView tvKeepHerbTitle;

  @NonNull
  public final TextView tvKeepHerbWeight;

  public ItemHerbKeepBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvKeepHerbPrice, @NonNull TextView tvKeepHerbTitle,
      @NonNull TextView tvKeepHerbWeight) {
    this.rootView = rootView;
    this.tvKeepHerbPrice = tvKeepHerbPrice;
    this.tvKeepHerbTitle = tvKeepHerbTitle;
    this.tvKeepHerbWeight = tvKeepHerbWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbKeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added by addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_herb_keep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbKeepBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_keep_herb_price;
      TextView tvKeepHerbPrice = rootView.findViewById(id);
      if (tvKeepHerbPrice == null) {
        break missingId;
      }

      id = R.id.tv_keep_herb_title;
      TextView tvKeepHerbTitle = rootView.findViewById(id);
      if (tvKeepHerbTitle == null) {
        break missingId;
      }

      id = R.id.tv_keep_herb_weight;
      TextView tvKeepHerbWeight = rootView.findViewById(id);
      if (tvKeepHerbWeight == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast to RelativeLayout and
      // throws ClassCastException if it has another type.
      return new ItemHerbKeepBinding((RelativeLayout) rootView, tvKeepHerbPrice, tvKeepHerbTitle,
          tvKeepHerbWeight);
    }
    // getResourceName turns the failing ID into its package:type/name form, so a missing weight
    // view is reported by its tv_keep_herb_weight entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
