/*
 * Keeps references to the ten required children of the act_cashier layout under a LinearLayout
 * root. Both inflate forms end in bind, which checks every child by ID before the constructor
 * runs, so a built instance has no null field. After binding, callers work with the views through
 * these final fields, such as the two EditText fields.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

/**
 * Implements ViewBinding, so getRoot hands the LinearLayout root to any code that treats bindings
 * alike.
 */
public final class ActCashierBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * etNotes and etPrice are the only editable views; the rest are TextViews. If the widget at one
   * of these IDs in the layout is of a different type, the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvDefaultTip;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotesTitle;

  @NonNull
  public final TextView tvSendFee;

  @NonNull
  public final TextView tvYuan;

  public ActCashierBinding(@NonNull LinearLayout rootView, @NonNull EditText etNotes,
      @NonNull EditText etPrice, @NonNull XLToolbar toolbar, @NonNull TextView tvChooseType,
      @NonNull TextView tvDefaultTip, @NonNull TextView tvLoc, @NonNull TextView tvName,
      @NonNull TextView tvNotesTitle, @NonNull TextView tvSendFee, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.etNotes = etNotes;
    this.etPrice = etPrice;
    this.toolbar = toolbar;
    this.tvChooseType = tvChooseType;
    this.tvDefaultTip = tvDefaultTip;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvNotesTitle = tvNotesTitle;
    this.tvSendFee = tvSendFee;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates without a parent and leaves placement to the caller.
   */
  @NonNull
  public static ActCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added to it before bind
   * runs.
   */
  @NonNull
  public static ActCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCashierBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the search.
    int id;
    // Ten lookups run in field order, and the first null stops the rest. For example, if et_notes
    // through tv_default_tip are found but tv_loc is not, the exception names tv_loc.
    missingId: {
      id = R.id.et_notes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      TextView tvChooseType = rootView.findViewById(id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tv_default_tip;
      TextView tvDefaultTip = rootView.findViewById(id);
      if (tvDefaultTip == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = rootView.findViewById(id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notes_title;
      TextView tvNotesTitle = rootView.findViewById(id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_fee;
      TextView tvSendFee = rootView.findViewById(id);
      if (tvSendFee == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActCashierBinding((LinearLayout) rootView, etNotes, etPrice, toolbar, tvChooseType,
          tvDefaultTip, tvLoc, tvName, tvNotesTitle, tvSendFee, tvYuan);
    }
    // Reached only on a break, with id still holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
