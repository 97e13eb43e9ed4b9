/*
 * Gives typed access to the root LinearLayout of the layout_pay_bottom layout and its three child
 * TextViews. Inflating goes through bind, which can also be called directly on an already built
 * tree. bind checks the three ids in order. It builds the holder only if each one resolves, and
 * otherwise throws NullPointerException naming the first id that did not.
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

public final class LayoutPayBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvRealPay;

  public LayoutPayBottomBinding(@NonNull LinearLayout root,
      @NonNull TextView tvContactService, @NonNull TextView tvGoBuy,
      @NonNull TextView tvRealPay) {
    this.root = root;
    this.tvContactService = tvContactService;
    this.tvGoBuy = tvGoBuy;
    this.tvRealPay = tvRealPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout params. Attachment is done by the
    // addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayBottomBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id holding the lookup that returned null. For example, when
    // only tv_realPay is absent, the first two checks pass and the third break reports tv_realPay.
    missingId: {
      id = R.id.tv_contactService;
      TextView tvContactService = rootView.findViewById(id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_goBuy;
      TextView tvGoBuy = rootView.findViewById(id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_realPay;
      TextView tvRealPay = rootView.findViewById(id);
      if (tvRealPay == null) {
        break missingId;
      }

      // The cast to LinearLayout means a root of another type fails with ClassCastException after
      // all three lookups succeed.
      return new LayoutPayBottomBinding((LinearLayout) rootView, tvContactService, tvGoBuy,
          tvRealPay);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
