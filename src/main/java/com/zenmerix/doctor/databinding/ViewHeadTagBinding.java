/*
 * Binds R.layout.view_head_tag, a LinearLayout root holding one TextView with id text, which
 * callers reach through the text field. Both inflate overloads build the view tree unattached and
 * pass it to bind. If that TextView is absent, bind throws a NullPointerException naming the id.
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

public final class ViewHeadTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Stores both views without checks; only bind ensures that text was found and is a TextView.
   */
  public ViewHeadTagBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the LinearLayout root; a non-null parent only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.view_head_tag, parent, false);
    // Attaching is manual, so attachToParent true with a null parent throws NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // findViewById also checks rootView itself, so a root carrying this id would be returned,
      // and as a LinearLayout it would fail the TextView cast.
      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast runs only after text is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewHeadTagBinding((LinearLayout) rootView, text);
    }
    // Reached only through the break; id is always R.id.text here, reported in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
