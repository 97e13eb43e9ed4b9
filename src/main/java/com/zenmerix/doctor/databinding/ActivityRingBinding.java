/*
 * Binds the single LinearLayout layout_ring of R.layout.activity_ring, together with the
 * LinearLayout root, to typed fields. inflate produces the view tree and passes its root to bind.
 * bind returns an instance only when layout_ring is found and otherwise throws a
 * NullPointerException naming that ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityRingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRing;

  public ActivityRingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRing) {
    this.rootView = rootView;
    this.layoutRing = layoutRing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always sees the layout's root; attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup guards this block, so any exception thrown after it always names
    // layout_ring.
    missingId: {
      id = R.id.layout_ring;
      LinearLayout layoutRing = (LinearLayout) rootView.findViewById(id);
      if (layoutRing == null) {
        break missingId;
      }

      // Both the root and the child must be LinearLayout, or the casts throw ClassCastException.
      return new ActivityRingBinding((LinearLayout) rootView, layoutRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
