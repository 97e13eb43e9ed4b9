/*
 * Binds the item_100 layout, a LinearLayout root holding one SingleLineZoomTextView with id
 * tv_content. inflate builds the tree and bind looks the text view up by id. A layout without that
 * view fails in bind with the view's resource name instead of leaving a null field.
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
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

public final class Item100Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SingleLineZoomTextView tvContent;

  public Item100Binding(@NonNull LinearLayout rootView, @NonNull SingleLineZoomTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the item's own root; when attachToParent
    // is true the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item100Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      // findViewById searches rootView and all its descendants; the cast expects the
      // SingleLineZoomTextView type at that id.
      SingleLineZoomTextView tvContent = (SingleLineZoomTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new Item100Binding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
