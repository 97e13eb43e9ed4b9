/*
 * Collects the nine child views of the consult_im_left_phone layout under a RelativeLayout root:
 * three ImageViews, imgLeftCircle, the layoutCard container and four TextViews. inflate builds the
 * tree and passes its root to bind. bind searches the children by ID, from img_error through
 * tv_txt, and either returns a filled holder or throws a NullPointerException carrying the name of
 * the first absent ID.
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
import com.zenmerix.im.widget.LeftCircleImg;

public final class ConsultImLeftPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final LeftCircleImg imgLeftCircle;

  @NonNull
  public final ImageView imgLoading;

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
   * Takes the views in the same order bind finds them; no checks are made, so callers using this
   * constructor directly must supply real views.
   */
  public ConsultImLeftPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgError,
      @NonNull ImageView imgIconType, @NonNull LeftCircleImg imgLeftCircle,
      @NonNull ImageView imgLoading, @NonNull RelativeLayout layoutCard, @NonNull TextView time,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.imgIconType = imgIconType;
    this.imgLeftCircle = imgLeftCircle;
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
  public static ConsultImLeftPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.consult_im_left_phone, parent, false);
    // Requesting attachment with a null parent fails at addView, so a parent is required whenever
    // the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and stop at the first miss, so if both tv_title and tv_txt
    // are absent, only tv_title is reported.
    missingId: {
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

      id = R.id.img_left_circle;
      LeftCircleImg imgLeftCircle = rootView.findViewById(id);
      if (imgLeftCircle == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      // layoutCard is also a RelativeLayout, but it is a separate child found by its own ID, not
      // the root.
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

      return new ConsultImLeftPhoneBinding((RelativeLayout) rootView, imgError, imgIconType,
          imgLeftCircle, imgLoading, layoutCard, time, tvContent, tvTitle, tvTxt);
    }
    // id holds the last ID tried, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
