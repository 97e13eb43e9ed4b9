/*
 * Gives typed access to the item_flow_herb layout, a LinearLayout root holding three text views
 * and one warning view, through final fields. The inflate overloads create the tree and delegate
 * to bind. bind looks up the children in a fixed order and either returns a binding or throws
 * naming the first missing ID.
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

public final class ItemFlowHerbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHerbFlow;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMiss;

  @NonNull
  public final View viewWarn;

  public ItemFlowHerbBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHerbFlow,
      @NonNull TextView tvHint, @NonNull TextView tvMiss, @NonNull View viewWarn) {
    this.rootView = rootView;
    this.tvHerbFlow = tvHerbFlow;
    this.tvHint = tvHint;
    this.tvMiss = tvMiss;
    this.viewWarn = viewWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowHerbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against the parent but not added to it, which keeps the parent's layout
    // parameters. addView follows only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_flow_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowHerbBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of the labeled block carries the ID
    // that failed to the code after it. The lookup order, tv_herb_flow to view_warn, decides which
    // ID is reported when several are absent.
    missingId: {
      id = R.id.tv_herb_flow;
      TextView tvHerbFlow = (TextView) rootView.findViewById(id);
      if (tvHerbFlow == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_miss;
      TextView tvMiss = (TextView) rootView.findViewById(id);
      if (tvMiss == null) {
        break missingId;
      }

      id = R.id.view_warn;
      View viewWarn = rootView.findViewById(id);
      if (viewWarn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFlowHerbBinding((LinearLayout) rootView, tvHerbFlow, tvHint, tvMiss, viewWarn);
    }
    // Converts the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
