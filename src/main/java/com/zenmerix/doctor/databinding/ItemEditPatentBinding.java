/*
 * Wraps the item_edit_patent layout so callers get its RelativeLayout root, the img_delete_herb
 * ImageView and the TcmppItemView as typed final fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, which finds each child by ID and fails at
 * once if one is absent. bind can also be called on its own for a view inflated elsewhere.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.view.TcmppItemView;

public final class ItemEditPatentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeleteHerb;

  @NonNull
  public final TcmppItemView tcmpp;

  public ItemEditPatentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDeleteHerb,
      @NonNull TcmppItemView tcmpp) {
    this.rootView = rootView;
    this.imgDeleteHerb = imgDeleteHerb;
    this.tcmpp = tcmpp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPatentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so parent only supplies layout parameters.
    // Attaching happens just below, which means a true attachToParent with a null parent throws
    // from parent.addView.
    View root = inflater.inflate(R.layout.item_edit_patent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPatentBinding bind(@NonNull View rootView) {
    // id keeps the most recent ID looked up, so after a break it names the first missing view. For
    // example, if img_delete_herb is found but tcmpp is not, the exception reports tcmpp.
    int id;
    missingId: {
      id = R.id.img_delete_herb;
      ImageView imgDeleteHerb = rootView.findViewById(id);
      if (imgDeleteHerb == null) {
        break missingId;
      }

      id = R.id.tcmpp;
      TcmppItemView tcmpp = rootView.findViewById(id);
      if (tcmpp == null) {
        break missingId;
      }

      return new ItemEditPatentBinding((RelativeLayout) rootView, imgDeleteHerb, tcmpp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
