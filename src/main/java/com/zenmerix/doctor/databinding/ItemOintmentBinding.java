/*
 * Gives typed access to the item_ointment row: a RelativeLayout root holding the ImageView
 * img_delete_accessory and the TextViews tv_ointment_name and tv_ointment_weight. Either inflate
 * overload inflates the layout and passes the root to bind, and bind may also be called directly
 * on an existing row. bind checks the three IDs in order and throws for the first one absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemOintmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeleteAccessory;

  @NonNull
  public final TextView tvOintmentName;

  @NonNull
  public final TextView tvOintmentWeight;

  public ItemOintmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDeleteAccessory, @NonNull TextView tvOintmentName,
      @NonNull TextView tvOintmentWeight) {
    this.rootView = rootView;
    this.imgDeleteAccessory = imgDeleteAccessory;
    this.tvOintmentName = tvOintmentName;
    this.tvOintmentWeight = tvOintmentWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOintmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOintmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row its layout params and still
    // returns the row; attaching is left to the check below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_ointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOintmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed, for
    // example tv_ointment_weight when the first two were found.
    missingId: {
      id = R.id.img_delete_accessory;
      ImageView imgDeleteAccessory = rootView.findViewById(id);
      if (imgDeleteAccessory == null) {
        break missingId;
      }

      id = R.id.tv_ointment_name;
      TextView tvOintmentName = rootView.findViewById(id);
      if (tvOintmentName == null) {
        break missingId;
      }

      id = R.id.tv_ointment_weight;
      TextView tvOintmentWeight = rootView.findViewById(id);
      if (tvOintmentWeight == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout for this
      // cast to pass.
      return new ItemOintmentBinding((RelativeLayout) rootView, imgDeleteAccessory, tvOintmentName,
          tvOintmentWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
