/*
 * Inflates the fragment_setting layout and exposes its LinearLayout root along with twenty child
 * views, one RelativeLayout and nineteen TextViews. Callers get the binding from an inflate
 * overload, which always ends in bind, or from bind on a view they already have. bind looks up the
 * ids one after another in a fixed order and stops at the first that is absent. It then throws a
 * NullPointerException built from that id's resource name. The constructor itself performs no
 * checks, so the non-null annotations hold only for instances that bind creates.
 */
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

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child held as a RelativeLayout; every other child field is a TextView.
   */
  @NonNull
  public final RelativeLayout layoutAboutUs;

  /**
   * Although named layout, this child is typed and looked up as a TextView, so only TextView
   * methods are available without a cast.
   */
  @NonNull
  public final TextView layoutInviteDoctor;

  /**
   * Also held as a TextView despite its name; a layout that declares a non-TextView class under
   * this id fails when the lookup result is assigned.
   */
  @NonNull
  public final TextView layoutPartnerDoctor;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountManager;

  @NonNull
  public final TextView tvAcquiredFlag;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvClearDB;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvDiagHistory;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvStuAccount;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and the twenty children in the same order as the field declarations and bind's
   * lookups, and stores each unchanged.
   */
  public FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAboutUs, @NonNull TextView layoutInviteDoctor,
      @NonNull TextView layoutPartnerDoctor, @NonNull TextView logout, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountManager,
      @NonNull TextView tvAcquiredFlag, @NonNull TextView tvAgreement, @NonNull TextView tvBlackList,
      @NonNull TextView tvClearDB, @NonNull TextView tvContactUs, @NonNull TextView tvDebug,
      @NonNull TextView tvDiagHistory, @NonNull TextView tvEditProfile,
      @NonNull TextView tvNewVersion, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvStuAccount, @NonNull TextView tvSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutInviteDoctor = layoutInviteDoctor;
    this.layoutPartnerDoctor = layoutPartnerDoctor;
    this.logout = logout;
    this.tvAboutUs = tvAboutUs;
    this.tvAccount = tvAccount;
    this.tvAccountManager = tvAccountManager;
    this.tvAcquiredFlag = tvAcquiredFlag;
    this.tvAgreement = tvAgreement;
    this.tvBlackList = tvBlackList;
    this.tvClearDB = tvClearDB;
    this.tvContactUs = tvContactUs;
    this.tvDebug = tvDebug;
    this.tvDiagHistory = tvDiagHistory;
    this.tvEditProfile = tvEditProfile;
    this.tvNewVersion = tvNewVersion;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvStuAccount = tvStuAccount;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching, which suits callers that add getRoot to a
    // parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout parameters; the inflater never attaches the
    // view here, whatever the flag says.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the validation, so inflate can only return a binding whose fields are all set,
    // or throw.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are resolved in the same sequence as the constructor parameters, starting with
      // layout_about_us and ending with tv_title.
      id = R.id.layout_about_us;
      RelativeLayout layoutAboutUs = rootView.findViewById(id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      // Assigning the lookup result to a TextView requires the view with this id to be a TextView
      // or subclass of one.
      id = R.id.layout_invite_doctor;
      TextView layoutInviteDoctor = rootView.findViewById(id);
      if (layoutInviteDoctor == null) {
        break missingId;
      }

      id = R.id.layout_partner_doctor;
      TextView layoutPartnerDoctor = rootView.findViewById(id);
      if (layoutPartnerDoctor == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.tv_aboutUs;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_manager;
      TextView tvAccountManager = rootView.findViewById(id);
      if (tvAccountManager == null) {
        break missingId;
      }

      id = R.id.tv_acquired_flag;
      TextView tvAcquiredFlag = rootView.findViewById(id);
      if (tvAcquiredFlag == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Ids here mix spellings such as tv_blackList and tv_clearDB, so each must match its layout
      // entry exactly, including case.
      id = R.id.tv_blackList;
      TextView tvBlackList = rootView.findViewById(id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_clearDB;
      TextView tvClearDB = rootView.findViewById(id);
      if (tvClearDB == null) {
        break missingId;
      }

      id = R.id.tv_contactUs;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so after a break id still names the view that
      // failed.
      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_diag_history;
      TextView tvDiagHistory = rootView.findViewById(id);
      if (tvDiagHistory == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = rootView.findViewById(id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_stu_account;
      TextView tvStuAccount = rootView.findViewById(id);
      if (tvStuAccount == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Last lookup; passing this check means all twenty children were found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout as the layout's root; a different root type throws
      // ClassCastException even though every child was found.
      return new FragmentSettingBinding((LinearLayout) rootView, layoutAboutUs, layoutInviteDoctor,
          layoutPartnerDoctor, logout, tvAboutUs, tvAccount, tvAccountManager, tvAcquiredFlag,
          tvAgreement, tvBlackList, tvClearDB, tvContactUs, tvDebug, tvDiagHistory, tvEditProfile,
          tvNewVersion, tvPrivacyPolicy, tvStuAccount, tvSwitch, tvTitle);
    }
    // Runs only after a break; if, say, tv_debug is missing but every earlier id was found, the
    // message ends with the package:id/tv_debug name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
