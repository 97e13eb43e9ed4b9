/*
 * Binds the dialog_new_common layout to a close image, a MaxHeightRecyclerView under the id
 * recycler, and tip and title TextViews. inflate produces the tree, and bind verifies the four ids
 * in order. It fails on the first absent one with a NullPointerException that carries its resource
 * name. The binding keeps final references, so it stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.MaxHeightRecyclerView;

public final class DialogNewCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * recycler is the app's MaxHeightRecyclerView; the layout must declare that widget type for the
   * recycler id.
   */
  @NonNull
  public final MaxHeightRecyclerView recycler;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogNewCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull MaxHeightRecyclerView recycler, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recycler = recycler;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, since attachment is always false and handled by
    // addView below.
    View root = inflater.inflate(R.layout.dialog_new_common, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      MaxHeightRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new DialogNewCommonBinding((LinearLayout) rootView, imgClose, recycler, tvTip,
          tvTitle);
    }
    // The message uses the resource name of the id set just before the break, for example tv_tip
    // if img_close and recycler were found but tv_tip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
