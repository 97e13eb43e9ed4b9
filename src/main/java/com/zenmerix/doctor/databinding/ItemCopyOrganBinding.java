/*
 * Wraps an item_copy_organ view whose LinearLayout root contains a single TextView, looked up by
 * id in bind after inflate creates the tree.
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

public final class ItemCopyOrganBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvOrganName;

  public ItemCopyOrganBinding(@NonNull LinearLayout root, @NonNull TextView tvOrganName) {
    this.root = root;
    this.tvOrganName = tvOrganName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCopyOrganBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standing alone and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_copy_organ, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. Through the single-argument inflate it is
      // always false, so addView is skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyOrganBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so when binding fails the exception always names tv_organ_name.
      id = R.id.tv_organ_name;
      TextView tvOrganName = rootView.findViewById(id);
      if (tvOrganName == null) {
        break missingId;
      }

      return new ItemCopyOrganBinding((LinearLayout) rootView, tvOrganName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
