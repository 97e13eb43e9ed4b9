/*
 * Binds the views of the dialog_decoction_option layout: a LinearLayout root with a close image, a
 * RecyclerView, left, right and title TextViews, and a NumTextView tip. inflate builds the tree
 * and hands its root to bind. bind looks up the six children by id in a fixed order and returns a
 * binding with all seven references. If a child is missing, it throws an exception naming the
 * first absent id.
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
import com.zenmerix.mvp.widgets.NumTextView;

public final class DialogDecoctionOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as NumTextView, so the view under tv_tip must be of that class or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final NumTextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogDecoctionOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView recycler, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull NumTextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recycler = recycler;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecoctionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecoctionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_decoction_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecoctionOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is img_close, recycler, tv_left, tv_right, tv_tip, tv_title. If only tv_right
    // and tv_title are missing, the first four checks pass, the check for tv_right fails, and
    // tv_right is reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      NumTextView tvTip = (NumTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A non-LinearLayout root therefore
      // fails with ClassCastException, not with the missing-view exception.
      return new DialogDecoctionOptionBinding((LinearLayout) rootView, imgClose, recycler, tvLeft,
          tvRight, tvTip, tvTitle);
    }
    // The message joins a fixed prefix with the resource name that getResourceName returns for the
    // id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
