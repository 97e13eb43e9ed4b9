/*
 * Binds the second herb-flow layout, exposing a FlowLayout of herbs, a ListViewForScrollView, and
 * edit and tip TextViews under a LinearLayout root. inflate builds the tree from layout_herb_flow2
 * and hands it to bind; bind can also wrap a tree created elsewhere, provided its root is a
 * LinearLayout. Lookups run in field order, and the first absent ID aborts binding.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class LayoutHerbFlow2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayoutHerb;

  @NonNull
  public final ListViewForScrollView listLines;

  @NonNull
  public final TextView tvEditHerb;

  @NonNull
  public final TextView tvHerbTip;

  public LayoutHerbFlow2Binding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowLayoutHerb,
      @NonNull ListViewForScrollView listLines, @NonNull TextView tvEditHerb,
      @NonNull TextView tvHerbTip) {
    this.rootView = rootView;
    this.flowLayoutHerb = flowLayoutHerb;
    this.listLines = listLines;
    this.tvEditHerb = tvEditHerb;
    this.tvHerbTip = tvHerbTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHerbFlow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHerbFlow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_herb_flow2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHerbFlow2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so these IDs may sit at any depth. The
      // flowLayout_herb, tv_edit_herb and tv_herb_tip IDs also appear in other herb layouts, which
      // does not clash because each search is scoped to this root.
      id = R.id.flowLayout_herb;
      FlowLayout flowLayoutHerb = rootView.findViewById(id);
      if (flowLayoutHerb == null) {
        break missingId;
      }

      id = R.id.list_lines;
      ListViewForScrollView listLines = rootView.findViewById(id);
      if (listLines == null) {
        break missingId;
      }

      id = R.id.tv_edit_herb;
      TextView tvEditHerb = rootView.findViewById(id);
      if (tvEditHerb == null) {
        break missingId;
      }

      id = R.id.tv_herb_tip;
      TextView tvHerbTip = rootView.findViewById(id);
      if (tvHerbTip == null) {
        break missingId;
      }

      return new LayoutHerbFlow2Binding((LinearLayout) rootView, flowLayoutHerb, listLines,
          tvEditHerb, tvHerbTip);
    }
    // getResourceName turns the numeric id left by the break into a readable package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
