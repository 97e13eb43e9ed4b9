/*
 * View binding for the layout_fake_call layout. It takes a LinearLayout root, a CircleImageView
 * from a separate module's widget package, an ImageView cancel button, and a TextView name. Both
 * inflate overloads end in bind. bind checks img, img_cancel and tv_name in that order and throws
 * on the first one missing. Because of that, a binding it returns always holds all three views.
 */
package com.tencent.qcloud.tuikit.tuicallkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuicallkit.ui.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class LayoutFakeCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is the module's CircleImageView, so the layout must declare this exact class;
   * otherwise findViewById returns a view of the wrong type.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after each view has been found non-null.
   */
  private LayoutFakeCallBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView img,
      @NonNull ImageView imgCancel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.imgCancel = imgCancel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static LayoutFakeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params only; the attach step is done manually, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fake_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFakeCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a failed lookup leaves id on the missing view. For
    // example, a missing tv_name reports R.id.tv_name.
    missingId: {
      id = R.id.img;
      CircleImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a LinearLayout.
      return new LayoutFakeCallBinding((LinearLayout) rootView, img, imgCancel, tvName);
    }
    // Converts the id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
