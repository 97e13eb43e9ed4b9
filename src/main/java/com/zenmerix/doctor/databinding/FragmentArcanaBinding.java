/*
 * Binds the fragment_arcana layout, whose root is a ScrollView. bind looks up a frame layout, an
 * included sub-layout and a text view, and throws with the resource name of the first one that is
 * missing. The included view is not stored as a View; it is wrapped in its own TopArcanaBinding
 * and exposed as info.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FragmentArcanaBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout frameLayoutPresc;

  @NonNull
  public final TopArcanaBinding info;

  @NonNull
  public final ScrollView scrollViewPresc;

  @NonNull
  public final TextView tvNextStep;

  public FragmentArcanaBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout frameLayoutPresc, @NonNull TopArcanaBinding info,
      @NonNull ScrollView scrollViewPresc, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.frameLayoutPresc = frameLayoutPresc;
    this.info = info;
    this.scrollViewPresc = scrollViewPresc;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_arcana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcanaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout_presc;
      FrameLayout frameLayoutPresc = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutPresc == null) {
        break missingId;
      }

      id = R.id.info;
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      // The found view is handed to TopArcanaBinding.bind, and any checks inside the included
      // layout are made by that call, not by this method.
      TopArcanaBinding binding_info = TopArcanaBinding.bind(info);

      // There is no lookup here: the root itself is used, so scrollViewPresc and rootView refer to
      // the same ScrollView. A root of another type fails at this cast with ClassCastException.
      ScrollView scrollViewPresc = (ScrollView) rootView;

      id = R.id.tv_next_step;
      TextView tvNextStep = (TextView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new FragmentArcanaBinding((ScrollView) rootView, frameLayoutPresc, binding_info,
          scrollViewPresc, tvNextStep);
    }
    // id holds the last lookup tried. For example, a missing tv_next_step is reported by its name
    // only after frameLayout_presc and info were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
