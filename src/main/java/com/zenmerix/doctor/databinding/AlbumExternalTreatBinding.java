/*
 * Binds the album_external_treat layout: a RelativeLayout root with two ImageViews, a
 * CircleImageView and seven TextViews, exposed as final fields for code that fills them in.
 * inflate creates the tree and delegates to bind, which looks up all ten ids one after another and
 * constructs the binding only when every lookup returned a view. Because the fields are final and
 * set only in the constructor, a binding always refers to the same views; rebinding means calling
 * bind again on a view tree.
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

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;

public final class AlbumExternalTreatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTip;

  /**
   * Does no checking of its own; callers that construct directly must pass non-null views, whereas
   * bind guarantees that.
   */
  public AlbumExternalTreatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivQr, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle, @NonNull TextView tvDuration, @NonNull TextView tvFunction,
      @NonNull TextView tvPrice, @NonNull TextView tvScan, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.ivQr = ivQr;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvDuration = tvDuration;
    this.tvFunction = tvFunction;
    this.tvPrice = tvPrice;
    this.tvScan = tvScan;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumExternalTreatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no parent LayoutParams to be
    // turned into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumExternalTreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes become LayoutParams of the parent's
    // type; the false argument keeps inflate from attaching, which the next lines do instead.
    View root = inflater.inflate(R.layout.album_external_treat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumExternalTreatBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, ten in all; with iv_bg, iv_header and iv_qr present but
    // tv_doctor_name absent, the fourth lookup breaks out, id equals R.id.tv_doctor_name and the
    // remaining six ids are not searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new AlbumExternalTreatBinding((RelativeLayout) rootView, ivBg, ivHeader, ivQr,
          tvDoctorName, tvDoctorTitle, tvDuration, tvFunction, tvPrice, tvScan, tvTip);
    }
    // The message is the fixed prefix plus the resource name of id, so it reports only the first
    // missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
