/*
 * Binds the item_patient_group_head layout, whose root is itself the only view exposed. Both
 * rootView and tv refer to the same TextView, so bind looks up no children by id and cannot fail
 * on a missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemPatientGroupHeadBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tv;

  public ItemPatientGroupHeadBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView, since adding happens
    // separately from inflation.
    View root = inflater.inflate(R.layout.item_patient_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientGroupHeadBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no findViewById call runs here that would otherwise
    // fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException on this cast; tv and rootView then
    // end up as the same object.
    TextView tv = (TextView) rootView;

    return new ItemPatientGroupHeadBinding((TextView) rootView, tv);
  }
}
