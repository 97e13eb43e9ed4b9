/*
 * Binds the item_lly_topic layout, whose root is a ConstraintLayout and whose four children are
 * TextViews. inflate loads the layout detached, adds it to the parent only when attachToParent is
 * true, and delegates to bind. bind finds the four TextViews by ID in order and returns a binding
 * only when each is present.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemLlyTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnRead;

  /**
   * Takes the views as bind found them; no lookup or validation happens here.
   */
  public ItemLlyTopicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUnRead) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the ConstraintLayout root itself is what bind receives.
    View root = inflater.inflate(R.layout.item_lly_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlyTopicBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_desc, tv_name, tv_time, tv_unRead; if both tv_name and tv_unRead are
    // missing, the message names tv_name.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive, so the layout must declare tv_unRead with exactly this
      // spelling.
      id = R.id.tv_unRead;
      TextView tvUnRead = (TextView) rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ItemLlyTopicBinding((ConstraintLayout) rootView, tvDesc, tvName, tvTime, tvUnRead);
    }
    // The message carries the resource name of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
