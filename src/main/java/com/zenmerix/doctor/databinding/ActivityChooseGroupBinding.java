/*
 * Gives typed access to the views of the activity_choose_group layout: a ListView, an XLToolbar
 * and a completion TextView under a RelativeLayout root. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks each child up by id and constructs the binding
 * only once all three are found; otherwise it throws, so every field of a built binding is
 * non-null.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityChooseGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView listChooseGroup;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvComplete;

  public ActivityChooseGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listChooseGroup, @NonNull XLToolbar toolbar, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.listChooseGroup = listChooseGroup;
    this.toolbar = toolbar;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when the caller asks to attach, so the parent
    // only supplies layout params. The addView below does the attaching, and asking for it with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_choose_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_choose_group;
      ListView listChooseGroup = rootView.findViewById(id);
      if (listChooseGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      return new ActivityChooseGroupBinding((RelativeLayout) rootView, listChooseGroup, toolbar,
          tvComplete);
    }
    // Reports the id by its resource name, such as the entry for tv_complete, rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
