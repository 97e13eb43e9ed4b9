/*
 * Binds the dialog_record layout, which has ten child views of mixed types, to typed final fields.
 * Inflation yields the root, and bind then finds each child by id in a fixed sequence. bind stops
 * at the first lookup that returns null and throws with that id's name. Two fields use project
 * view classes, CircleNumberProgressBar and SeismicWaveView, so the matching layout elements must
 * be those classes or subclasses of them. The root is treated as a LinearLayout. Callers reach
 * every child through the fields after a successful bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SeismicWaveView;
import com.zenmerix.doctor.widgets.CircleNumberProgressBar;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleNumberProgressBar cnpbProgress;

  @NonNull
  public final LinearLayout cvPlay;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancelRecord;

  @NonNull
  public final TextView tvSaveRecord;

  @NonNull
  public final TextView tvTimeMax;

  /**
   * Declared as a Chronometer, so the element with id tv_time_record must be a Chronometer;
   * findViewById's generic result is cast on assignment, and any other view type fails there.
   */
  @NonNull
  public final Chronometer tvTimeRecord;

  @NonNull
  public final TextView tvTitleRecord;

  @NonNull
  public final SeismicWaveView waveView;

  public DialogRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CircleNumberProgressBar cnpbProgress, @NonNull LinearLayout cvPlay,
      @NonNull ImageView imgCenter, @NonNull ImageView imgClose, @NonNull TextView tvCancelRecord,
      @NonNull TextView tvSaveRecord, @NonNull TextView tvTimeMax,
      @NonNull Chronometer tvTimeRecord, @NonNull TextView tvTitleRecord,
      @NonNull SeismicWaveView waveView) {
    this.rootView = rootView;
    this.cnpbProgress = cnpbProgress;
    this.cvPlay = cvPlay;
    this.imgCenter = imgCenter;
    this.imgClose = imgClose;
    this.tvCancelRecord = tvCancelRecord;
    this.tvSaveRecord = tvSaveRecord;
    this.tvTimeMax = tvTimeMax;
    this.tvTimeRecord = tvTimeRecord;
    this.tvTitleRecord = tvTitleRecord;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root that bind was handed; the ten child fields are descendants found beneath
    // it.
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can generate fitting layout params for the root;
    // attachment is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      // Lookups proceed from cnpb_progress to wave_view in this order; if img_close and wave_view
      // were both absent, only img_close would appear in the exception.
      id = R.id.cnpb_progress;
      // Assigning to a CircleNumberProgressBar casts the found view, so an element of an unrelated
      // type with this id throws ClassCastException here rather than returning null.
      CircleNumberProgressBar cnpbProgress = rootView.findViewById(id);
      if (cnpbProgress == null) {
        break missingId;
      }

      id = R.id.cv_play;
      LinearLayout cvPlay = rootView.findViewById(id);
      if (cvPlay == null) {
        break missingId;
      }

      id = R.id.img_center;
      ImageView imgCenter = rootView.findViewById(id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel_record;
      TextView tvCancelRecord = rootView.findViewById(id);
      if (tvCancelRecord == null) {
        break missingId;
      }

      id = R.id.tv_save_record;
      TextView tvSaveRecord = rootView.findViewById(id);
      if (tvSaveRecord == null) {
        break missingId;
      }

      id = R.id.tv_time_max;
      TextView tvTimeMax = rootView.findViewById(id);
      if (tvTimeMax == null) {
        break missingId;
      }

      id = R.id.tv_time_record;
      Chronometer tvTimeRecord = rootView.findViewById(id);
      if (tvTimeRecord == null) {
        break missingId;
      }

      id = R.id.tv_title_record;
      TextView tvTitleRecord = rootView.findViewById(id);
      if (tvTitleRecord == null) {
        break missingId;
      }

      id = R.id.wave_view;
      // A view with this id that is not a SeismicWaveView throws at this assignment, before the
      // null check is reached.
      SeismicWaveView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root cast needs the layout's top element to
      // be a LinearLayout.
      return new DialogRecordBinding((LinearLayout) rootView, cnpbProgress, cvPlay, imgCenter,
          imgClose, tvCancelRecord, tvSaveRecord, tvTimeMax, tvTimeRecord, tvTitleRecord, waveView);
    }
    // id holds whichever lookup failed last, and getResourceName converts that number into a name
    // so the message identifies the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
