/*
 * Binds the tv_14_line layout, a LinearLayout root holding a view split and a TextView tvContent.
 * The inflate overloads call bind, which resolves both children by id and stores them in final
 * fields, or throws naming the first one it cannot find.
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

public final class Tv14LineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View split;

  @NonNull
  public final TextView tvContent;

  public Tv14LineBinding(@NonNull LinearLayout rootView, @NonNull View split,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.split = split;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tv14LineBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
  public static Tv14LineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // The layout is inflated with parent for layout params only; attachToParent true adds it
  // afterwards and then requires parent to be non-null.
  View root = inflater.inflate(R.layout.tv_14_line, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

  @NonNull
  public static Tv14LineBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // split is looked up before tv_content, so if both are absent the message names split.
    missingId: {
      id = R.id.split;
      // split is kept as a plain View with no cast, so any view class under that id is accepted.
      View split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new Tv14LineBinding((LinearLayout) rootView, split, tvContent);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
