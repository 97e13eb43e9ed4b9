/*
 * Binds the radio_duty_item layout to a LinearLayout root and a single TextView under tv_main.
 * inflate builds the tree and passes it to bind, which returns the binding or throws if tv_main is
 * absent.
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

public final class RadioDutyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvMain;

  public RadioDutyItemBinding(@NonNull LinearLayout root, @NonNull TextView tvMain) {
    this.root = root;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioDutyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to take layout params from, so the root's
    // layout attributes go unapplied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioDutyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_duty_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioDutyItemBinding bind(@NonNull View rootView) {
    int id;
    // One lookup means one possible failure. If tv_main is absent, the message reads "Missing
    // required view with ID: " followed by its qualified name, such as
    // com.zenmerix.doctor:id/tv_main.
    missingId: {
      id = R.id.tv_main;
      TextView tvMain = rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new RadioDutyItemBinding((LinearLayout) rootView, tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
