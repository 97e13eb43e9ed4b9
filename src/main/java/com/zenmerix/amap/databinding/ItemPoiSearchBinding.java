/*
 * View binding for item_poi_search, the row layout that POIAdapter inflates: bind finds the
 * selector image, snippet text and title text under a RelativeLayout root, and inflate creates the
 * row first.
 */
package com.zenmerix.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.amap.R;

public final class ItemPoiSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelector;

  @NonNull
  public final TextView tvSnippet;

  @NonNull
  public final TextView tvTitle;

  public ItemPoiSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelector,
      @NonNull TextView tvSnippet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSelector = imgSelector;
    this.tvSnippet = tvSnippet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the row to parent only when asked; asking with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_selector, tv_snippet, then tv_title, and the first missing one is the one
    // reported.
    missingId: {
      id = R.id.img_selector;
      ImageView imgSelector = rootView.findViewById(id);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.tv_snippet;
      TextView tvSnippet = rootView.findViewById(id);
      if (tvSnippet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs a RelativeLayout root.
      return new ItemPoiSearchBinding((RelativeLayout) rootView, imgSelector, tvSnippet, tvTitle);
    }
    // getResourceName turns the stored id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
