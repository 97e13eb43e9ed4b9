/*
 * Holds final references to the LinearLayout root of the fragment_followup_special_photo layout
 * and its eight child views, so callers read fields instead of calling findViewById again. Both
 * inflate overloads build the view tree and hand its root to bind, which looks up each id in a
 * fixed order and passes the results to the constructor. A caller that already has the tree can
 * call bind directly. Because the fields are final, one instance stays tied to one inflated tree.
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

public final class FragmentFollowupSpecialPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FocusChangeEditText editPrescFee;

  @NonNull
  public final LinearLayout layoutPrescFee;

  @NonNull
  public final TextView tvChooseFee;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPrescTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTitlePresc;

  @NonNull
  public final TextView tvTitleService;

  public FragmentFollowupSpecialPhotoBinding(@NonNull LinearLayout root,
      @NonNull FocusChangeEditText editPrescFee, @NonNull LinearLayout layoutPrescFee,
      @NonNull TextView tvChooseFee, @NonNull TextView tvCustomer, @NonNull TextView tvPrescTip,
      @NonNull TextView tvTipContent, @NonNull TextView tvTitlePresc,
      @NonNull TextView tvTitleService) {
    this.root = root;
    this.editPrescFee = editPrescFee;
    this.layoutPrescFee = layoutPrescFee;
    this.tvChooseFee = tvChooseFee;
    this.tvCustomer = tvCustomer;
    this.tvPrescTip = tvPrescTip;
    this.tvTipContent = tvTipContent;
    this.tvTitlePresc = tvTitlePresc;
    this.tvTitleService = tvTitleService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFollowupSpecialPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowupSpecialPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false keeps
    // the returned view as the layout root instead of the parent, so bind always receives the
    // layout root and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_followup_special_photo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowupSpecialPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each step stores its id in id before searching, so after a break id names the first view not
    // found. For example, in a tree without tv_customer, three lookups succeed and the break
    // leaves id at tv_customer.
    missingId: {
      id = R.id.edit_presc_fee;
      FocusChangeEditText editPrescFee = rootView.findViewById(id);
      if (editPrescFee == null) {
        break missingId;
      }

      id = R.id.layout_presc_fee;
      LinearLayout layoutPrescFee = rootView.findViewById(id);
      if (layoutPrescFee == null) {
        break missingId;
      }

      id = R.id.tv_choose_fee;
      TextView tvChooseFee = rootView.findViewById(id);
      if (tvChooseFee == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout; the root's own id is never
      // checked.
      return new FragmentFollowupSpecialPhotoBinding((LinearLayout) rootView, editPrescFee,
          layoutPrescFee, tvChooseFee, tvCustomer, tvPrescTip, tvTipContent, tvTitlePresc,
          tvTitleService);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
