/*
 * Binds layout_take_tcmpp2, whose ConstraintLayout root must contain one TextView under
 * tv_optional_title. inflate builds the tree and passes its root to bind, which either returns a
 * binding holding that view or throws naming the missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutTakeTcmpp2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOptionalTitle;

  public LayoutTakeTcmpp2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOptionalTitle) {
    this.rootView = rootView;
    this.tvOptionalTitle = tvOptionalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeTcmpp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeTcmpp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params while
    // still returning the root itself. Attaching follows only on request, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_take_tcmpp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeTcmpp2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_optional_title;
      TextView tvOptionalTitle = rootView.findViewById(id);
      if (tvOptionalTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the ConstraintLayout root itself.
      return new LayoutTakeTcmpp2Binding((ConstraintLayout) rootView, tvOptionalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
