/*
 * Binds the item_meeting_address layout: a RelativeLayout root with an ImageView
 * img_delete_address and two TextViews, tv_address and tv_city. inflate creates the tree from the
 * layout and bind resolves the three children in that order. The constructed holder therefore
 * always has every field set, because any absent view ends in an exception before construction.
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

public final class ItemMeetingAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeleteAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  public ItemMeetingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDeleteAddress, @NonNull TextView tvAddress, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.imgDeleteAddress = imgDeleteAddress;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so the view is
    // returned unattached. Callers that pass a parent get its layout params even when not
    // attaching.
    View root = inflater.inflate(R.layout.item_meeting_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingAddressBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_delete_address;
      // The cast requires this id to belong to an ImageView; a view of another type yields
      // ClassCastException rather than the missing-view message.
      ImageView imgDeleteAddress = (ImageView) rootView.findViewById(id);
      if (imgDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // All three lookups have succeeded here; the root must be a RelativeLayout or this cast
      // throws.
      return new ItemMeetingAddressBinding((RelativeLayout) rootView, imgDeleteAddress, tvAddress,
          tvCity);
    }
    // Only the first id that came back null is reported, since the break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
