/*
 * Maps the item_todo_list_date layout to four typed children, iv, tv_day, tv_week and view_tag,
 * beneath a ConstraintLayout root. inflate builds the tree from the layout resource and always
 * hands its root to bind. bind resolves the children in that order and returns a binding only when
 * every one was found; otherwise it throws, naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemTodoListDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewTag;

  public ItemTodoListDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvDay, @NonNull TextView tvWeek, @NonNull View viewTag) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoListDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Root layout parameters from XML are dropped when no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoListDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo_list_date, parent, false);
    // Attaching happens after inflation so that inflate returns the new root; a null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoListDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_tag;
      // view_tag is typed as View, so the check only proves an id match, not a particular widget
      // class.
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      return new ItemTodoListDateBinding((ConstraintLayout) rootView, iv, tvDay, tvWeek, viewTag);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
