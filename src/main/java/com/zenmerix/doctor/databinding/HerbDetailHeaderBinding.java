/*
 * Binds the herb_detail_header layout. bind finds the left title and total money text views under
 * a RelativeLayout root and stores them. The inflate overloads create the layout and then bind it.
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

/**
 * 草药详情首部
 */
public final class HerbDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTotalMoney;

  public HerbDetailHeaderBinding(@NonNull RelativeLayout root, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvTotalMoney) {
    this.root = root;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HerbDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_left_title is checked before tv_total_money. id is set before each search, so the thrown
    // message names whichever one was missing first.
    missingId: {
      id = R.id.tv_left_title;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Casting the root here requires it to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new HerbDetailHeaderBinding((RelativeLayout) rootView, tvLeftTitle, tvTotalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HerbDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HerbDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens below, so
    // bind receives the header itself.
    View root = inflater.inflate(R.layout.herb_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
