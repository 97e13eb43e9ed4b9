/*
 * Gives typed access to the root LinearLayout of the layout_pay_drug_state layout and the single
 * NestedExpandableListView inside it. The inflate overloads create the tree and hand it to bind.
 * bind returns a holder when the list view's id resolves and throws NullPointerException naming
 * that id when it does not.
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
import com.zenmerix.doctor.widgets.NestedExpandableListView;

public final class LayoutPayDrugStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedExpandableListView expandListViewPayDrugState;

  public LayoutPayDrugStateBinding(@NonNull LinearLayout root,
      @NonNull NestedExpandableListView expandListViewPayDrugState) {
    this.root = root;
    this.expandListViewPayDrugState = expandListViewPayDrugState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPayDrugStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root wherever
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayDrugStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. The explicit addView does any
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pay_drug_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayDrugStateBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the throw is a missing expandListView_pay_drugState,
    // so that is always the name reported.
    missingId: {
      id = R.id.expandListView_pay_drugState;
      NestedExpandableListView expandListViewPayDrugState = rootView.findViewById(id);
      if (expandListViewPayDrugState == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, since the cast throws ClassCastException for any
      // other type.
      return new LayoutPayDrugStateBinding((LinearLayout) rootView, expandListViewPayDrugState);
    }
    // Converts the id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
