/*
 * Binds the layout_config_mode layout: a LinearLayout root containing a nested LinearLayout with
 * id layout_mode_container and two TextViews, tv_service_desc and tv_service_title. inflate
 * creates the tree and passes its root to bind, which looks up the three children in that order.
 * bind returns the holder only when all are found, and otherwise throws naming the first absent
 * id.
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

public final class LayoutConfigModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The nested container is typed as a LinearLayout, so bind casts the view found under
   * layout_mode_container to that class.
   */
  @NonNull
  public final LinearLayout layoutModeContainer;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvServiceTitle;

  public LayoutConfigModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutModeContainer, @NonNull TextView tvServiceDesc,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.layoutModeContainer = layoutModeContainer;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root without attaching it; attachment happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_config_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigModeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_mode_container;
      // findViewById searches the root and its descendants. A view under this id that is not a
      // LinearLayout throws ClassCastException before the null check is reached.
      LinearLayout layoutModeContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutModeContainer == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = (TextView) rootView.findViewById(id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = (TextView) rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root itself must also be a LinearLayout
      // for this cast to succeed.
      return new LayoutConfigModeBinding((LinearLayout) rootView, layoutModeContainer, tvServiceDesc,
          tvServiceTitle);
    }
    // Reached only by break, when id holds the id whose lookup returned null. getResourceName
    // turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
