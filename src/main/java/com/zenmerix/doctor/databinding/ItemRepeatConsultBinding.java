/*
 * Binds the item_repeat_consult layout to typed fields. inflate builds the view tree from the
 * layout resource, can add it to a parent, and passes the root to bind. bind finds each of the
 * eight required children by id, casts each one to its declared type, and hands them with the root
 * to the constructor. Callers then read the fields instead of searching the tree again. If any
 * child is absent, bind throws a NullPointerException naming that id, so a binding returned by
 * bind or inflate has every field set.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

public final class ItemRepeatConsultBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; bind fills it by casting the view it was
   * given to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final SingleLineZoomTextView tvAlert;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvTime;

  public ItemRepeatConsultBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgHead,
      @NonNull LinearLayout layoutHead, @NonNull RelativeLayout layoutName,
      @NonNull SingleLineZoomTextView tvAlert, @NonNull TextView tvContent,
      @NonNull TextView tvPatientName, @NonNull TextView tvSexAge, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.layoutHead = layoutHead;
    this.layoutName = layoutName;
    this.tvAlert = tvAlert;
    this.tvContent = tvContent;
    this.tvPatientName = tvPatientName;
    this.tvSexAge = tvSexAge;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepeatConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything; the caller adds it where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot stays false, so the inflater returns the layout root itself rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_repeat_consult, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeatConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A lookup that succeeds falls through to the next one, and a null result breaks out to the
    // throw below, while the return at the end of the block skips the throw. Lookups run in the
    // order shown, so if tv_content and tv_time were both absent, id would hold R.id.tv_content at
    // the break and the error would name that view.
    missingId: {
      id = R.id.img_head;
      CircleImageView imgHead = (CircleImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = (LinearLayout) rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = (RelativeLayout) rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      SingleLineZoomTextView tvAlert = (SingleLineZoomTextView) rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = (TextView) rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextView tvSexAge = (TextView) rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ItemRepeatConsultBinding((RelativeLayout) rootView, imgHead, layoutHead,
          layoutName, tvAlert, tvContent, tvPatientName, tvSexAge, tvTime);
    }
    // Reached only after a break, with id holding the first id whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
