/*
 * Inflates the fragment_preview layout and holds typed references to its RelativeLayout root and
 * seven child views. Both inflate overloads end in bind, and bind can also be called on a view
 * tree that was inflated elsewhere. bind looks up each child by id in a fixed order and stops at
 * the first one it cannot find. It then throws a NullPointerException naming that id, so a binding
 * built through bind never holds a null field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenmerix.doctor.R;

public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout, and the value getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout layoutBigPicture;

  @NonNull
  public final RadioGroup radioGroupPicture;

  @NonNull
  public final TextView tvDelDiag;

  @NonNull
  public final TextView tvModifyDiag;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final ViewPager viewPagerPicture;

  public FragmentPreviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull RelativeLayout layoutBigPicture, @NonNull RadioGroup radioGroupPicture,
      @NonNull TextView tvDelDiag, @NonNull TextView tvModifyDiag, @NonNull TextView tvNextStep,
      @NonNull ViewPager viewPagerPicture) {
    // Stores the views exactly as given, with no checks; only bind guarantees they are non-null,
    // so a direct caller must ensure it.
    this.rootView = rootView;
    this.bottom = bottom;
    this.layoutBigPicture = layoutBigPicture;
    this.radioGroupPicture = radioGroupPicture;
    this.tvDelDiag = tvDelDiag;
    this.tvModifyDiag = tvModifyDiag;
    this.tvNextStep = tvNextStep;
    this.viewPagerPicture = viewPagerPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, so
    // the attributes on the root tag get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // always false here and is done separately below.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom;
      // findViewById also checks the root itself and then its descendants, so an id used twice
      // resolves to the first match found.
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.layout_big_picture;
      RelativeLayout layoutBigPicture = rootView.findViewById(id);
      if (layoutBigPicture == null) {
        break missingId;
      }

      id = R.id.radioGroup_picture;
      RadioGroup radioGroupPicture = rootView.findViewById(id);
      if (radioGroupPicture == null) {
        break missingId;
      }

      id = R.id.tv_del_diag;
      TextView tvDelDiag = rootView.findViewById(id);
      if (tvDelDiag == null) {
        break missingId;
      }

      id = R.id.tv_modify_diag;
      TextView tvModifyDiag = rootView.findViewById(id);
      if (tvModifyDiag == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.viewPager_picture;
      ViewPager viewPagerPicture = rootView.findViewById(id);
      if (viewPagerPicture == null) {
        break missingId;
      }

      // The cast needs the layout's root view to be a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentPreviewBinding((RelativeLayout) rootView, bottom, layoutBigPicture,
          radioGroupPicture, tvDelDiag, tvModifyDiag, tvNextStep, viewPagerPicture);
    }
    // Reached only through a break, so id is the first id in lookup order that was absent; if
    // bottom is found but layout_big_picture is not, the message names layout_big_picture in the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
