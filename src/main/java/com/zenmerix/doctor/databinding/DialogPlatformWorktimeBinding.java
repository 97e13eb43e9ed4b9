/*
 * Gives typed access to the dialog_platform_worktime layout: a GridView, a ListView and two
 * TextViews under a LinearLayout root. Both inflate overloads inflate the tree detached and call
 * bind, and bind can also be used on a view inflated elsewhere. It resolves the four children once
 * and either returns a fully populated holder or throws.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogPlatformWorktimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView gridviewTimeRight;

  @NonNull
  public final ListView listviewTimeLeft;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  /**
   * The fields are final and set once here, so a binding always points at the views present when
   * bind ran; a re-inflated layout needs a new binding.
   */
  public DialogPlatformWorktimeBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridviewTimeRight, @NonNull ListView listviewTimeLeft,
      @NonNull TextView tvClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.gridviewTimeRight = gridviewTimeRight;
    this.listviewTimeLeft = listviewTimeLeft;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatformWorktimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformWorktimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_platform_worktime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformWorktimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go gridview first, then listview, then the two TextViews. This order decides which
      // id is reported when several are missing.
      id = R.id.gridview_time_right;
      GridView gridviewTimeRight = (GridView) rootView.findViewById(id);
      if (gridviewTimeRight == null) {
        break missingId;
      }

      id = R.id.listview_time_left;
      ListView listviewTimeLeft = (ListView) rootView.findViewById(id);
      if (listviewTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogPlatformWorktimeBinding((LinearLayout) rootView, gridviewTimeRight,
          listviewTimeLeft, tvClose, tvSure);
    }
    // A missing child surfaces here as a NullPointerException that names the resource, rather than
    // as a null field discovered later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
