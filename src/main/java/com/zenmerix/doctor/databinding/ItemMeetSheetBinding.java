/*
 * Holds the button text, the room name text and a plain View with id view_sheet from the
 * item_meet_sheet layout, under a RelativeLayout root. inflate produces the view and passes it to
 * bind. bind resolves the three ids in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemMeetSheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Typed as View because the lookup in bind applies no cast, so any widget class carrying the
   * view_sheet id is accepted.
   */
  @NonNull
  public final View viewSheet;

  public ItemMeetSheetBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvRoomName, @NonNull View viewSheet) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvRoomName = tvRoomName;
    this.viewSheet = viewSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item itself; attaching, when
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.item_meet_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_btn;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = (TextView) rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.view_sheet;
      View viewSheet = rootView.findViewById(id);
      if (viewSheet == null) {
        break missingId;
      }

      // Only the root is cast here; a root of any type other than RelativeLayout throws
      // ClassCastException.
      return new ItemMeetSheetBinding((RelativeLayout) rootView, tvBtn, tvRoomName, viewSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
