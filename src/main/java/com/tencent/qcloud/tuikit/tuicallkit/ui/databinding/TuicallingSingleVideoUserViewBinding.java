/*
 * Gives typed access to the single-video user view: its RelativeLayout root, the user avatar and
 * two text views. Both inflate overloads end in bind. bind treats the root itself as clRoot and
 * then finds the three children, throwing with the resource name of the first one missing.
 */
package com.tencent.qcloud.tuikit.tuicallkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuicallkit.ui.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class TuicallingSingleVideoUserViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, as bind shows, so changing either one changes the
   * other.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoTag;

  private TuicallingSingleVideoUserViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clRoot, @NonNull CircleImageView ivUserAvatar,
      @NonNull TextView tvUserName, @NonNull TextView tvVideoTag) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserName = tvUserName;
    this.tvVideoTag = tvVideoTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingSingleVideoUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params and attaches afterwards when asked.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static TuicallingSingleVideoUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuicalling_single_video_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingSingleVideoUserViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clRoot is the root itself, cast before any id is searched. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, and none of the children are
      // looked up.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      // From here on id is updated before each search, so a break reports the first missing child,
      // for example tv_user_name if the avatar is present but the name is not.
      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TextView tvVideoTag = (TextView) rootView.findViewById(id);
      if (tvVideoTag == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as clRoot.
      return new TuicallingSingleVideoUserViewBinding((RelativeLayout) rootView, clRoot, ivUserAvatar,
          tvUserName, tvVideoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
