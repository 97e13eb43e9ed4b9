/*
 * Holds the views of the dialog_medical_rules layout, whose root, unlike the others here, is a
 * RelativeLayout. The layout has a ScrollView, four text views and a plain divider view. inflate
 * builds that layout and passes it to bind, which finds each child by id. bind returns the wrapped
 * set only if all six exist, and throws otherwise, naming the first one absent. Because the
 * references are final, rebinding means calling bind on a new tree.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogMedicalRulesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollRules;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSureSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  public DialogMedicalRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollRules, @NonNull TextView tvCancel, @NonNull TextView tvRules,
      @NonNull TextView tvSureSend, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.scrollRules = scrollRules;
    this.tvCancel = tvCancel;
    this.tvRules = tvRules;
    this.tvSureSend = tvSureSend;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicalRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicalRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here. Attachment, when requested, happens
    // through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_medical_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicalRulesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and each assignment to id precedes its findViewById. A break
    // therefore leaves id pointing at the first absent view.
    missingId: {
      id = R.id.scroll_rules;
      ScrollView scrollRules = rootView.findViewById(id);
      if (scrollRules == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_sure_send;
      TextView tvSureSend = rootView.findViewById(id);
      if (tvSureSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all six children were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogMedicalRulesBinding((RelativeLayout) rootView, scrollRules, tvCancel,
          tvRules, tvSureSend, tvTitle, viewLine);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
