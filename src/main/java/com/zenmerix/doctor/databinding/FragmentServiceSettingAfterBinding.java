/*
 * Binds the after-service settings layout, a ScrollView root holding a flow layout, a switch
 * image, a service group container and four text views. Callers get every child as a typed final
 * field once bind has found them all. bind checks the ids in a fixed order and stops at the first
 * missing one. The inflate overloads differ only in whether a parent supplies layout params and
 * receives the new root.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.R;

public final class FragmentServiceSettingAfterBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FlowLayout flowNoWork;

  @NonNull
  public final ImageView ivNoWorkSwitch;

  @NonNull
  public final LinearLayout layoutServiceGroup;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvTipNoWork;

  @NonNull
  public final TextView tvTitleNoWork;

  /**
   * Arguments must follow field order: bind passes them by position, and four of them share the
   * TextView type, so a swap would compile yet wire the wrong views.
   */
  public FragmentServiceSettingAfterBinding(@NonNull ScrollView rootView,
      @NonNull FlowLayout flowNoWork, @NonNull ImageView ivNoWorkSwitch,
      @NonNull LinearLayout layoutServiceGroup, @NonNull TextView tvDesc,
      @NonNull TextView tvExample, @NonNull TextView tvTipNoWork,
      @NonNull TextView tvTitleNoWork) {
    this.rootView = rootView;
    this.flowNoWork = flowNoWork;
    this.ivNoWorkSwitch = ivNoWorkSwitch;
    this.layoutServiceGroup = layoutServiceGroup;
    this.tvDesc = tvDesc;
    this.tvExample = tvExample;
    this.tvTipNoWork = tvTipNoWork;
    this.tvTitleNoWork = tvTitleNoWork;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceSettingAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceSettingAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, which is why the one-argument
    // overload always passes false.
    View root = inflater.inflate(R.layout.fragment_service_setting_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceSettingAfterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Lookups run flow_no_work, iv_no_work_switch, layout_service_group, then the four text ids.
    // If both tv_desc and tv_tip_no_work are absent, id still holds tv_desc when the break fires,
    // so only tv_desc appears in the message and later ids are never searched.
    missingId: {
      id = R.id.flow_no_work;
      FlowLayout flowNoWork = rootView.findViewById(id);
      if (flowNoWork == null) {
        break missingId;
      }

      id = R.id.iv_no_work_switch;
      ImageView ivNoWorkSwitch = rootView.findViewById(id);
      if (ivNoWorkSwitch == null) {
        break missingId;
      }

      id = R.id.layout_service_group;
      LinearLayout layoutServiceGroup = rootView.findViewById(id);
      if (layoutServiceGroup == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_tip_no_work;
      TextView tvTipNoWork = rootView.findViewById(id);
      if (tvTipNoWork == null) {
        break missingId;
      }

      id = R.id.tv_title_no_work;
      TextView tvTitleNoWork = rootView.findViewById(id);
      if (tvTitleNoWork == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a ScrollView root.
      return new FragmentServiceSettingAfterBinding((ScrollView) rootView, flowNoWork,
          ivNoWorkSwitch, layoutServiceGroup, tvDesc, tvExample, tvTipNoWork, tvTitleNoWork);
    }
    // The integer id is turned back into its resource name so the exception text identifies the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
