/*
 * Binds the item_search_patient layout to four typed children under a RelativeLayout root. inflate
 * builds the tree from the resource and passes its root to bind. bind looks up the image, the name
 * text, the TextViewSexAge and a plain divider view in that order, casts each one, and builds the
 * binding. If a lookup returns null, bind stops there and throws a NullPointerException naming
 * that id.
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
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.mvp.widgets.TextViewSexAge;

public final class ItemSearchPatientBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgPatientHead;

  @NonNull
  public final TextView tvNameRemark;

  /**
   * The layout must declare a TextViewSexAge under tv_sex_age, since bind casts the found view to
   * that class.
   */
  @NonNull
  public final TextViewSexAge tvSexAge;

  /**
   * Kept as a plain View, so view_split accepts any widget type.
   */
  @NonNull
  public final View viewSplit;

  public ItemSearchPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgPatientHead, @NonNull TextView tvNameRemark,
      @NonNull TextViewSexAge tvSexAge, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgPatientHead = imgPatientHead;
    this.tvNameRemark = tvNameRemark;
    this.tvSexAge = tvSexAge;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, not the parent, which
    // bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.item_search_patient, parent, false);
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups stop at the first null, so with tv_name_remark and view_split both absent, the error
    // names tv_name_remark.
    missingId: {
      id = R.id.img_patient_head;
      CircleImageView imgPatientHead = (CircleImageView) rootView.findViewById(id);
      if (imgPatientHead == null) {
        break missingId;
      }

      id = R.id.tv_name_remark;
      TextView tvNameRemark = (TextView) rootView.findViewById(id);
      if (tvNameRemark == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextViewSexAge tvSexAge = (TextViewSexAge) rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a RelativeLayout.
      return new ItemSearchPatientBinding((RelativeLayout) rootView, imgPatientHead, tvNameRemark,
          tvSexAge, viewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
