/*
 * Binds the consult_im_left_video layout so callers get typed, non-null references to its ten
 * child views and its RelativeLayout root. Both inflate overloads end in bind. A view tree
 * inflated elsewhere can also go straight to bind, which resolves every child by id before
 * building the object. A finished instance therefore never holds a missing view, and its final
 * fields stay tied to the one tree it came from.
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
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;

public final class ConsultImLeftVideoBinding implements ViewBinding {
  /**
   * The top of the bound tree; getRoot returns this same object, which bind obtains by casting the
   * view it was handed.
   */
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
  public final MemberInfoView mbInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt;

  /**
   * Stores the views without checking them; only bind guarantees that each argument was actually
   * found under the root.
   */
  public ConsultImLeftVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgError,
      @NonNull ImageView imgIconType, @NonNull LeftCircleImg imgLeftCircle,
      @NonNull ImageView imgLoading, @NonNull RelativeLayout layoutCard,
      @NonNull MemberInfoView mbInfo, @NonNull TextView time, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.imgIconType = imgIconType;
    this.imgLeftCircle = imgLeftCircle;
    this.imgLoading = imgLoading;
    this.layoutCard = layoutCard;
    this.mbInfo = mbInfo;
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
  public static ConsultImLeftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout parameters from the XML get no container to be
    // built for, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout parameters suit it; attaching is
    // done by hand so the inflated root, not the parent, reaches bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.consult_im_left_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return with id still set to the failed lookup: if img_error is found
    // but img_icon_type is not, the exception names img_icon_type and the later ids are never
    // tried.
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

      id = R.id.layout_card;
      RelativeLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.mb_info;
      MemberInfoView mbInfo = rootView.findViewById(id);
      if (mbInfo == null) {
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

      // Reached only after all ten lookups succeed; a root that is not a RelativeLayout fails here
      // with a ClassCastException.
      return new ConsultImLeftVideoBinding((RelativeLayout) rootView, imgError, imgIconType,
          imgLeftCircle, imgLoading, layoutCard, mbInfo, time, tvContent, tvTitle, tvTxt);
    }
    // getResourceName turns the failed int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
