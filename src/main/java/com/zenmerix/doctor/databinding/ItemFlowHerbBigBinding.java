/*
 * Holds direct references to the views of the item_flow_herb_big layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each of the four required children by ID and throws if one is absent; otherwise it builds the
 * binding. The constructor can also take views a caller has already found.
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

public final class ItemFlowHerbBigBinding implements ViewBinding {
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

  public ItemFlowHerbBigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHerbFlow,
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
  public static ItemFlowHerbBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowHerbBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in with attach set to false so that it still supplies layout parameters
    // for the root. Attaching is then done by hand below, so passing true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_flow_herb_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowHerbBigBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it holding the first missing ID. For
    // example, if tv_hint is absent, the search stops there and tv_miss is never searched.
    int id;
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

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, even
      // when every child is present.
      return new ItemFlowHerbBigBinding((LinearLayout) rootView, tvHerbFlow, tvHint, tvMiss,
          viewWarn);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
