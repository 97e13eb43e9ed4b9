/*
 * Binds the repeat-consultation list layout, whose LinearLayout root holds an empty-result view, a
 * ListView, a toolbar and a tip label. Inflation always ends in bind, which finds the four
 * children by ID in field order. The holder is built only if all four exist; the first missing one
 * throws a NullPointerException carrying its resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityRepeatConsultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final ListView listRepeatConsult;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvTip;

  public ActivityRepeatConsultBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull ListView listRepeatConsult,
      @NonNull XLToolbar toolbar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listRepeatConsult = listRepeatConsult;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; the addView below does, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_repeat_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatConsultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_repeat_consult;
      ListView listRepeatConsult = rootView.findViewById(id);
      if (listRepeatConsult == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so a toolbar ID reused in other
      // layouts resolves to the view inside this tree.
      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs after every child lookup has passed.
      return new ActivityRepeatConsultBinding((LinearLayout) rootView, emptyView, listRepeatConsult,
          toolbar, tvTip);
    }
    // If tv_tip alone is absent, id is R.id.tv_tip and the message ends with id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
