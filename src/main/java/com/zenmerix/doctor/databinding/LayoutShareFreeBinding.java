/*
 * Binds the layout_share_free tree, a LinearLayout root, to one ImageView and four TextViews held
 * in final fields. inflate creates the tree from the resource and passes it to bind. bind finds
 * each child by ID and builds the object only when all five are present. If a child is missing,
 * bind throws NullPointerException naming the first ID it failed to find. Apart from these
 * references, the class keeps no state.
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

public final class LayoutShareFreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvShareContact;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * Sets the fields from its arguments without checks; bind calls it only after each lookup has
   * returned a non-null view.
   */
  public LayoutShareFreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvShareContact, @NonNull TextView tvShareMoment,
      @NonNull TextView tvShareUrl, @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvShareContact = tvShareContact;
    this.tvShareMoment = tvShareMoment;
    this.tvShareUrl = tvShareUrl;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout attributes from the resource are not
    // applied and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only on request and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.layout_share_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareFreeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_share_contact;
      TextView tvShareContact = (TextView) rootView.findViewById(id);
      if (tvShareContact == null) {
        break missingId;
      }

      id = R.id.tv_share_moment;
      TextView tvShareMoment = (TextView) rootView.findViewById(id);
      if (tvShareMoment == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      TextView tvShareUrl = (TextView) rootView.findViewById(id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = (TextView) rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the tree's root is of another type.
      return new LayoutShareFreeBinding((LinearLayout) rootView, imgClose, tvShareContact,
          tvShareMoment, tvShareUrl, tvShareWechat);
    }
    // Example: if tv_share_url is the first missing child, id holds R.id.tv_share_url and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
