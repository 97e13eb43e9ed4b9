/*
 * Binds the fragment_life_advice layout, whose root is a RelativeLayout, to an ExpandableListView
 * and a TextView. inflate builds the tree and hands its root to bind. bind looks up lv_expand,
 * then tv_next_step, and throws a NullPointerException naming the first one missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FragmentLifeAdviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ExpandableListView lvExpand;

  @NonNull
  public final TextView tvNextStep;

  public FragmentLifeAdviceBinding(@NonNull RelativeLayout root,
      @NonNull ExpandableListView lvExpand, @NonNull TextView tvNextStep) {
    this.root = root;
    this.lvExpand = lvExpand;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLifeAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root even when a parent is given; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_life_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeAdviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is set before every lookup, so the exception below reports whichever of the two views was
    // absent.
    missingId: {
      id = R.id.lv_expand;
      ExpandableListView lvExpand = rootView.findViewById(id);
      if (lvExpand == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentLifeAdviceBinding((RelativeLayout) rootView, lvExpand, tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
