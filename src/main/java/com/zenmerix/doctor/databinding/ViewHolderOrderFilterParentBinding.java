/*
 * Holds typed references to a LinearLayout root, a RecyclerView rv and a TextView tvTitle from the
 * view_holder_order_filter_parent layout. Both inflate overloads build the view tree and then call
 * bind, which also accepts a root that was inflated some other way. bind looks up each child by id
 * and throws if any is absent, so every field of a returned binding is set.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ViewHolderOrderFilterParentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  public ViewHolderOrderFilterParentBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.root = root;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderOrderFilterParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOrderFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the parent only supplies layout params and attaching
    // happens on the next line, only when asked. With attachToParent true the parent must be
    // non-null, since parent.addView is called on it.
    View root = inflater.inflate(R.layout.view_holder_order_filter_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOrderFilterParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block with id still holding
    // that lookup's id. Passing every check reaches the return inside the block.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderOrderFilterParentBinding((LinearLayout) rootView, rv, tvTitle);
    }
    // Reached only through a break. The name reported is the first id, in lookup order, whose view
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
