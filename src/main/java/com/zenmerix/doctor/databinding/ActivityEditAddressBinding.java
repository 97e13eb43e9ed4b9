/*
 * Wraps the address editing layout: it inflates the layout, resolves thirteen child views by id
 * and keeps them, with the RelativeLayout root, in final fields. The children include a constraint
 * Barrier, two EditText fields and a ConstraintLayout. Construction goes through bind, which
 * either returns a binding with every field non-null or throws naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The Barrier is found like any other child because it is a View in the hierarchy, even though
   * it draws nothing of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final ImageView imgProvince;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStAddress;

  @NonNull
  public final TextView tvStProvince;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewSplit;

  public ActivityEditAddressBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText etAddress, @NonNull EditText etInputAddress, @NonNull ImageView imgProvince,
      @NonNull ConstraintLayout layoutAddress, @NonNull XLToolbar toolbar,
      @NonNull TextView tvClear, @NonNull TextView tvComplete, @NonNull TextView tvProvince,
      @NonNull TextView tvStAddress, @NonNull TextView tvStProvince, @NonNull TextView tvSubmit,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etAddress = etAddress;
    this.etInputAddress = etInputAddress;
    this.imgProvince = imgProvince;
    this.layoutAddress = layoutAddress;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvComplete = tvComplete;
    this.tvProvince = tvProvince;
    this.tvStAddress = tvStAddress;
    this.tvStProvince = tvStProvince;
    this.tvSubmit = tvSubmit;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's own root, which bind casts, rather than the
    // parent. The parent is still used for layout params, and the view is added below only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null one breaks out. For example, if both
      // et_address and tv_submit are absent, the error names et_address because it is checked
      // first.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_input_address;
      EditText etInputAddress = rootView.findViewById(id);
      if (etInputAddress == null) {
        break missingId;
      }

      id = R.id.img_province;
      ImageView imgProvince = rootView.findViewById(id);
      if (imgProvince == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_st_address;
      TextView tvStAddress = rootView.findViewById(id);
      if (tvStAddress == null) {
        break missingId;
      }

      id = R.id.tv_st_province;
      TextView tvStProvince = rootView.findViewById(id);
      if (tvStProvince == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root must really be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new ActivityEditAddressBinding((RelativeLayout) rootView, barrier, etAddress,
          etInputAddress, imgProvince, layoutAddress, toolbar, tvClear, tvComplete, tvProvince,
          tvStAddress, tvStProvince, tvSubmit, viewSplit);
    }
    // The numeric id is turned into a name of the form package:id/entry, so a layout missing
    // tv_submit produces a message ending in id/tv_submit, thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
