/*
 * Holds final references to the views of the booking list layout so callers can reach them without
 * repeated lookups. The inflate methods build the layout and pass its root to bind, and bind
 * either returns a filled binding or throws naming the first view it could not find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FragmentBookingListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoMsg;

  @NonNull
  public final ListView listViewBooking;

  @NonNull
  public final RelativeLayout noresults;

  @NonNull
  public final TextView tvNoMsg;

  public FragmentBookingListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNoMsg,
      @NonNull ListView listViewBooking, @NonNull RelativeLayout noresults,
      @NonNull TextView tvNoMsg) {
    this.rootView = rootView;
    this.imgNoMsg = imgNoMsg;
    this.listViewBooking = listViewBooking;
    this.noresults = noresults;
    this.tvNoMsg = tvNoMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params, and attaching is done by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out at the first null lookup leaves exactly
    // the missing view's id for the error built after this block.
    missingId: {
      id = R.id.img_no_msg;
      ImageView imgNoMsg = (ImageView) rootView.findViewById(id);
      if (imgNoMsg == null) {
        break missingId;
      }

      id = R.id.listView_booking;
      ListView listViewBooking = (ListView) rootView.findViewById(id);
      if (listViewBooking == null) {
        break missingId;
      }

      id = R.id.noresults;
      RelativeLayout noresults = (RelativeLayout) rootView.findViewById(id);
      if (noresults == null) {
        break missingId;
      }

      id = R.id.tv_no_msg;
      TextView tvNoMsg = (TextView) rootView.findViewById(id);
      if (tvNoMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or this line throws
      // ClassCastException.
      return new FragmentBookingListBinding((RelativeLayout) rootView, imgNoMsg, listViewBooking,
          noresults, tvNoMsg);
    }
    // If img_no_msg is found but listView_booking is not, id still equals R.id.listView_booking,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
