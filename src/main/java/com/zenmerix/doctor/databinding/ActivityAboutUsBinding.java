package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind. getRoot hands back this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutCheckUpdate;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvNewTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Takes the ten children and root as is. Only bind performs the lookups and null checks.
   */
  public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBack,
      @NonNull LinearLayout layoutCheckUpdate, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView tvAgreement, @NonNull TextView tvAppName, @NonNull TextView tvCopyright,
      @NonNull TextView tvNewTip, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.layoutBack = layoutBack;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutTitle = layoutTitle;
    this.tvAgreement = tvAgreement;
    this.tvAppName = tvAppName;
    this.tvCopyright = tvCopyright;
    this.tvNewTip = tvNewTip;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. Attaching happens in the branch
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block holding all lookups. It returns from inside on success, so the code after it
    // handles only the missing-view case.
    missingId: {
      id = R.id.layout_back;
      LinearLayout layoutBack = (LinearLayout) rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_check_update;
      LinearLayout layoutCheckUpdate = (LinearLayout) rootView.findViewById(id);
      if (layoutCheckUpdate == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = (TextView) rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_new_tip;
      TextView tvNewTip = (TextView) rootView.findViewById(id);
      if (tvNewTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_weChat;
      TextView tvWeChat = (TextView) rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even when every child was found.
      return new ActivityAboutUsBinding((LinearLayout) rootView, layoutBack, layoutCheckUpdate,
          layoutTitle, tvAgreement, tvAppName, tvCopyright, tvNewTip, tvTitle, tvVersion, tvWeChat);
    }
    // Example: if only tv_version is absent, the first seven lookups succeed and the break leaves
    // id at tv_version. The message then ends with that ID's package:id/tv_version name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
