/*
 * Binds the fragment_followup_special_online layout. inflate builds the tree, using an optional
 * parent only for layout params, and bind looks up eight required children by id before wrapping
 * them with the LinearLayout root. The first id that findViewById cannot find stops binding with a
 * NullPointerException that names that id, so no instance is ever partly filled. The fields are
 * final and point into the one tree that was bound.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class FragmentFollowupSpecialOnlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only field not typed TextView. If the view under edit_presc_fee is of another class, the
   * assignment in bind throws ClassCastException instead of the missing-id report.
   */
  @NonNull
  public final FocusChangeEditText editPrescFee;

  @NonNull
  public final TextView tvContentFee1;

  @NonNull
  public final TextView tvContentFee2;

  @NonNull
  public final TextView tvContentService;

  @NonNull
  public final TextView tvPrescTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTitlePresc;

  @NonNull
  public final TextView tvTitleService;

  public FragmentFollowupSpecialOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull FocusChangeEditText editPrescFee, @NonNull TextView tvContentFee1,
      @NonNull TextView tvContentFee2, @NonNull TextView tvContentService,
      @NonNull TextView tvPrescTip, @NonNull TextView tvTipContent, @NonNull TextView tvTitlePresc,
      @NonNull TextView tvTitleService) {
    this.rootView = rootView;
    this.editPrescFee = editPrescFee;
    this.tvContentFee1 = tvContentFee1;
    this.tvContentFee2 = tvContentFee2;
    this.tvContentService = tvContentService;
    this.tvPrescTip = tvPrescTip;
    this.tvTipContent = tvTipContent;
    this.tvTitlePresc = tvTitlePresc;
    this.tvTitleService = tvTitleService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowupSpecialOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowupSpecialOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_followup_special_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the tree already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFollowupSpecialOnlineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookup order decides which id is reported; for example, if tv_content_fee_1 and
      // tv_title_service are both absent, only tv_content_fee_1 is named.
      id = R.id.edit_presc_fee;
      FocusChangeEditText editPrescFee = rootView.findViewById(id);
      if (editPrescFee == null) {
        break missingId;
      }

      id = R.id.tv_content_fee_1;
      TextView tvContentFee1 = rootView.findViewById(id);
      if (tvContentFee1 == null) {
        break missingId;
      }

      id = R.id.tv_content_fee_2;
      TextView tvContentFee2 = rootView.findViewById(id);
      if (tvContentFee2 == null) {
        break missingId;
      }

      id = R.id.tv_content_service;
      TextView tvContentService = rootView.findViewById(id);
      if (tvContentService == null) {
        break missingId;
      }

      id = R.id.tv_presc_tip;
      TextView tvPrescTip = rootView.findViewById(id);
      if (tvPrescTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_title_presc;
      TextView tvTitlePresc = rootView.findViewById(id);
      if (tvTitlePresc == null) {
        break missingId;
      }

      id = R.id.tv_title_service;
      TextView tvTitleService = rootView.findViewById(id);
      if (tvTitleService == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eight
      // lookups have passed.
      return new FragmentFollowupSpecialOnlineBinding((LinearLayout) rootView, editPrescFee,
          tvContentFee1, tvContentFee2, tvContentService, tvPrescTip, tvTipContent, tvTitlePresc,
          tvTitleService);
    }
    // Reached only through a break, when id holds the failed lookup's id; getResourceName shows it
    // as a package:type/entry name, such as one ending in id/tv_presc_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
