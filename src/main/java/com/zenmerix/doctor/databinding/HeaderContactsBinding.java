/*
 * Binds the header_contacts layout. bind finds the tv_goto_group text view inside a LinearLayout
 * root and keeps both. The inflate overloads create the layout first and then call bind.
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

/**
 * 通讯录头部
 */
public final class HeaderContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvGotoGroup;

  public HeaderContactsBinding(@NonNull LinearLayout root, @NonNull TextView tvGotoGroup) {
    this.root = root;
    this.tvGotoGroup = tvGotoGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderContactsBinding bind(@NonNull View rootView) {
    int id = R.id.tv_goto_group;
    TextView tvGotoGroup = rootView.findViewById(id);
    if (tvGotoGroup == null) {
      // A missing tv_goto_group is reported as a NullPointerException carrying the ID's resource
      // name, never by returning null.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new HeaderContactsBinding((LinearLayout) rootView, tvGotoGroup);
  }

  @NonNull
  public static HeaderContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by adding the view afterwards, so bind gets the layout root and
    // not the parent. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.header_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
