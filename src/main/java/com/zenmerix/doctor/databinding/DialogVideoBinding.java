/*
 * Binds the dialog_video layout, a LinearLayout root with three required TextViews that bind finds
 * by id. The inflate overloads create the tree and call bind, which returns an instance only when
 * all three are present.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvNowVideo;

  public DialogVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseTime, @NonNull TextView tvNowVideo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseTime = tvChooseTime;
    this.tvNowVideo = tvNowVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if given, provides layout params. addView below attaches the
    // root only when the flag is true, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's id and skips the later lookups. For
    // example, a missing tv_choose_time is reported even if tv_now_video is missing too.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_time;
      TextView tvChooseTime = (TextView) rootView.findViewById(id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_now_video;
      TextView tvNowVideo = (TextView) rootView.findViewById(id);
      if (tvNowVideo == null) {
        break missingId;
      }

      return new DialogVideoBinding((LinearLayout) rootView, tvCancel, tvChooseTime, tvNowVideo);
    }
    // Converts the id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
