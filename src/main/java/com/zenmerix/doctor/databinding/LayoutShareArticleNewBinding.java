/*
 * Gives typed, final access to the six views of layout_share_article_new, whose root is a
 * LinearLayout. A caller either inflates through an inflate method, which ends in bind, or passes
 * an existing tree straight to bind. bind finds tv_cancel, the four share text views and
 * view_split in that order and stops at the first absent one, so the object exists only when all
 * six are present.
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

public final class LayoutShareArticleNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final View viewSplit;

  public LayoutShareArticleNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvShareMoment, @NonNull TextView tvShareTitle,
      @NonNull TextView tvShareUrl, @NonNull TextView tvShareWechat, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvShareMoment = tvShareMoment;
    this.tvShareTitle = tvShareTitle;
    this.tvShareUrl = tvShareUrl;
    this.tvShareWechat = tvShareWechat;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareArticleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a free-standing tree the caller
    // must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below attaches the root exactly
    // once, and a true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.layout_share_article_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareArticleNewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_moment;
      TextView tvShareMoment = rootView.findViewById(id);
      if (tvShareMoment == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      TextView tvShareUrl = rootView.findViewById(id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.view_split;
      // Stored as a plain View, so the check only asks that some view carries view_split.
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      return new LayoutShareArticleNewBinding((LinearLayout) rootView, tvCancel, tvShareMoment,
          tvShareTitle, tvShareUrl, tvShareWechat, viewSplit);
    }
    // Turns the failed id into its resource name, so the message shows the name of tv_share_url
    // rather than a bare integer when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
