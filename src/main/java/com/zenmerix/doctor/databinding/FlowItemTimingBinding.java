/*
 * Binds flow_item_timing. inflate builds the row and bind finds its one required child, tv_del.
 * bind throws with that id's resource name if the child is absent; otherwise it wraps the child
 * with the LinearLayout root.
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

public final class FlowItemTimingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  public FlowItemTimingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.flow_item_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemTimingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, the labeled block can only break for tv_del, so the thrown message
      // always names that id.
      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a LinearLayout throws
      // ClassCastException here even when tv_del exists.
      return new FlowItemTimingBinding((LinearLayout) rootView, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
