/*
 * Binds the ticket layout, whose ScrollView root holds a ticket image, two LinearLayout containers
 * and three text views, and exposes them as typed fields. Both inflate overloads create the tree
 * and pass it to bind. bind resolves the six ids one by one and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvBtmTip;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTip;

  public FragmentTicketBinding(@NonNull ScrollView rootView, @NonNull ImageView ivTicket,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llTip, @NonNull TextView tvBtmTip,
      @NonNull TextView tvSend, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivTicket = ivTicket;
    this.llBtn = llBtn;
    this.llTip = llTip;
    this.tvBtmTip = tvBtmTip;
    this.tvSend = tvSend;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; adding the root to it is done
    // separately below, so attachment follows the flag exactly.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Order matters for the error message: with ll_tip and tv_send both absent, the break happens
    // at ll_tip, and the message names only that id.
    missingId: {
      id = R.id.iv_ticket;
      ImageView ivTicket = rootView.findViewById(id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_btm_tip;
      TextView tvBtmTip = rootView.findViewById(id);
      if (tvBtmTip == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; the six children may sit at any
      // depth because findViewById searches the whole subtree.
      return new FragmentTicketBinding((ScrollView) rootView, ivTicket, llBtn, llTip, tvBtmTip,
          tvSend, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
