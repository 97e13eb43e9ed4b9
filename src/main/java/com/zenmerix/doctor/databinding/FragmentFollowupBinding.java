/*
 * Binds the fragment_followup layout, whose root is also the only view it exposes, so no id
 * lookups happen. inflate builds the tree and passes it to bind, which casts the root and stores
 * it in both fields.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

import java.util.Objects;

public final class FragmentFollowupBinding implements ViewBinding {
  @NonNull
  public final ListViewForScrollView rootView;

  @NonNull
  public final ListViewForScrollView listService;

  public FragmentFollowupBinding(@NonNull ListViewForScrollView rootView,
      @NonNull ListViewForScrollView listService) {
    this.rootView = rootView;
    this.listService = listService;
  }

  @Override
  @NonNull
  public ListViewForScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_followup, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowupBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast is reached.
    Objects.requireNonNull(rootView, "rootView");
    // The root view is the list itself.
    ListViewForScrollView listService = (ListViewForScrollView) rootView;

    // Both fields point to the same object, so changes made through either one affect the single
    // list.
    return new FragmentFollowupBinding(listService, listService);
  }
}
