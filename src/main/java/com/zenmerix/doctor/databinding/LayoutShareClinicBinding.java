/*
 * Binds the layout_share_clinic tree, a LinearLayout root, to nine child views: one ImageView, one
 * LinearLayout, six TextViews and a plain View. The inflate overloads build the tree from the
 * resource and hand it to bind. bind checks every ID in a set order and constructs the object only
 * when all nine views exist. If one is missing, it throws NullPointerException naming the first
 * absent ID. After construction, every field points into the one tree that getRoot returns.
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

public final class LayoutShareClinicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * A LinearLayout child distinct from rootView; findViewById checks the root first, so this stays
   * a child only while the root itself does not carry the layout_btns ID.
   */
  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final TextView tvShareContact;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * Held as plain View; any view class with the view_split_share ID is accepted.
   */
  @NonNull
  public final View viewSplitShare;

  /**
   * Stores the ten references with no validation; bind is the only method here that checks them
   * before calling it.
   */
  public LayoutShareClinicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutBtns, @NonNull TextView tvSaveImg,
      @NonNull TextView tvShareContact, @NonNull TextView tvShareMoment,
      @NonNull TextView tvShareTitle, @NonNull TextView tvShareUrl, @NonNull TextView tvShareWechat,
      @NonNull View viewSplitShare) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBtns = layoutBtns;
    this.tvSaveImg = tvSaveImg;
    this.tvShareContact = tvShareContact;
    this.tvShareMoment = tvShareMoment;
    this.tvShareTitle = tvShareTitle;
    this.tvShareUrl = tvShareUrl;
    this.tvShareWechat = tvShareWechat;
    this.viewSplitShare = viewSplitShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under the check below; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_share_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareClinicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so later children are not
    // searched once one is missing.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = (LinearLayout) rootView.findViewById(id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = (TextView) rootView.findViewById(id);
      if (tvSaveImg == null) {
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

      id = R.id.tv_share_title;
      TextView tvShareTitle = (TextView) rootView.findViewById(id);
      if (tvShareTitle == null) {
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

      id = R.id.view_split_share;
      // Only this lookup is uncast; the others throw ClassCastException if the found view has
      // another type.
      View viewSplitShare = rootView.findViewById(id);
      if (viewSplitShare == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound tree has another root
      // type.
      return new LayoutShareClinicBinding((LinearLayout) rootView, imgClose, layoutBtns, tvSaveImg,
          tvShareContact, tvShareMoment, tvShareTitle, tvShareUrl, tvShareWechat, viewSplitShare);
    }
    // Example: with img_close and layout_btns present but tv_save_img absent, id holds
    // R.id.tv_save_img and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
