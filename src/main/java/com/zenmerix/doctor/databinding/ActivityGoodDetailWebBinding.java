/*
 * Wraps the activity_good_detail_web layout in typed references to its eleven required child views
 * plus the RelativeLayout root. inflate builds the tree and hands it to bind, which fetches each
 * child by id in a set order. bind stops at the first child that is absent and reports it by
 * resource name; otherwise it passes all of them to the constructor, and getRoot returns the root.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;
import com.zenmerix.doctor.widgets.XLCart;

public final class ActivityGoodDetailWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final XLCart btm;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final LinearLayout layoutAlbumContainer;

  @NonNull
  public final LinearLayout layoutBtns;

  /**
   * Kept as a plain View, so bind accepts any view class under progress_bar and callers must cast
   * before using type-specific methods.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout progressR1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final CustomWebView webview;

  /**
   * Assigns arguments without checks; only bind guarantees they are non-null and come from
   * rootView's tree.
   */
  public ActivityGoodDetailWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton back, @NonNull XLCart btm, @NonNull ImageView imgOption,
      @NonNull LinearLayout layoutAlbumContainer, @NonNull LinearLayout layoutBtns,
      @NonNull View progressBar, @NonNull RelativeLayout progressR1, @NonNull TextView title,
      @NonNull TextView titleRight, @NonNull RelativeLayout top,
      @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.btm = btm;
    this.imgOption = imgOption;
    this.layoutAlbumContainer = layoutAlbumContainer;
    this.layoutBtns = layoutBtns;
    this.progressBar = progressBar;
    this.progressR1 = progressR1;
    this.title = title;
    this.titleRight = titleRight;
    this.top = top;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params from the root element are dropped and nothing is attached.
   */
  @NonNull
  public static ActivityGoodDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_detail_web, parent, false);
    // Requires a non-null parent when true; addView runs before bind, so a missing child still
    // leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodDetailWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If back and btm are found but img_option is not, the break leaves id equal to
    // R.id.img_option and the eight later lookups never run.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btm;
      // XLCart and CustomWebView lookups work like the others; a view with that id but of another
      // class fails with ClassCastException at the assignment.
      XLCart btm = rootView.findViewById(id);
      if (btm == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = rootView.findViewById(id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.layout_album_container;
      LinearLayout layoutAlbumContainer = rootView.findViewById(id);
      if (layoutAlbumContainer == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = rootView.findViewById(id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_r1;
      RelativeLayout progressR1 = rootView.findViewById(id);
      if (progressR1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Only reached with all eleven children found; the cast then requires rootView itself to be
      // a RelativeLayout.
      return new ActivityGoodDetailWebBinding((RelativeLayout) rootView, back, btm, imgOption,
          layoutAlbumContainer, layoutBtns, progressBar, progressR1, title, titleRight, top,
          webview);
    }
    // In the img_option example the message ends with the resource name id/img_option, prefixed by
    // its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
