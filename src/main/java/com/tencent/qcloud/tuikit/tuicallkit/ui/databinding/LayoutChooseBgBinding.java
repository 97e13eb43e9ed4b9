/*
 * View binding for the layout_choose_bg layout, under a RelativeLayout root. It takes a
 * RoundCornerImageView for the background, two ImageViews for delete and select, a nested
 * RelativeLayout head, and a TextView. All five are required. bind looks them up in the order
 * img_bg, img_del, img_select, layout_head, tv_bg. The first one missing stops the lookup and is
 * named in a NullPointerException, so later ids are never checked.
 */
package com.tencent.qcloud.tuikit.tuicallkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuicore.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.tuicallkit.ui.R;

public final class LayoutChooseBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView imgBg;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView tvBg;

  /**
   * Private constructor; it receives only views that bind has already found.
   */
  private LayoutChooseBgBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView imgBg, @NonNull ImageView imgDel, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout layoutHead, @NonNull TextView tvBg) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgDel = imgDel;
    this.imgSelect = imgSelect;
    this.layoutHead = layoutHead;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root has no parent layout params.
   */
  @NonNull
  public static LayoutChooseBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build layout params, then attaches manually. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_choose_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each findViewById. For example, if img_del is absent, the block
    // breaks with id equal to R.id.img_del, and img_select is never looked up.
    missingId: {
      id = R.id.img_bg;
      // findViewById searches the whole subtree under rootView, so these views may be nested at
      // any depth in the layout.
      RoundCornerImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which is distinct from the nested layoutHead found
      // above.
      return new LayoutChooseBgBinding((RelativeLayout) rootView, imgBg, imgDel, imgSelect,
          layoutHead, tvBg);
    }
    // Resolves the recorded id to its resource name, so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
