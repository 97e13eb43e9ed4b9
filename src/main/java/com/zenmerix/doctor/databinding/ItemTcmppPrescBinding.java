/*
 * Binds the item_tcmpp_presc layout, a RelativeLayout root holding a FocusChangeEditText, a
 * TagTextView and seven TextViews, to public final fields. Callers get an instance from either
 * inflate overload, which inflates the layout and calls bind, or call bind directly on a view they
 * already inflated. bind checks the nine children in order and fails on the first one it cannot
 * find. The constructor trusts its arguments and does no checks of its own.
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
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.TagTextView;

public final class ItemTcmppPrescBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FocusChangeEditText editTcmppMethod;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final TextView tvHerbCompany;

  @NonNull
  public final TextView tvHerbDetail;

  @NonNull
  public final TextView tvHerbNum;

  @NonNull
  public final TextView tvHerbTitle;

  @NonNull
  public final TextView tvMiss;

  @NonNull
  public final TextView tvTcmppPrice;

  @NonNull
  public final TextView tvTitleTake;

  public ItemTcmppPrescBinding(@NonNull RelativeLayout rootView,
      @NonNull FocusChangeEditText editTcmppMethod, @NonNull TagTextView tagView,
      @NonNull TextView tvHerbCompany, @NonNull TextView tvHerbDetail, @NonNull TextView tvHerbNum,
      @NonNull TextView tvHerbTitle, @NonNull TextView tvMiss, @NonNull TextView tvTcmppPrice,
      @NonNull TextView tvTitleTake) {
    this.rootView = rootView;
    this.editTcmppMethod = editTcmppMethod;
    this.tagView = tagView;
    this.tvHerbCompany = tvHerbCompany;
    this.tvHerbDetail = tvHerbDetail;
    this.tvHerbNum = tvHerbNum;
    this.tvHerbTitle = tvHerbTitle;
    this.tvMiss = tvMiss;
    this.tvTcmppPrice = tvTcmppPrice;
    this.tvTitleTake = tvTitleTake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcmppPrescBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not resolved against any
    // container. Use the three-argument form when the row goes into a list or group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcmppPrescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed on to the inflater. The root is added by hand below, so inflation and
    // attachment stay two separate steps.
    View root = inflater.inflate(R.layout.item_tcmpp_presc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcmppPrescBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from edit_tcmpp_method through tv_title_take. If tv_miss and tv_title_take
    // are both absent, the first break happens at tv_miss, so id and the message name tv_miss.
    missingId: {
      id = R.id.edit_tcmpp_method;
      // Each cast expects the view type declared in the layout. A view that is found under this ID
      // but has another type throws ClassCastException rather than the missing-view exception.
      FocusChangeEditText editTcmppMethod = (FocusChangeEditText) rootView.findViewById(id);
      if (editTcmppMethod == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagTextView tagView = (TagTextView) rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_herb_company;
      TextView tvHerbCompany = (TextView) rootView.findViewById(id);
      if (tvHerbCompany == null) {
        break missingId;
      }

      id = R.id.tv_herb_detail;
      TextView tvHerbDetail = (TextView) rootView.findViewById(id);
      if (tvHerbDetail == null) {
        break missingId;
      }

      id = R.id.tv_herb_num;
      TextView tvHerbNum = (TextView) rootView.findViewById(id);
      if (tvHerbNum == null) {
        break missingId;
      }

      id = R.id.tv_herb_title;
      TextView tvHerbTitle = (TextView) rootView.findViewById(id);
      if (tvHerbTitle == null) {
        break missingId;
      }

      id = R.id.tv_miss;
      TextView tvMiss = (TextView) rootView.findViewById(id);
      if (tvMiss == null) {
        break missingId;
      }

      id = R.id.tv_tcmpp_price;
      TextView tvTcmppPrice = (TextView) rootView.findViewById(id);
      if (tvTcmppPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_take;
      TextView tvTitleTake = (TextView) rootView.findViewById(id);
      if (tvTitleTake == null) {
        break missingId;
      }

      return new ItemTcmppPrescBinding((RelativeLayout) rootView, editTcmppMethod, tagView,
          tvHerbCompany, tvHerbDetail, tvHerbNum, tvHerbTitle, tvMiss, tvTcmppPrice, tvTitleTake);
    }
    // This is reached only through a break, because a complete set of lookups returns above.
    // getResourceName gives the ID's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
