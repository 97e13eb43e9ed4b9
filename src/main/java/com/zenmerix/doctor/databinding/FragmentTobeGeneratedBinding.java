/*
 * Holds typed references to the list and photo views of the fragment_tobe_generated layout.
 * inflate creates the tree and optionally attaches it to a parent. bind then looks up
 * listView_generated and photoView_generated, in that order, and passes them with the root, cast
 * to RelativeLayout, to the constructor. A missing id stops bind with an exception that names it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;

public final class FragmentTobeGeneratedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView listViewGenerated;

  @NonNull
  public final PhotoView photoViewGenerated;

  /**
   * Stores the three references without checks; only bind verifies that they exist.
   */
  public FragmentTobeGeneratedBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewGenerated, @NonNull PhotoView photoViewGenerated) {
    this.rootView = rootView;
    this.listViewGenerated = listViewGenerated;
    this.photoViewGenerated = photoViewGenerated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTobeGeneratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTobeGeneratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive the root's layout params; attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tobe_generated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTobeGeneratedBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId:
    {
      // If listView_generated is absent, the photo view is never looked up and the error names the
      // list's id.
      id = R.id.listView_generated;
      ListView listViewGenerated = rootView.findViewById(id);
      if (listViewGenerated == null) {
        break missingId;
      }

      id = R.id.photoView_generated;
      PhotoView photoViewGenerated = rootView.findViewById(id);
      if (photoViewGenerated == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a RelativeLayout, and this is
      // checked only after both children are found.
      return new FragmentTobeGeneratedBinding((RelativeLayout) rootView, listViewGenerated,
          photoViewGenerated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
