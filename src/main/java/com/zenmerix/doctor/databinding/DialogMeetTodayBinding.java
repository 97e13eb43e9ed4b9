/*
 * Gives direct, typed access to the root of the dialog_meet_today layout and its twelve required
 * children. The children are a close image, an inner LinearLayout named ll, and paired TextViews
 * with tt and tv prefixes for address, name, price, service name and time. inflate turns the
 * layout resource into a view tree, and bind checks that each child id exists below the root. The
 * constructor then stores the views in final fields, so a binding never holds a missing view. Any
 * absent id aborts bind with a NullPointerException that names it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogMeetTodayBinding implements ViewBinding {
  /**
   * rootView is the layout root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * ll is a LinearLayout child found below the root, held apart from rootView, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView ttAddress;

  @NonNull
  public final TextView ttName;

  @NonNull
  public final TextView ttPrice;

  @NonNull
  public final TextView ttServiceName;

  @NonNull
  public final TextView ttTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views in the same order as the fields. It does no lookup or checks, so a caller
   * using it directly must supply non-null views itself.
   */
  public DialogMeetTodayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout ll, @NonNull TextView ttAddress, @NonNull TextView ttName,
      @NonNull TextView ttPrice, @NonNull TextView ttServiceName, @NonNull TextView ttTime,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ll = ll;
    this.ttAddress = ttAddress;
    this.ttName = ttName;
    this.ttPrice = ttPrice;
    this.ttServiceName = ttServiceName;
    this.ttTime = ttTime;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot to whatever should display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout root; attachment, if asked for,
    // happens through addView just below.
    View root = inflater.inflate(R.layout.dialog_meet_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetTodayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, starting with img_close, so when several ids are absent
      // the earliest one checked is the one reported.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tt_address;
      TextView ttAddress = rootView.findViewById(id);
      if (ttAddress == null) {
        break missingId;
      }

      id = R.id.tt_name;
      TextView ttName = rootView.findViewById(id);
      if (ttName == null) {
        break missingId;
      }

      id = R.id.tt_price;
      TextView ttPrice = rootView.findViewById(id);
      if (ttPrice == null) {
        break missingId;
      }

      id = R.id.tt_service_name;
      TextView ttServiceName = rootView.findViewById(id);
      if (ttServiceName == null) {
        break missingId;
      }

      id = R.id.tt_time;
      TextView ttTime = rootView.findViewById(id);
      if (ttTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast demands a LinearLayout root.
      return new DialogMeetTodayBinding((LinearLayout) rootView, imgClose, ll, ttAddress, ttName,
          ttPrice, ttServiceName, ttTime, tvAddress, tvName, tvPrice, tvServiceName, tvTime);
    }
    // id holds the value assigned just before the break. For example, if img_close, ll, tt_address
    // and tt_name were found but tt_price was not, the message names tt_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
