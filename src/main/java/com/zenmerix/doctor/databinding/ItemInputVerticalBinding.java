/*
 * Binds the item_input_vertical layout, a RelativeLayout root that must contain an EditText with
 * id edit_input_herb and a TextView with id tv_usually. The ids, field names and lookup order
 * match ItemInputHorizontalBinding; only the layout resource differs. Code holding either binding
 * can read editInputHerb and tvUsually the same way, though the two classes share no type beyond
 * ViewBinding.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemInputVerticalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editInputHerb;

  @NonNull
  public final TextView tvUsually;

  public ItemInputVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editInputHerb, @NonNull TextView tvUsually) {
    this.rootView = rootView;
    this.editInputHerb = editInputHerb;
    this.tvUsually = tvUsually;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The view is added to parent just below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_input_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_input_herb;
      EditText editInputHerb = rootView.findViewById(id);
      if (editInputHerb == null) {
        break missingId;
      }

      // If edit_input_herb was missing this line is never reached, so only the first absent id is
      // reported.
      id = R.id.tv_usually;
      TextView tvUsually = rootView.findViewById(id);
      if (tvUsually == null) {
        break missingId;
      }

      return new ItemInputVerticalBinding((RelativeLayout) rootView, editInputHerb, tvUsually);
    }
    // Converts the failed id into its full resource name for the exception message; the binding
    // object is never constructed on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
