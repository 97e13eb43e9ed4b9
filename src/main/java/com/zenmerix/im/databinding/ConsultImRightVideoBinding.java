/*
 * Gives typed access to the views of the consult_im_right_video layout. inflate inflates that
 * layout and passes the root to bind, which finds nine child views by ID and stores them with the
 * root in final fields. The lookups run in declaration order, and the first one that fails ends
 * binding with a NullPointerException naming that view's resource. The returned object does no
 * further lookups; its fields keep the views found at bind time.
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

public final class ConsultImRightVideoBinding implements ViewBinding {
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
   * Accepts the views as given without null checks; bind is where their presence is verified.
   */
  public ConsultImRightVideoBinding(@NonNull RelativeLayout rootView,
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
  public static ConsultImRightVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.consult_im_right_video, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightVideoBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can report exactly which view was
    // absent.
    int id;
    // A null from any findViewById breaks to the code after this block; only a full set of nine
    // views reaches the return.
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

      // layoutCard is looked up as a RelativeLayout; if the view with this ID is another type, the
      // assignment fails with ClassCastException instead of the missing-view error.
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

      // The root itself must be a RelativeLayout for this cast; a different root type throws
      // ClassCastException.
      return new ConsultImRightVideoBinding((RelativeLayout) rootView, headRight, imgError,
          imgIconType, imgLoading, layoutCard, time, tvContent, tvTitle, tvTxt);
    }
    // The resource name includes package and type, e.g. a missing tv_txt yields
    // com.zenmerix.im:id/tv_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
