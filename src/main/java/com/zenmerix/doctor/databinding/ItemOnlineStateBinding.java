/*
 * Binds the item_online_state layout, a LinearLayout root containing a LinearLayout with ID layout
 * and three TextViews, into a holder with final fields. inflate hands the inflated root to bind.
 * bind finds layout and the three text views by ID and throws, naming the first one missing.
 * layoutOnlineState is not looked up: it is the root itself, so rootView and layoutOnlineState
 * refer to the same object.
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

public final class ItemOnlineStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutOnlineState;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvOnlineStateSelected;

  @NonNull
  public final TextView tvOnlineStateSupport;

  public ItemOnlineStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutOnlineState, @NonNull TextView tvOnlineState,
      @NonNull TextView tvOnlineStateSelected, @NonNull TextView tvOnlineStateSupport) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutOnlineState = layoutOnlineState;
    this.tvOnlineState = tvOnlineState;
    this.tvOnlineStateSelected = tvOnlineStateSelected;
    this.tvOnlineStateSupport = tvOnlineStateSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_online_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // No lookup here: the root view is reused as layoutOnlineState, so id is not updated and
      // this step can fail only through the cast.
      LinearLayout layoutOnlineState = (LinearLayout) rootView;

      id = R.id.tv_online_state;
      TextView tvOnlineState = rootView.findViewById(id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_online_state_selected;
      TextView tvOnlineStateSelected = rootView.findViewById(id);
      if (tvOnlineStateSelected == null) {
        break missingId;
      }

      id = R.id.tv_online_state_support;
      TextView tvOnlineStateSupport = rootView.findViewById(id);
      if (tvOnlineStateSupport == null) {
        break missingId;
      }

      // The cast root and layoutOnlineState are the same view, passed twice.
      return new ItemOnlineStateBinding((LinearLayout) rootView, layout, layoutOnlineState,
          tvOnlineState, tvOnlineStateSelected, tvOnlineStateSupport);
    }
    // id here is layout or one of the three text view IDs, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
