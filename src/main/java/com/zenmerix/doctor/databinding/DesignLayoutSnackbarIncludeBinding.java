/*
 * Binds the design_layout_snackbar_include layout, which is inflated straight into a parent the
 * caller supplies rather than into a root of its own. For that reason the binding's root is the
 * parent itself, and bind looks up the snackbar_action button and the snackbar_text view inside
 * it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DesignLayoutSnackbarIncludeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button snackbarAction;

  @NonNull
  public final TextView snackbarText;

  public DesignLayoutSnackbarIncludeBinding(@NonNull View rootView, @NonNull Button snackbarAction,
      @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent when parent is non-null, so
    // no addView step follows.
    inflater.inflate(R.layout.design_layout_snackbar_include, parent);
    // bind receives parent, not the inflated content, so getRoot returns that parent and the
    // lookups search every descendant of parent, including views it already held.
    return bind(parent);
  }

  @NonNull
  public static DesignLayoutSnackbarIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snackbar_action;
      Button snackbarAction = (Button) rootView.findViewById(id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = (TextView) rootView.findViewById(id);
      if (snackbarText == null) {
        break missingId;
      }

      return new DesignLayoutSnackbarIncludeBinding(rootView, snackbarAction, snackbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
