/*
 * Binds the fragment_income_tab layout, whose root is a FrameLayout, to final fields for an
 * ImageView, a RelativeLayout, a RecyclerView and a TextView found inside it. inflate builds the
 * tree and passes the layout root to bind. bind finds the four children in a fixed order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FragmentIncomeTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView imgNoMsg;

  @NonNull
  public final RelativeLayout layoutNone;

  @NonNull
  public final RecyclerView listIncome;

  @NonNull
  public final TextView tvNone;

  public FragmentIncomeTabBinding(@NonNull FrameLayout root, @NonNull ImageView imgNoMsg,
      @NonNull RelativeLayout layoutNone, @NonNull RecyclerView listIncome, @NonNull TextView tvNone) {
    this.root = root;
    this.imgNoMsg = imgNoMsg;
    this.layoutNone = layoutNone;
    this.listIncome = listIncome;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentIncomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout root, not parent, which is why attachToRoot stays false here and
    // addView follows; addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_income_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeTabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // If img_no_msg is found but layout_none is not, id still holds layout_none when the break
    // jumps out, and that name goes into the exception.
    missingId: {
      id = R.id.img_no_msg;
      ImageView imgNoMsg = rootView.findViewById(id);
      if (imgNoMsg == null) {
        break missingId;
      }

      id = R.id.layout_none;
      RelativeLayout layoutNone = rootView.findViewById(id);
      if (layoutNone == null) {
        break missingId;
      }

      id = R.id.list_income;
      RecyclerView listIncome = rootView.findViewById(id);
      if (listIncome == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentIncomeTabBinding((FrameLayout) rootView, imgNoMsg, layoutNone, listIncome,
          tvNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
