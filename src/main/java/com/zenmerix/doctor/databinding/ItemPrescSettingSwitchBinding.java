/*
 * Holds the item_presc_setting_switch layout's RelativeLayout root with the ImageView img_switch,
 * two TextViews for description and title, and a plain View view_split. Both inflate overloads
 * return through bind, which looks up img_switch, tv_desc, tv_title and view_split in that order
 * and throws on the first one not found, naming it by resource name. The last three are the same
 * R.id constants the picker holder looks up, so only img_switch is unique to this layout's
 * lookups.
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

public final class ItemPrescSettingSwitchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  public ItemPrescSettingSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSwitch, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_presc_setting_switch, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a true flag requires a non-null parent and a
      // child-free spot for the root in that container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescSettingSwitchBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.img_switch;
      ImageView imgSwitch = rootView.findViewById(id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      return new ItemPrescSettingSwitchBinding((RelativeLayout) rootView, imgSwitch, tvDesc,
          tvTitle, viewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
