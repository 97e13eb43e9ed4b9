/*
 * Maps the consult_im_left_update layout to final fields for a circular avatar, a type icon, a
 * card container, a time label and title and content texts. Either inflate overload builds the
 * tree and passes it to bind, or a caller binds an existing root directly. Bind resolves the six
 * children in a fixed order and calls the constructor only when every lookup succeeds. The first
 * failing id stops bind with a NullPointerException naming it, so every field of a returned
 * binding is set.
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
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImLeftUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * headLeft must be a CircleImageView from the chat widgets. If the view with id head_left has
   * another class, bind throws ClassCastException before the null check.
   */
  @NonNull
  public final CircleImageView headLeft;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Two RelativeLayouts and three TextViews share types in this list, so the argument order in
   * bind has to match it position by position.
   */
  public ConsultImLeftUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headLeft, @NonNull ImageView imgIconType,
      @NonNull RelativeLayout layoutCard, @NonNull TextView time, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.imgIconType = imgIconType;
    this.layoutCard = layoutCard;
    this.time = time;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation ignores the root's layout_ attributes and returns a
    // detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create matching layout params. The view
    // joins parent only through the addView call that follows, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.consult_im_left_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // For example, if head_left and img_icon_type resolve but layout_card does not, the break
    // leaves id equal to R.id.layout_card, and time, tv_content and tv_title are never looked up.
    missingId: {
      id = R.id.head_left;
      CircleImageView headLeft = rootView.findViewById(id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.img_icon_type;
      ImageView imgIconType = rootView.findViewById(id);
      if (imgIconType == null) {
        break missingId;
      }

      id = R.id.layout_card;
      RelativeLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, matching the type that getRoot
      // returns.
      return new ConsultImLeftUpdateBinding((RelativeLayout) rootView, headLeft, imgIconType,
          layoutCard, time, tvContent, tvTitle);
    }
    // This is reached only through a break, so id is always the missing view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
