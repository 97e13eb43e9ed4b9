/*
 * Gives typed access to the views of the dialog_goods_list layout: a close image, a RecyclerView
 * list, a title, and three text actions, under a LinearLayout root. Both inflate overloads pass
 * the new tree to bind. bind resolves each child by id and throws at the first one it cannot find.
 * Fields are final and set once, so the binding stays tied to one view tree.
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

public final class DialogGoodsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * RecyclerView found under the id lv_allin; the field name keeps that id as it stands.
   */
  @NonNull
  public final RecyclerView lvAllin;

  @NonNull
  public final TextView tvNoNeed;

  @NonNull
  public final TextView tvRepTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvViewMore;

  public DialogGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView lvAllin, @NonNull TextView tvNoNeed, @NonNull TextView tvRepTitle,
      @NonNull TextView tvRight, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lvAllin = lvAllin;
    this.tvNoNeed = tvNoNeed;
    this.tvRepTitle = tvRepTitle;
    this.tvRight = tvRight;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only as a source of layout params; adding the root to the parent
    // happens in the next step, and only if requested.
    View root = inflater.inflate(R.layout.dialog_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast requires a RecyclerView under lv_allin; any other view type with that id fails
      // here rather than at the null check.
      id = R.id.lv_allin;
      RecyclerView lvAllin = (RecyclerView) rootView.findViewById(id);
      if (lvAllin == null) {
        break missingId;
      }

      id = R.id.tv_no_need;
      TextView tvNoNeed = (TextView) rootView.findViewById(id);
      if (tvNoNeed == null) {
        break missingId;
      }

      id = R.id.tv_rep_title;
      TextView tvRepTitle = (TextView) rootView.findViewById(id);
      if (tvRepTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = (TextView) rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Every one of the six children was found, so the constructor receives no null argument.
      return new DialogGoodsListBinding((LinearLayout) rootView, imgClose, lvAllin, tvNoNeed,
          tvRepTitle, tvRight, tvViewMore);
    }
    // The message shows the resource name of the last id assigned. If tv_rep_title is missing,
    // later ids such as tv_right are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
