/*
 * Gives typed access to the root LinearLayout and four child views of the
 * layout_page_patient_phone layout: two FocusChangeEditText fields, a TextView and a
 * VerificationCodeView. Both inflate overloads end in bind. bind looks up each child by id under
 * the given root and builds the holder only when all four are found. Otherwise it throws
 * NullPointerException naming the first id that was not found.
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
import com.zenmerix.mvp.widgets.VerificationCodeView;

public final class LayoutPagePatientPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FocusChangeEditText edPhoneNum;

  @NonNull
  public final FocusChangeEditText editVerificationCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final VerificationCodeView tvVerificationCode;

  public LayoutPagePatientPhoneBinding(@NonNull LinearLayout root,
      @NonNull FocusChangeEditText edPhoneNum, @NonNull FocusChangeEditText editVerificationCode,
      @NonNull TextView tvTip, @NonNull VerificationCodeView tvVerificationCode) {
    this.root = root;
    this.edPhoneNum = edPhoneNum;
    this.editVerificationCode = editVerificationCode;
    this.tvTip = tvTip;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind passed to the constructor, which is the view given to bind,
    // cast to LinearLayout.
    return root;
  }

  @NonNull
  public static LayoutPagePatientPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagePatientPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build layout params.
    // Attachment, when requested, happens in the addView call below, and parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.layout_page_patient_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagePatientPhoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just returned null.
    int id;
    // Each break skips the constructor and falls through to the throw. The lookup order decides
    // which id is reported when several are absent: with both ed_phone_num and tv_tip absent,
    // ed_phone_num is named.
    missingId: {
      id = R.id.ed_phone_num;
      FocusChangeEditText edPhoneNum = rootView.findViewById(id);
      if (edPhoneNum == null) {
        break missingId;
      }

      id = R.id.edit_verification_code;
      FocusChangeEditText editVerificationCode = rootView.findViewById(id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      VerificationCodeView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // The cast means a root of any other view type fails with ClassCastException, even when all
      // four children exist.
      return new LayoutPagePatientPhoneBinding((LinearLayout) rootView, edPhoneNum,
          editVerificationCode, tvTip, tvVerificationCode);
    }
    // Converts the numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
