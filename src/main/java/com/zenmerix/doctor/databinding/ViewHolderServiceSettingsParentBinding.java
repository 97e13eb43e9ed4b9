/*
 * Wraps the view_holder_service_settings_parent layout, which has a ConstraintLayout root, with
 * typed fields for its RecyclerView rv and TextView tvHeader. The inflate overloads build the tree
 * and pass it to bind. bind finds rv and then tv_header under the root, and either returns a
 * binding or throws naming the first id it could not find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ViewHolderServiceSettingsParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHeader;

  public ViewHolderServiceSettingsParentBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rv, @NonNull TextView tvHeader) {
    this.root = root;
    this.rv = rv;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderServiceSettingsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderServiceSettingsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. With attachToParent true the view is added to
    // parent right after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_holder_service_settings_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderServiceSettingsParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id still set to that lookup. Example: if rv is missing, id
    // stays R.id.rv and tv_header is never searched.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, after both lookups have passed.
      return new ViewHolderServiceSettingsParentBinding((ConstraintLayout) rootView, rv, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
