/*
 * Gives typed access to the activity_thought layout: its root LinearLayout, one EditText and one
 * XLToolbar. inflate builds the layout and hands it to bind. bind looks up both children by id and
 * throws, naming the id, if either one is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityThoughtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editChange;

  @NonNull
  public final XLToolbar toolbar;

  public ActivityThoughtBinding(@NonNull LinearLayout rootView, @NonNull EditText editChange,
      @NonNull XLToolbar toolbar) {
    this.rootView = rootView;
    this.editChange = editChange;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root comes back for bind. Any
    // requested attachment is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_thought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThoughtBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing child. editChange
    // is checked before toolbar, so if both are missing only edit_change is reported.
    missingId: {
      id = R.id.edit_change;
      EditText editChange = rootView.findViewById(id);
      if (editChange == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type.
      return new ActivityThoughtBinding((LinearLayout) rootView, editChange, toolbar);
    }
    // For a missing toolbar, the message ends in the resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
