/*
 * Gives typed, final references to the RelativeLayout root and five children of the send inquiry
 * layout: a ClearEditText search field, a back image, a search container, a patient ListView and a
 * title text view. Each inflate overload delegates to bind, which resolves the five ids in a fixed
 * order. It returns the binding only when every id is found and otherwise throws with the first
 * missing id's resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.ClearEditText;

public final class ActivitySendInquiryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ListView listAllPatient;

  @NonNull
  public final TextView tvTitleSearch;

  public ActivitySendInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText editSearch, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutSearch, @NonNull ListView listAllPatient,
      @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.layoutSearch = layoutSearch;
    this.listAllPatient = listAllPatient;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the root detached and without layout parameters from any container.
   */
  @NonNull
  public static ActivitySendInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the parent only supplies layout parameters; an attachToParent of
   * true then calls addView, which needs parent to be non-null.
   */
  @NonNull
  public static ActivitySendInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendInquiryBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The block is left at the first null with id naming that view. For example, if edit_search
    // and img_back resolve but layout_search does not, the message names layout_search and the
    // last two ids are skipped.
    missingId: {
      id = R.id.edit_search;
      ClearEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.list_all_patient;
      ListView listAllPatient = rootView.findViewById(id);
      if (listAllPatient == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      TextView tvTitleSearch = rootView.findViewById(id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // five children were found.
      return new ActivitySendInquiryBinding((RelativeLayout) rootView, editSearch, imgBack,
          layoutSearch, listAllPatient, tvTitleSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
