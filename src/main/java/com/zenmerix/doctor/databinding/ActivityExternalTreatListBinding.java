/*
 * Binds the activity_external_treat_list layout to a holder under a RelativeLayout root. The
 * holder exposes a nested AlbumExternalTreatBinding, an EmptyResultView, a description image, a
 * RecyclerView, an XLToolbar and an add TextView. inflate builds the tree and hands it to bind,
 * which finds each child by id in a fixed order and wraps the album view in its own binding. If a
 * child is absent, bind throws, naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityExternalTreatListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding created from the view with id album, not the view itself.
   */
  @NonNull
  public final AlbumExternalTreatBinding album;

  @NonNull
  public final EmptyResultView epv;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  public ActivityExternalTreatListBinding(@NonNull RelativeLayout rootView,
      @NonNull AlbumExternalTreatBinding album, @NonNull EmptyResultView epv,
      @NonNull ImageView ivDesc, @NonNull RecyclerView rv, @NonNull XLToolbar toolbar,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.album = album;
    this.epv = epv;
    this.ivDesc = ivDesc;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalTreatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalTreatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_external_treat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalTreatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album;
      // Only presence is checked here, with no type, because the view is passed straight to
      // AlbumExternalTreatBinding.bind.
      View album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }
      AlbumExternalTreatBinding binding_album = AlbumExternalTreatBinding.bind(album);

      id = R.id.epv;
      EmptyResultView epv = rootView.findViewById(id);
      if (epv == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Example: with all six ids present, the root is cast to RelativeLayout and the holder is
      // returned. If only tv_add is missing, five lookups succeed and the exception names tv_add.
      return new ActivityExternalTreatListBinding((RelativeLayout) rootView, binding_album, epv,
          ivDesc, rv, toolbar, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
