/*
 * Binds the item_detail_tcmpp layout, whose LinearLayout root holds six text views. The views show
 * the name, number, company, intro, price and usage. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the six views by id in that order and returns a binding whose
 * fields keep those references for the binding's lifetime.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * Every field is final and set once in the constructor. A binding therefore always points at the
 * views found when it was created.
 */
public final class ItemDetailTcmppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tcmppName;

  @NonNull
  public final TextView tcmppNum;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsage;

  public ItemDetailTcmppBinding(@NonNull LinearLayout rootView, @NonNull TextView tcmppName,
      @NonNull TextView tcmppNum, @NonNull TextView tvCompany, @NonNull TextView tvIntro,
      @NonNull TextView tvPrice, @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.tcmppName = tcmppName;
    this.tcmppNum = tcmppNum;
    this.tvCompany = tvCompany;
    this.tvIntro = tvIntro;
    this.tvPrice = tvPrice;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTcmppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailTcmppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is handled just below, so that adding
    // the view and returning the binding stay in one place.
    View root = inflater.inflate(R.layout.item_detail_tcmpp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTcmppBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: name, num, company, intro, price, usage. If several views
    // are absent, the exception names the earliest one in this sequence. For example, if both
    // tv_company and tv_usage are missing, tv_company is reported.
    missingId: {
      id = R.id.tcmpp_name;
      TextView tcmppName = (TextView) rootView.findViewById(id);
      if (tcmppName == null) {
        break missingId;
      }

      id = R.id.tcmpp_num;
      TextView tcmppNum = (TextView) rootView.findViewById(id);
      if (tcmppNum == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = (TextView) rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The six children are passed in
      // the same order the constructor declares them.
      return new ItemDetailTcmppBinding((LinearLayout) rootView, tcmppName, tcmppNum, tvCompany,
          tvIntro, tvPrice, tvUsage);
    }
    // This line is reached only through a break, so id holds a real lookup id. getResourceName can
    // then produce a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
