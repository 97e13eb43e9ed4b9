/*
 * Binds the header_send_group layout. Under a LinearLayout root, bind looks up a selection image,
 * a LinearLayout for sending an official message, and text views for all patients and send times,
 * in that order. It stores them in a new instance. The inflate overloads create the layout and
 * route its root through bind.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * 群发-头
 */
public final class HeaderSendGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgSelected;

  /**
   * A nested container separate from root, found by its own ID layout_send_official_msg.
   */
  @NonNull
  public final LinearLayout layoutSendOfficialMsg;

  @NonNull
  public final TextView tvAllPatients;

  @NonNull
  public final TextView tvSendTimes;

  public HeaderSendGroupBinding(@NonNull LinearLayout root, @NonNull ImageView imgSelected,
      @NonNull LinearLayout layoutSendOfficialMsg, @NonNull TextView tvAllPatients,
      @NonNull TextView tvSendTimes) {
    this.root = root;
    this.imgSelected = imgSelected;
    this.layoutSendOfficialMsg = layoutSendOfficialMsg;
    this.tvAllPatients = tvAllPatients;
    this.tvSendTimes = tvSendTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderSendGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share one error path. A break skips the
    // constructor call and lands on the throw with id set to the view just searched; for example,
    // it names tv_send_times if only that view is missing.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.layout_send_official_msg;
      LinearLayout layoutSendOfficialMsg = rootView.findViewById(id);
      if (layoutSendOfficialMsg == null) {
        break missingId;
      }

      id = R.id.tv_all_patients;
      TextView tvAllPatients = rootView.findViewById(id);
      if (tvAllPatients == null) {
        break missingId;
      }

      id = R.id.tv_send_times;
      TextView tvSendTimes = rootView.findViewById(id);
      if (tvSendTimes == null) {
        break missingId;
      }

      return new HeaderSendGroupBinding((LinearLayout) rootView, imgSelected,
          layoutSendOfficialMsg, tvAllPatients, tvSendTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderSendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is its own root. When attachToParent
    // is true, the view is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_send_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
