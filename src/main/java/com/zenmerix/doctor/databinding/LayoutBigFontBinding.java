/*
 * Wraps layout_big_font, a LinearLayout root that also serves as layoutMatch and holds a
 * ScrollView and a tv_content text view. inflate builds the tree, and bind casts the root first,
 * then looks up layout_scrollview and tv_content in that order, throwing with the first missing
 * ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutBigFontBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMatch;

  @NonNull
  public final ScrollView layoutScrollview;

  @NonNull
  public final TextView tvContent;

  public LayoutBigFontBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMatch,
      @NonNull ScrollView layoutScrollview, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutMatch = layoutMatch;
    this.layoutScrollview = layoutScrollview;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_big_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigFontBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the missing-ID check can report anything.
    LinearLayout layoutMatch = (LinearLayout) rootView;

    int id;
    // id holds layout_scrollview or tv_content, whichever lookup returned null first, for the
    // message below.
    missingId: {
      id = R.id.layout_scrollview;
      ScrollView layoutScrollview = rootView.findViewById(id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // layoutMatch and the root are the same view, passed twice.
      return new LayoutBigFontBinding((LinearLayout) rootView, layoutMatch, layoutScrollview,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
