/*
 * Binds the item_activity_todo layout, giving typed access to its RelativeLayout root, the iv_more
 * image and the tv_description text. The one-argument inflate forwards with no parent, so the root
 * gets no parent layout params. Both overloads end in bind, which checks each child before
 * building the binding.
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

public final class ItemActivityTodoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDescription;

  public ItemActivityTodoBinding(@NonNull RelativeLayout root, @NonNull ImageView ivMore,
      @NonNull TextView tvDescription) {
    this.root = root;
    this.ivMore = ivMore;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemActivityTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root rather than parent, which is the
    // view bind needs. Attaching is then done by hand when requested.
    View root = inflater.inflate(R.layout.item_activity_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityTodoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break the exception below names the absent
    // view. For example, it reports tv_description when iv_more was found but tv_description was
    // not.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemActivityTodoBinding((RelativeLayout) rootView, ivMore, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
