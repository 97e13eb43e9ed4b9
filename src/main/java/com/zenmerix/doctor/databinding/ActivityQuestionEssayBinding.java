/*
 * Binds the activity_question_essay layout: a RelativeLayout root with a plain EditText, a
 * FocusChangeEditText, an XLToolbar and three TextViews. inflate yields the root, and bind checks
 * the six ids in order from edit_preset to tv_qus_next, throwing with the first missing id's name.
 * On success, every field refers into that one tree. The two edit fields are declared with
 * different types, so each id must carry its matching class or a subclass.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityQuestionEssayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public  final EditText editPreset;

  @NonNull
  public  final FocusChangeEditText editQusTitle;

  @NonNull
  public  final XLToolbar toolbar;

  @NonNull
  public  final TextView tvAlert;

  @NonNull
  public  final TextView tvPreset;

  @NonNull
  public  final TextView tvQusNext;

  /**
   * Assigns the six views and the root directly; nothing here checks that they belong to one tree.
   */
  public ActivityQuestionEssayBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editPreset, @NonNull FocusChangeEditText editQusTitle,
      @NonNull XLToolbar toolbar, @NonNull TextView tvAlert, @NonNull TextView tvPreset,
      @NonNull TextView tvQusNext) {
    this.rootView = rootView;
    this.editPreset = editPreset;
    this.editQusTitle = editQusTitle;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvPreset = tvPreset;
    this.tvQusNext = tvQusNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent, if any, only shapes the root's layout
    // params. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_essay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionEssayBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_preset;
      EditText editPreset = rootView.findViewById(id);
      if (editPreset == null) {
        break missingId;
      }

      id = R.id.edit_qus_title;
      // This lookup must find a FocusChangeEditText; a plain EditText under edit_qus_title makes
      // the assignment throw ClassCastException.
      FocusChangeEditText editQusTitle = rootView.findViewById(id);
      if (editQusTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_preset;
      TextView tvPreset = rootView.findViewById(id);
      if (tvPreset == null) {
        break missingId;
      }

      id = R.id.tv_qus_next;
      TextView tvQusNext = rootView.findViewById(id);
      if (tvQusNext == null) {
        break missingId;
      }

      // The root cast runs last, so a non-RelativeLayout root fails only after all six children
      // were found.
      return new ActivityQuestionEssayBinding((RelativeLayout) rootView, editPreset, editQusTitle,
          toolbar, tvAlert, tvPreset, tvQusNext);
    }
    // id holds the id that failed, turned into a resource name such as one ending in id/tv_preset
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
