/*
 * Gives typed access to one group-call participant tile: avatar, loading image, audio-input icon,
 * head container, name label and video view. This layout has no standalone root. Its views are
 * inflated straight into a caller-supplied parent, and the binding's root is that parent, which is
 * why there is no inflate overload without one. bind then finds the six children inside the parent
 * and throws naming the first one it cannot find.
 */
package com.tencent.qcloud.tuikit.tuicallkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.TUIVideoView;
import com.tencent.qcloud.tuikit.tuicallkit.ui.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class TuicallingGroupUserLayoutBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container the caller supplied, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivAudioInput;

  @NonNull
  public final RelativeLayout layoutHeadParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TUIVideoView txCloudView;

  private TuicallingGroupUserLayoutBinding(@NonNull View rootView, @NonNull CircleImageView imgHead,
      @NonNull ImageView imgLoading, @NonNull ImageView ivAudioInput,
      @NonNull RelativeLayout layoutHeadParent, @NonNull TextView tvName,
      @NonNull TUIVideoView txCloudView) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgLoading = imgLoading;
    this.ivAudioInput = ivAudioInput;
    this.layoutHeadParent = layoutHeadParent;
    this.tvName = tvName;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, attaching is not optional: the layout's views always go into parent
   * and are bound through it.
   */
  @NonNull
  public static TuicallingGroupUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation is not enforced at runtime. A null here
    // throws with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the views become
    // parent's children.
    inflater.inflate(R.layout.tuicalling_group_user_layout, parent);
    // Binds against parent, not the inflate result. Lookups therefore search the whole parent, and
    // if the parent already held a view with one of these ids, findViewById may return that view
    // instead.
    return bind(parent);
  }

  @NonNull
  public static TuicallingGroupUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so the failure message names the first of the six that
    // is absent. For example, a missing tv_name is reported even when tx_cloud_view is also
    // missing.
    missingId: {
      id = R.id.img_head;
      CircleImageView imgHead = (CircleImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = (ImageView) rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.iv_audio_input;
      ImageView ivAudioInput = (ImageView) rootView.findViewById(id);
      if (ivAudioInput == null) {
        break missingId;
      }

      id = R.id.layout_head_parent;
      RelativeLayout layoutHeadParent = (RelativeLayout) rootView.findViewById(id);
      if (layoutHeadParent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      TUIVideoView txCloudView = (TUIVideoView) rootView.findViewById(id);
      if (txCloudView == null) {
        break missingId;
      }

      // The root is passed uncast, so any container type is accepted.
      return new TuicallingGroupUserLayoutBinding(rootView, imgHead, imgLoading, ivAudioInput,
          layoutHeadParent, tvName, txCloudView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
