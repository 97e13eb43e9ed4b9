/*
 * Gives typed access to the views of the consult_im_right_phone layout. The inflate overloads
 * create the tree and pass its root to bind. bind resolves nine child views by id, in field order,
 * and throws at the first one that is missing. When all nine resolve, it builds a binding that
 * keeps them in final fields. Unlike the other bindings here, the error and loading images use the
 * ids img_error and img_loading, and the layout_card view must be a RelativeLayout.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImRightPhoneBinding implements ViewBinding {
  /**
   * Root of the tree, set by casting bind's argument and returned from getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final ImageView imgLoading;

  /**
   * Both this field and the root are RelativeLayouts, but they are separate views: this one is
   * found by the layout_card id, while the root is bind's argument.
   */
  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt;

  /**
   * Takes the nine views as given and checks none of them, so a direct caller must pass non-null
   * views from one tree.
   */
  public ConsultImRightPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headRight, @NonNull ImageView imgError,
      @NonNull ImageView imgIconType, @NonNull ImageView imgLoading,
      @NonNull RelativeLayout layoutCard, @NonNull TextView time, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.headRight = headRight;
    this.imgError = imgError;
    this.imgIconType = imgIconType;
    this.imgLoading = imgLoading;
    this.layoutCard = layoutCard;
    this.time = time;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params, while attaching waits
    // for the flag below.
    View root = inflater.inflate(R.layout.consult_im_right_phone, parent, false);
    if (attachToParent) {
      // Dereferences parent, so true is allowed only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightPhoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // With nine lookups, order decides which absent view is named. For example, if tv_content,
    // tv_title and tv_txt are all absent, id stops at R.id.tv_content. Its three views share the
    // TextView type with time and are told apart only by id.
    missingId: {
      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = rootView.findViewById(id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_icon_type;
      ImageView imgIconType = rootView.findViewById(id);
      if (imgIconType == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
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

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or the cast throws ClassCastException.
      return new ConsultImRightPhoneBinding((RelativeLayout) rootView, headRight, imgError,
          imgIconType, imgLoading, layoutCard, time, tvContent, tvTitle, tvTxt);
    }
    // Only reachable by a break, so id names the first absent view; its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
