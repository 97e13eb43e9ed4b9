/*
 * Gives typed access to the dialog_hide_service layout: a close image, a RecyclerView and a title,
 * under a LinearLayout root. The inflate overloads create the tree and hand it to bind. bind
 * returns a binding only when all three ids resolve, and otherwise throws naming the first missing
 * one.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogHideServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * RecyclerView bound from the id rv; getRoot returns its LinearLayout ancestor, not this list.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  public DialogHideServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHideServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHideServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call. The root is added to parent below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_hide_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHideServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after iv_close, rv and tv_title are all present under the given root.
      return new DialogHideServiceBinding((LinearLayout) rootView, ivClose, rv, tvTitle);
    }
    // Converts the failing int id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
