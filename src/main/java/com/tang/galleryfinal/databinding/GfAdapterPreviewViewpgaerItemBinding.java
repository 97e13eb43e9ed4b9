/*
 * Gives typed access to the preview item layout, whose root is a PhotoView. Each inflate overload
 * inflates the layout without attaching it, adds it to the parent only when asked, and then hands
 * the view to bind, which casts it.
 */
package com.tang.galleryfinal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tang.galleryfinal.R;
import com.zenmerix.galleryfinal.widget.zoonview.PhotoView;

public final class GfAdapterPreviewViewpgaerItemBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  public GfAdapterPreviewViewpgaerItemBinding(@NonNull PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static GfAdapterPreviewViewpgaerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfAdapterPreviewViewpgaerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gf_adapter_preview_viewpgaer_item, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent as true must also pass a non-null parent, because parent
      // is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfAdapterPreviewViewpgaerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a PhotoView.
    return new GfAdapterPreviewViewpgaerItemBinding((PhotoView) rootView);
  }
}
