/*
 * Gives typed access to the three text views of the item_guidance_msg layout. Both inflate
 * overloads build the view tree and pass its top view to bind. bind finds each child by ID and
 * builds the binding only when all of them are found. bind can also be called on a tree that was
 * inflated elsewhere. The fields are final, so a binding always points at the same views.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemGuidanceMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNum;

  public ItemGuidanceMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvIndex, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvIndex = tvIndex;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidanceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidanceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root, and the view is added
    // to it separately below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guidance_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidanceMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The top view of the layout must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new ItemGuidanceMsgBinding((RelativeLayout) rootView, tvGoodsTitle, tvIndex, tvNum);
    }
    // This line is reached only by a break, so id still holds the lookup that failed: if
    // tvGoodsTitle was found but tvIndex was not, it is R.id.tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
