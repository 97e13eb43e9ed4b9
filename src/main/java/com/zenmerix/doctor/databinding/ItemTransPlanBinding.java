/*
 * Binds the item_trans_plan layout: a RelativeLayout root with two ImageViews (img_preview,
 * img_video_hint) and two TextViews (tv_trans_step, tv_video_time). inflate builds the tree and
 * bind resolves the four children in that order, returning the holder only when every one is
 * found. The first missing id stops the lookups and is the one named in the exception. For
 * example, a layout lacking img_video_hint and tv_video_time reports img_video_hint.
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

public final class ItemTransPlanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgVideoHint;

  @NonNull
  public final TextView tvTransStep;

  @NonNull
  public final TextView tvVideoTime;

  public ItemTransPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPreview,
      @NonNull ImageView imgVideoHint, @NonNull TextView tvTransStep,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imgVideoHint = imgVideoHint;
    this.tvTransStep = tvTransStep;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, using parent only for layout params. parent.addView runs
    // only when attachToParent is true, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_trans_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransPlanBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_preview;
      ImageView imgPreview = (ImageView) rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      // Both image fields are cast to ImageView, so a view of another type under either id throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.img_video_hint;
      ImageView imgVideoHint = (ImageView) rootView.findViewById(id);
      if (imgVideoHint == null) {
        break missingId;
      }

      id = R.id.tv_trans_step;
      TextView tvTransStep = (TextView) rootView.findViewById(id);
      if (tvTransStep == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = (TextView) rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the root must be a RelativeLayout for
      // this cast to succeed.
      return new ItemTransPlanBinding((RelativeLayout) rootView, imgPreview, imgVideoHint,
          tvTransStep, tvVideoTime);
    }
    // id still holds the value assigned just before the failing lookup, which is what
    // getResourceName resolves to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
