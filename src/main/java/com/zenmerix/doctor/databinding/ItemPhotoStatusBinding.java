/*
 * Holds typed references to the item_photo_status layout's LinearLayout root and the one TextView
 * inside it. Callers either inflate the layout through an inflate overload or pass an already
 * inflated view to bind; both paths end in bind, which looks the child up by id and either builds
 * the holder or throws with the missing id's name.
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

public final class ItemPhotoStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPhotoDrugState;

  public ItemPhotoStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPhotoDrugState) {
    this.rootView = rootView;
    this.tvPhotoDrugState = tvPhotoDrugState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that fit that container, but
    // attaching is left to the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoStatusBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_photo_drug_state;
      TextView tvPhotoDrugState = rootView.findViewById(id);
      if (tvPhotoDrugState == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; a root of any other type fails
      // here with ClassCastException.
      return new ItemPhotoStatusBinding((LinearLayout) rootView, tvPhotoDrugState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
