/*
 * Binds the write-computer layout, whose RelativeLayout root holds a close image, a computer image
 * and a content text. inflate builds the tree, optionally appends it to a parent, and passes the
 * root to bind. bind fetches the three children and throws with the name of the first missing id.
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

public final class LayoutWriteComputerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgComputer;

  @NonNull
  public final TextView tvContent;

  public LayoutWriteComputerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgComputer, @NonNull TextView tvContent) {
    // Stores the views as given; lookups and checks happen only in bind.
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgComputer = imgComputer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteComputerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params. The returned view is this layout's root,
    // which addView below attaches when requested.
    View root = inflater.inflate(R.layout.layout_write_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteComputerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_computer;
      ImageView imgComputer = rootView.findViewById(id);
      if (imgComputer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all three lookups return views. The cast fails unless the top view is a
      // RelativeLayout.
      return new LayoutWriteComputerBinding((RelativeLayout) rootView, imgClose, imgComputer,
          tvContent);
    }
    // If img_computer is missing, id equals it here and tv_content was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
