/*
 * Binds the order item layout, whose root is a ScrollView, to typed fields. inflate builds the
 * view tree and passes its root to bind, which looks up four child views by id. If any of those
 * four is absent, bind throws a NullPointerException naming the first one missing. The remaining
 * field, scrollViewContainer, is the root itself rather than a looked-up child.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutOrderItemBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutSendTo;

  @NonNull
  public final LinearLayout layoutTips;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  public LayoutOrderItemBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layoutSendTo,
      @NonNull LinearLayout layoutTips, @NonNull ScrollView scrollViewContainer,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.layoutSendTo = layoutSendTo;
    this.layoutTips = layoutTips;
    this.scrollViewContainer = scrollViewContainer;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; the parent, if any, is
    // attached on the next line only when asked.
    View root = inflater.inflate(R.layout.layout_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_send_to;
      LinearLayout layoutSendTo = rootView.findViewById(id);
      if (layoutSendTo == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      // There is no lookup here, so id is not updated and this field can never be named in the
      // error. The cast throws ClassCastException if the root is not a ScrollView.
      ScrollView scrollViewContainer = (ScrollView) rootView;

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root view, cast the same way.
      return new LayoutOrderItemBinding((ScrollView) rootView, layoutSendTo, layoutTips,
          scrollViewContainer, tvTip1, tvTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
