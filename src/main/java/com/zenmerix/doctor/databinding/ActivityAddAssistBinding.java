/*
 * Binds the add-assist layout to typed fields so callers can reach its eleven child views without
 * repeated lookups. The usual entry is inflate, which builds the view tree from the layout and
 * hands its root to bind; bind alone serves when the tree already exists. bind resolves each child
 * by ID in a fixed order and calls the constructor only after all are found, so a returned
 * instance never holds a null field. A missing view ends the call with a NullPointerException
 * naming that view, and no partial binding is returned.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.PhoneLimitEditText;
import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityAddAssistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final PhoneLimitEditText editPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  /**
   * Only stores the references and does no lookup or check, so code that calls it directly,
   * bypassing bind, must supply every view itself.
   */
  public ActivityAddAssistBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editName, @NonNull PhoneLimitEditText editPhone,
      @NonNull ImageView ivClear, @NonNull LinearLayout llPhone, @NonNull XLToolbar toolbar,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvPhone, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editName = editName;
    this.editPhone = editPhone;
    this.ivClear = ivClear;
    this.llPhone = llPhone;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached anywhere and the caller places it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it, and the addView below then attaches it exactly once. When attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_add_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAssistBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block is an early exit: each failed lookup stores its ID in id and breaks out
    // past the return, so control reaches the throw only with id set to the first missing view.
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children, and if an ID appears twice the first match found is used.
      EditText editCode = rootView.findViewById(R.id.edit_code);
      if (editCode == null) {
        id = R.id.edit_code;
        break missingId;
      }
      EditText editName = rootView.findViewById(R.id.edit_name);
      if (editName == null) {
        id = R.id.edit_name;
        break missingId;
      }
      PhoneLimitEditText editPhone = rootView.findViewById(R.id.edit_phone);
      if (editPhone == null) {
        id = R.id.edit_phone;
        break missingId;
      }
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        id = R.id.iv_clear;
        break missingId;
      }
      LinearLayout llPhone = rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        id = R.id.ll_phone;
        break missingId;
      }
      XLToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        id = R.id.tv_code;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        id = R.id.tv_next;
        break missingId;
      }
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        id = R.id.tv_phone;
        break missingId;
      }
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        id = R.id.tv_send;
        break missingId;
      }
      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAddAssistBinding((LinearLayout) rootView, editCode, editName, editPhone,
          ivClear, llPhone, toolbar, tvCode, tvName, tvNext, tvPhone, tvSend);
    }
    // Example: if edit_code is found but edit_name is not, id holds R.id.edit_name and the message
    // ends with that view's full resource name in package:id/edit_name form.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
