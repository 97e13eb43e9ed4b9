/*
 * View binding for fragment_amap: bind finds five required children under a ConstraintLayout root
 * and wraps them. These are the location image, the MapView, the MarkerView, the suggestion
 * RecyclerView and the search text. inflate creates the layout and can attach it to a parent.
 */
package com.zenmerix.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zenmerix.amap.R;
import com.zenmerix.amap.widgets.MarkerView;

public final class FragmentAmapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final MarkerView marker;

  @NonNull
  public final RecyclerView recyclerSuggestion;

  @NonNull
  public final TextView tvSearch;

  public FragmentAmapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLocation,
      @NonNull MapView map, @NonNull MarkerView marker,
      @NonNull RecyclerView recyclerSuggestion, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.map = map;
    this.marker = marker;
    this.recyclerSuggestion = recyclerSuggestion;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is not added during inflation; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_location, map, marker, recycler_suggestion, then tv_search; the first null
    // breaks out with id still set to that view.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      // Example: if map and tv_search are both absent, the lookups stop at map and the message
      // names map.
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.marker;
      MarkerView marker = rootView.findViewById(id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.recycler_suggestion;
      RecyclerView recyclerSuggestion = rootView.findViewById(id);
      if (recyclerSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting to ConstraintLayout expects that root type; any other root throws
      // ClassCastException before a binding exists.
      return new FragmentAmapBinding((ConstraintLayout) rootView, imgLocation, map, marker,
          recyclerSuggestion, tvSearch);
    }
    // Reached only through a break, so id is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
