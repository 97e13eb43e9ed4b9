/*
 * Gives typed access to the views of the item_patient_expect layout. inflate builds the layout
 * from resources and passes its root to bind. bind looks up each required child by id and either
 * returns a binding holding them all or throws, naming the first id it could not find. The binding
 * only keeps references set once in the constructor, which callers read through its fields and
 * getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemPatientExpectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  public ItemPatientExpectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull RelativeLayout layoutContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientExpectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params for the
    // root. Adding to parent happens below only when asked, which means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_patient_expect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientExpectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Children are checked in the order img_right, layout_content, tv_title, and id always holds
      // the one being checked. When the block is left early, id is therefore the first missing
      // child.
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ItemPatientExpectBinding((RelativeLayout) rootView, imgRight, layoutContent,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_title is
    // reported by package, type and entry name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
