/*
 * Binds the first vertical herb layout, which adds a clear-herb TextView to the container, edit
 * and tip views of the second vertical layout. inflate inflates layout_herb_vertical and delegates
 * to bind; bind alone checks the children, so wrapping an existing tree behaves the same as fresh
 * inflation. A missing child stops binding with a NullPointerException naming its resource.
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

public final class LayoutHerbVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainerTcmpp;

  @NonNull
  public final TextView tvClearHerb;

  @NonNull
  public final TextView tvEditHerb;

  @NonNull
  public final TextView tvHerbTip;

  /**
   * bind passes in all four children already checked as non-null; calling this constructor
   * directly skips that check.
   */
  public LayoutHerbVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainerTcmpp, @NonNull TextView tvClearHerb,
      @NonNull TextView tvEditHerb, @NonNull TextView tvHerbTip) {
    this.rootView = rootView;
    this.layoutContainerTcmpp = layoutContainerTcmpp;
    this.tvClearHerb = tvClearHerb;
    this.tvEditHerb = tvEditHerb;
    this.tvHerbTip = tvHerbTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHerbVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHerbVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_herb_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHerbVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in field order, layout_container_tcmpp first; for example, a tree holding
      // only the container would fail on tv_clear_herb, the next ID assigned.
      id = R.id.layout_container_tcmpp;
      LinearLayout layoutContainerTcmpp = rootView.findViewById(id);
      if (layoutContainerTcmpp == null) {
        break missingId;
      }

      id = R.id.tv_clear_herb;
      TextView tvClearHerb = rootView.findViewById(id);
      if (tvClearHerb == null) {
        break missingId;
      }

      id = R.id.tv_edit_herb;
      TextView tvEditHerb = rootView.findViewById(id);
      if (tvEditHerb == null) {
        break missingId;
      }

      id = R.id.tv_herb_tip;
      TextView tvHerbTip = rootView.findViewById(id);
      if (tvHerbTip == null) {
        break missingId;
      }

      return new LayoutHerbVerticalBinding((LinearLayout) rootView, layoutContainerTcmpp,
          tvClearHerb, tvEditHerb, tvHerbTip);
    }
    // The name comes from the ID still in id after the break, giving a message of "Missing
    // required view with ID: " followed by the package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
