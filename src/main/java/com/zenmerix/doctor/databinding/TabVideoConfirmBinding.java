/*
 * Binds the tab_video_confirm layout, a ConstraintLayout root with TextViews tvContent and tvNum.
 * Inflation and direct binding share one path: the inflate overloads call bind, which resolves
 * both children by id and builds the binding, or throws naming the first child it cannot find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class TabVideoConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  public TabVideoConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabVideoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
  public static TabVideoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with false keeps its layout params without attaching; a true attachToParent
  // with a null parent fails at addView.
  View root = inflater.inflate(R.layout.tab_video_confirm, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

  @NonNull
  public static TabVideoConfirmBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return, leaving id at the lookup that failed;
    // tv_content is checked first, then tv_num.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new TabVideoConfirmBinding((ConstraintLayout) rootView, tvContent, tvNum);
    }
    // getResourceName maps the id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
