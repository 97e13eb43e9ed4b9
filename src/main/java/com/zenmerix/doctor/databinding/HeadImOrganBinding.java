/*
 * Binds the head_im_organ layout, a RelativeLayout root with a back ImageView and three text
 * views. inflate creates the tree and optionally attaches it to a parent. bind then finds back,
 * tv_organ_desc, tv_organ_name and tv_set_invisibility in that order. It throws a
 * NullPointerException naming the first missing id, and otherwise returns a binding whose fields
 * never change.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class HeadImOrganBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvOrganDesc;

  @NonNull
  public final TextView tvOrganName;

  @NonNull
  public final TextView tvSetInvisibility;

  /**
   * Assigns the references without checking them; instances from bind are the ones whose fields
   * are known to be non-null.
   */
  public HeadImOrganBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView tvOrganDesc, @NonNull TextView tvOrganName,
      @NonNull TextView tvSetInvisibility) {
    this.rootView = rootView;
    this.back = back;
    this.tvOrganDesc = tvOrganDesc;
    this.tvOrganName = tvOrganName;
    this.tvSetInvisibility = tvSetInvisibility;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadImOrganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadImOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; adding it happens after this and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.head_im_organ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadImOrganBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId:
    {
      // If back is missing, id still holds R.id.back when the block is left, so the message names
      // back and none of the text views is looked up.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_organ_desc;
      TextView tvOrganDesc = rootView.findViewById(id);
      if (tvOrganDesc == null) {
        break missingId;
      }

      id = R.id.tv_organ_name;
      TextView tvOrganName = rootView.findViewById(id);
      if (tvOrganName == null) {
        break missingId;
      }

      id = R.id.tv_set_invisibility;
      TextView tvSetInvisibility = rootView.findViewById(id);
      if (tvSetInvisibility == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; this cast is checked only after all four
      // children are found.
      return new HeadImOrganBinding((RelativeLayout) rootView, back, tvOrganDesc, tvOrganName,
          tvSetInvisibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
