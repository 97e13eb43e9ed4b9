/*
 * Gives typed access to the views of the tuicalling_floatwindow_layout layout, whose root is a
 * LinearLayout. One child is an included layout, and bind wraps it in its own
 * LayoutFakeCallBinding after confirming it exists. The other children are plain views found by ID
 * in a fixed order, and the first one missing is named in a NullPointerException. The finished
 * binding holds final references to every view and to the nested binding.
 */
package com.tencent.qcloud.tuikit.tuicallkit.ui.databinding;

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

import com.tencent.qcloud.tuikit.tuicallkit.ui.R;

public final class TuicallingFloatwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView floatAudioView;

  @NonNull
  public final RelativeLayout layoutCalling;

  /**
   * A nested binding rather than a view, built from the view found under layout_fake. Its own
   * children are reached through this field.
   */
  @NonNull
  public final LayoutFakeCallBinding layoutFake;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final TextView tvFloatHint;

  @NonNull
  public final TextView tvFloatTime;

  private TuicallingFloatwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView floatAudioView, @NonNull RelativeLayout layoutCalling,
      @NonNull LayoutFakeCallBinding layoutFake, @NonNull RelativeLayout rlVideoView,
      @NonNull TextView tvFloatHint, @NonNull TextView tvFloatTime) {
    this.rootView = rootView;
    this.floatAudioView = floatAudioView;
    this.layoutCalling = layoutCalling;
    this.layoutFake = layoutFake;
    this.rlVideoView = rlVideoView;
    this.tvFloatHint = tvFloatHint;
    this.tvFloatTime = tvFloatTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent only for layout parameters. Attaching is done here when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.tuicalling_floatwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.float_audioView;
      ImageView floatAudioView = rootView.findViewById(id);
      if (floatAudioView == null) {
        break missingId;
      }

      id = R.id.layout_calling;
      RelativeLayout layoutCalling = rootView.findViewById(id);
      if (layoutCalling == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View, because only its existence is
      // checked here before it is handed to the nested binding.
      id = R.id.layout_fake;
      View layoutFake = rootView.findViewById(id);
      if (layoutFake == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws comes ahead of checks on
      // rl_video_view and the later IDs.
      LayoutFakeCallBinding binding_layoutFake = LayoutFakeCallBinding.bind(layoutFake);

      // From here id is reassigned, so a later missing view is reported by its own ID, not by
      // layout_fake.
      id = R.id.rl_video_view;
      RelativeLayout rlVideoView = rootView.findViewById(id);
      if (rlVideoView == null) {
        break missingId;
      }

      id = R.id.tv_float_hint;
      TextView tvFloatHint = rootView.findViewById(id);
      if (tvFloatHint == null) {
        break missingId;
      }

      id = R.id.tv_float_time;
      TextView tvFloatTime = rootView.findViewById(id);
      if (tvFloatTime == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after every lookup has succeeded.
      return new TuicallingFloatwindowLayoutBinding((LinearLayout) rootView, floatAudioView,
          layoutCalling, binding_layoutFake, rlVideoView, tvFloatHint, tvFloatTime);
    }
    // Reached only via a break, with id holding the first absent view's ID, which is then turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
