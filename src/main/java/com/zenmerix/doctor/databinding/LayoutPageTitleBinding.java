/*
 * Gives typed access to the root RelativeLayout of the layout_page_title layout and its three
 * children: one ImageView and two TextViews. The inflate overloads create the view tree and pass
 * it to bind. bind looks up the three ids in order and builds the holder only if all are present.
 * A missing child produces a NullPointerException naming that id.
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

public final class LayoutPageTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageTitle;

  public LayoutPageTitleBinding(@NonNull RelativeLayout root, @NonNull ImageView imgVolume,
      @NonNull TextView tvPageNum, @NonNull TextView tvPageTitle) {
    this.root = root;
    this.imgVolume = imgVolume;
    this.tvPageNum = tvPageNum;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the returned root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. The addView below handles
    // attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_page_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageTitleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor and reaches the throw, with id still set to the failing
    // lookup. With img_volume present but both text views absent, tv_page_num is reported because
    // it is checked first.
    missingId: {
      id = R.id.img_volume;
      ImageView imgVolume = rootView.findViewById(id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Requires the tree's root to be a RelativeLayout; any other root type throws
      // ClassCastException at this cast.
      return new LayoutPageTitleBinding((RelativeLayout) rootView, imgVolume, tvPageNum,
          tvPageTitle);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
