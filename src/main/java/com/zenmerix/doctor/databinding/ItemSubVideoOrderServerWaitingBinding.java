/*
 * Binds the item_sub_video_order_server_waiting layout to a LinearLayout root and nineteen child
 * views: text views, image views, a CircleImageView, three RelativeLayout containers and a
 * MenuView. Both inflate overloads end in bind. bind looks up the child ids one by one in a fixed
 * order and stops at the first null, reporting that id's resource name. Callers then read or
 * change the views through the final fields; no text, visibility or listeners are set here.
 */
package com.zenmerix.doctor.databinding;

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

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MenuView;

public final class ItemSubVideoOrderServerWaitingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout to
   * fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RelativeLayout layoutBtns;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * bind assigns whatever view carries menu_view to this MenuView field, so the layout must
   * declare that class there, or binding throws ClassCastException.
   */
  @NonNull
  public final MenuView menuView;

  @NonNull
  public final TextView msgConfirmRed;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvInquiry;

  @NonNull
  public final TextView tvNoInquiry;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvRedTip;

  @NonNull
  public final TextView tvShowTime;

  /**
   * Stores the resolved views without checking them; bind ensures each is non-null before calling,
   * and any direct caller must do the same.
   */
  public ItemSubVideoOrderServerWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footer, @NonNull ImageView imgChat, @NonNull CircleImageView ivHeader,
      @NonNull ImageView ivNew, @NonNull RelativeLayout layoutBtns,
      @NonNull RelativeLayout layoutParent, @NonNull MenuView menuView,
      @NonNull TextView msgConfirmRed, @NonNull RelativeLayout rlName,
      @NonNull TextView tvAppointmentType, @NonNull TextView tvCall, @NonNull TextView tvEditTime,
      @NonNull TextView tvInquiry, @NonNull TextView tvNoInquiry, @NonNull TextView tvOnline,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientName,
      @NonNull TextView tvRedTip, @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.footer = footer;
    this.imgChat = imgChat;
    this.ivHeader = ivHeader;
    this.ivNew = ivNew;
    this.layoutBtns = layoutBtns;
    this.layoutParent = layoutParent;
    this.menuView = menuView;
    this.msgConfirmRed = msgConfirmRed;
    this.rlName = rlName;
    this.tvAppointmentType = tvAppointmentType;
    this.tvCall = tvCall;
    this.tvEditTime = tvEditTime;
    this.tvInquiry = tvInquiry;
    this.tvNoInquiry = tvNoInquiry;
    this.tvOnline = tvOnline;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvRedTip = tvRedTip;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubVideoOrderServerWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubVideoOrderServerWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives correct layout params while returning this
    // item's root; the optional addView does the attaching.
    View root = inflater.inflate(R.layout.item_sub_video_order_server_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubVideoOrderServerWaitingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break leaves it holding the failing id. For
    // example, if tv_call is missing, the lookups through tv_appointment_type succeed and id ends
    // at R.id.tv_call. The exception then names tv_call rather than any later id.
    missingId: {
      id = R.id.footer;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // findViewById is generic, so a view with this id that is not a CircleImageView throws
      // ClassCastException on assignment instead of reaching the null check.
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      RelativeLayout layoutBtns = rootView.findViewById(id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      RelativeLayout layoutParent = rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.menu_view;
      // Like every lookup, this searches the whole subtree under rootView, so the view may sit
      // inside any nested container.
      MenuView menuView = rootView.findViewById(id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.msg_confirm_red;
      TextView msgConfirmRed = rootView.findViewById(id);
      if (msgConfirmRed == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_appointment_type;
      TextView tvAppointmentType = rootView.findViewById(id);
      if (tvAppointmentType == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      TextView tvEditTime = rootView.findViewById(id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_inquiry;
      TextView tvInquiry = rootView.findViewById(id);
      if (tvInquiry == null) {
        break missingId;
      }

      id = R.id.tv_no_inquiry;
      TextView tvNoInquiry = rootView.findViewById(id);
      if (tvNoInquiry == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_red_tip;
      TextView tvRedTip = rootView.findViewById(id);
      if (tvRedTip == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      // This return is reached only when all nineteen lookups returned non-null. Argument order
      // must match the constructor, because many adjacent parameters are TextViews and a swap
      // would compile silently.
      return new ItemSubVideoOrderServerWaitingBinding((LinearLayout) rootView, footer, imgChat,
          ivHeader, ivNew, layoutBtns, layoutParent, menuView, msgConfirmRed, rlName,
          tvAppointmentType, tvCall, tvEditTime, tvInquiry, tvNoInquiry, tvOnline, tvPatientInfo,
          tvPatientName, tvRedTip, tvShowTime);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
