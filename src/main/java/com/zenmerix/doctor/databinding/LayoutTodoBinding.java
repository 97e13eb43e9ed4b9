/*
 * Binds the layout_todo layout, whose ConstraintLayout root is exposed twice, as rootView and as
 * clLayout, along with six child views. inflate produces the tree and hands it to bind. bind looks
 * up each child ID in order and constructs the binding only when all of them are present. A
 * missing ID stops the lookups at once and raises NullPointerException naming it. The root needs
 * no lookup, since it is the view passed in.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutTodoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bgTop and viewContainer are typed as plain View, so their IDs match a widget of any type
   * without a cast.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llTodoContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewTodo;

  @NonNull
  public final View viewContainer;

  public LayoutTodoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivMore,
      @NonNull LinearLayout llTodoContainer, @NonNull TextView tvTitle,
      @NonNull TextView tvViewTodo, @NonNull View viewContainer) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.clLayout = clLayout;
    this.ivMore = ivMore;
    this.llTodoContainer = llTodoContainer;
    this.tvTitle = tvTitle;
    this.tvViewTodo = tvViewTodo;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup before clLayout is taken, so a missing bg_top is reported before
      // any other failure.
      id = R.id.bg_top;
      View bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      // The root layout itself is also bound as clLayout.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // Unlike clLayout, ivMore needs a lookup that can fail, so id is set again before it.
      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_todo_container;
      LinearLayout llTodoContainer = (LinearLayout) rootView.findViewById(id);
      if (llTodoContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_todo;
      TextView tvViewTodo = (TextView) rootView.findViewById(id);
      if (tvViewTodo == null) {
        break missingId;
      }

      id = R.id.view_container;
      View viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once directly and once as clLayout, so getRoot()
      // and clLayout return the same object.
      return new LayoutTodoBinding((ConstraintLayout) rootView, bgTop, clLayout, ivMore,
          llTodoContainer, tvTitle, tvViewTodo, viewContainer);
    }
    // Taking clLayout never changes id, so a failure after bg_top is reported under the later
    // child's ID. For example, the message names R.id.view_container if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
