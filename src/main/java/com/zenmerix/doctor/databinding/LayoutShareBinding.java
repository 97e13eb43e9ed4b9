/*
 * Binds the layout_share tree, whose root is a RelativeLayout, to twelve child views: six
 * ImageViews, a LinearLayout, a nested RelativeLayout, three TextViews and a plain View. The
 * inflate overloads build the tree from the resource and call bind. bind looks up the twelve IDs
 * one after another inside a labeled block and calls the constructor only when all twelve are
 * found. If any lookup returns null, control leaves the block and a NullPointerException names
 * that ID. The instance holds only final references into the tree returned by getRoot.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgFinished;

  @NonNull
  public final ImageView imgPengyou;

  @NonNull
  public final ImageView imgQQ;

  @NonNull
  public final ImageView imgQzone;

  @NonNull
  public final ImageView imgWeChat;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * A second RelativeLayout separate from rootView; because findViewById also checks the root
   * itself, a root that carried the relative ID would be bound here as well.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtShare;

  /**
   * Typed as plain View, so any view class with the view_line ID satisfies the binding.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order matches the field order and the order of the lookups in bind; reordering
   * parameters means updating the single call in bind to match.
   */
  public LayoutShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCopy,
      @NonNull ImageView imgFinished, @NonNull ImageView imgPengyou, @NonNull ImageView imgQQ,
      @NonNull ImageView imgQzone, @NonNull ImageView imgWeChat,
      @NonNull LinearLayout layoutShare, @NonNull RelativeLayout relative,
      @NonNull TextView tvTitle, @NonNull TextView txtNext, @NonNull TextView txtShare,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgFinished = imgFinished;
    this.imgPengyou = imgPengyou;
    this.imgQQ = imgQQ;
    this.imgQzone = imgQzone;
    this.imgWeChat = imgWeChat;
    this.layoutShare = layoutShare;
    this.relative = relative;
    this.tvTitle = tvTitle;
    this.txtNext = txtNext;
    this.txtShare = txtShare;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the resource are not applied and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the next step: the inflater gets false, and addView runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, which is what the error path after the block
    // reports.
    int id;
    missingId: {
      id = R.id.img_copy;
      ImageView imgCopy = (ImageView) rootView.findViewById(id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_finished;
      ImageView imgFinished = (ImageView) rootView.findViewById(id);
      if (imgFinished == null) {
        break missingId;
      }

      id = R.id.img_pengyou;
      ImageView imgPengyou = (ImageView) rootView.findViewById(id);
      if (imgPengyou == null) {
        break missingId;
      }

      // IDs are matched as exact integers, so img_QQ and img_Qzone must keep this casing in the
      // layout for the lookups to succeed.
      id = R.id.img_QQ;
      ImageView imgQQ = (ImageView) rootView.findViewById(id);
      if (imgQQ == null) {
        break missingId;
      }

      id = R.id.img_Qzone;
      ImageView imgQzone = (ImageView) rootView.findViewById(id);
      if (imgQzone == null) {
        break missingId;
      }

      id = R.id.img_weChat;
      ImageView imgWeChat = (ImageView) rootView.findViewById(id);
      if (imgWeChat == null) {
        break missingId;
      }

      id = R.id.layout_share;
      // Each cast throws ClassCastException if the view with that ID is of another type, before
      // any null check runs.
      LinearLayout layoutShare = (LinearLayout) rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = (TextView) rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = (TextView) rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The last lookup, and the only uncast one; reaching the return below means all twelve
      // children were found.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the tree's root is of another
      // type.
      return new LayoutShareBinding((RelativeLayout) rootView, imgCopy, imgFinished, imgPengyou,
          imgQQ, imgQzone, imgWeChat, layoutShare, relative, tvTitle, txtNext, txtShare, viewLine);
    }
    // Example: if the first six lookups succeed but layout_share is missing, id holds
    // R.id.layout_share and only that name appears in the message, even if later children are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
