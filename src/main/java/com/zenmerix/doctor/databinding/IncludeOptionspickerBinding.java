/*
 * Binds the include_optionspicker layout, a LinearLayout holding three WheelView columns with IDs
 * options1, options2 and options3. bind finds the three wheels under the root in that order and
 * keeps them. The inflate overloads create the layout and pass it to bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.CityWheelView.WheelView;

public final class IncludeOptionspickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  public IncludeOptionspickerBinding(@NonNull LinearLayout root, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3) {
    this.root = root;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeOptionspickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The wheels are searched in order, and the first null breaks out with id on that wheel. For
    // example, if options2 is missing, options3 is not searched and the message names options2.
    missingId: {
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      // The root is cast, not searched, so bind requires a LinearLayout.
      return new IncludeOptionspickerBinding((LinearLayout) rootView, options1, options2, options3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeOptionspickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOptionspickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so that bind gets the layout root. Passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_optionspicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
