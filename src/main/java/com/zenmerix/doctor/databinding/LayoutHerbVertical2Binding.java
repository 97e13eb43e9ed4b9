/*
 * Binds the second vertical herb layout: a LinearLayout container plus edit and tip TextViews
 * under a LinearLayout root. inflate builds the tree from layout_herb_vertical2 and passes it to
 * bind, which looks up the three children in order and throws naming the first absent one; the
 * resulting fields are final and non-null.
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

public final class LayoutHerbVertical2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainerTcmpp;

  @NonNull
  public final TextView tvEditHerb;

  @NonNull
  public final TextView tvHerbTip;

  public LayoutHerbVertical2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainerTcmpp, @NonNull TextView tvEditHerb,
      @NonNull TextView tvHerbTip) {
    this.rootView = rootView;
    this.layoutContainerTcmpp = layoutContainerTcmpp;
    this.tvEditHerb = tvEditHerb;
    this.tvHerbTip = tvHerbTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHerbVertical2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHerbVertical2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attach is false, which is what bind
    // expects; when attachToParent is true the root is then added to parent, so parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_herb_vertical2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHerbVertical2Binding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means all three views were found; a break skips the return
    // and leaves id on the failed lookup.
    missingId: {
      id = R.id.layout_container_tcmpp;
      LinearLayout layoutContainerTcmpp = rootView.findViewById(id);
      if (layoutContainerTcmpp == null) {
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

      return new LayoutHerbVertical2Binding((LinearLayout) rootView, layoutContainerTcmpp,
          tvEditHerb, tvHerbTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
