/*
 * Gives typed access to the views of the consult_im_right_change_duty layout. Either inflate
 * overload creates the tree and passes its root to bind. bind finds six child views by id, one
 * after another, and stops with an exception at the first that is absent. Only a tree in which all
 * six are found produces a binding. Its final fields then hold those views for the binding's whole
 * life.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImRightChangeDutyBinding implements ViewBinding {
  /**
   * Root of the tree, taken from bind's argument by a cast and handed out by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final LinearLayout layoutRightBooking;

  @NonNull
  public final LinearLayout layoutRightDutyChange;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView time;

  /**
   * Assigns the views as they come; it performs no lookup, so non-null views from the same tree
   * are the caller's responsibility.
   */
  public ConsultImRightChangeDutyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull CircleImageView headRight,
      @NonNull LinearLayout layoutRightBooking, @NonNull LinearLayout layoutRightDutyChange,
      @NonNull ImageView loadingIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.headRight = headRight;
    this.layoutRightBooking = layoutRightBooking;
    this.layoutRightDutyChange = layoutRightDutyChange;
    this.loadingIcon = loadingIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightChangeDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightChangeDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater only uses parent for layout params; the flag
    // below decides whether the root is added.
    View root = inflater.inflate(R.layout.consult_im_right_change_duty, parent, false);
    if (attachToParent) {
      // Dereferences parent, so passing true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightChangeDutyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // The order of the lookups decides which id is reported. For example, if error_icon is absent,
    // the block is left at once with id equal to R.id.error_icon, and the remaining five views are
    // never searched.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.layout_right_booking;
      LinearLayout layoutRightBooking = rootView.findViewById(id);
      if (layoutRightBooking == null) {
        break missingId;
      }

      id = R.id.layout_right_duty_change;
      LinearLayout layoutRightDutyChange = rootView.findViewById(id);
      if (layoutRightDutyChange == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Every child was found at this point; the root must still be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ConsultImRightChangeDutyBinding((RelativeLayout) rootView, errorIcon, headRight,
          layoutRightBooking, layoutRightDutyChange, loadingIcon, time);
    }
    // Only a break leads here, so id is the first absent view's id, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
