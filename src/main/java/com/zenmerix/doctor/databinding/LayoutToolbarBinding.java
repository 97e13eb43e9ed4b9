/*
 * Holds typed references to the toolbar's back image, right text, title text and divider view, all
 * found under one parent view. inflate adds the layout's views straight into the given parent and
 * then binds against that parent, so the parent itself becomes the root. bind can also be called
 * on any view that already contains these four ids.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import java.util.Objects;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  public LayoutToolbarBinding(@NonNull View rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is attached to it and then serves as the
    // binding's root; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_toolbar, parent);
    // The two-argument inflate attaches to the non-null parent, so the four ids are searched under
    // the parent, which may also hold other children.
    return bind(parent);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById searches rootView and all its descendants, so each id may sit at any depth of
    // the tree.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      return new LayoutToolbarBinding(rootView, imgBack, tvRight, tvTitle, viewSplit);
    }
    // Reached only by break, so id still holds the first lookup that came back null. For example,
    // if tv_title is absent, img_back and tv_right were found, the message names tv_title, and
    // view_split is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
