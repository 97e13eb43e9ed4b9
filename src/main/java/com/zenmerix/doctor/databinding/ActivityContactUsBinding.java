/*
 * Binds the activity_contact_us layout, whose root is a LinearLayout, to final fields: three
 * RelativeLayout containers, each with an ImageView icon, plus a back ImageButton and two title
 * text views. inflate builds the tree and defers to bind. bind finds every child by id in a fixed
 * order and throws on the first one that is absent. It constructs the binding only when all nine
 * are found.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The layout's top element must be a LinearLayout, or the final cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Each container is bound separately from its icon. bind does not check that the icon sits
   * inside its container, only that both ids exist somewhere under the root.
   */
  @NonNull
  public final RelativeLayout qqContainer;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final RelativeLayout telContainer;

  @NonNull
  public final ImageView telIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final RelativeLayout wechatContainer;

  @NonNull
  public final ImageView wechatIcon;

  public ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull RelativeLayout qqContainer, @NonNull ImageView qqIcon,
      @NonNull RelativeLayout telContainer, @NonNull ImageView telIcon, @NonNull TextView title,
      @NonNull TextView titleRight, @NonNull RelativeLayout wechatContainer,
      @NonNull ImageView wechatIcon) {
    this.rootView = rootView;
    this.back = back;
    this.qqContainer = qqContainer;
    this.qqIcon = qqIcon;
    this.telContainer = telContainer;
    this.telIcon = telIcon;
    this.title = title;
    this.titleRight = titleRight;
    this.wechatContainer = wechatContainer;
    this.wechatIcon = wechatIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so inflate returns the layout root
    // that bind expects. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the message after the block names the view that failed.
    // For example, if qq_icon is missing, back and qq_container pass, and the break leaves id at
    // qq_icon.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.qq_container;
      RelativeLayout qqContainer = rootView.findViewById(id);
      if (qqContainer == null) {
        break missingId;
      }

      id = R.id.qq_icon;
      ImageView qqIcon = rootView.findViewById(id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.tel_container;
      RelativeLayout telContainer = rootView.findViewById(id);
      if (telContainer == null) {
        break missingId;
      }

      id = R.id.tel_icon;
      ImageView telIcon = rootView.findViewById(id);
      if (telIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.wechat_container;
      RelativeLayout wechatContainer = rootView.findViewById(id);
      if (wechatContainer == null) {
        break missingId;
      }

      id = R.id.wechat_icon;
      ImageView wechatIcon = rootView.findViewById(id);
      if (wechatIcon == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((LinearLayout) rootView, back, qqContainer, qqIcon,
          telContainer, telIcon, title, titleRight, wechatContainer, wechatIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
