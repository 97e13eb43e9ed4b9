/*
 * Binds the question_essay_edit layout, exposing eight TextViews that sit under one LinearLayout
 * root. inflate builds the tree and always finishes through bind, so both entry points share the
 * same checks. bind looks up each view in a fixed sequence and throws on the first ID it cannot
 * find. The constructor only stores what bind found and performs no checks of its own.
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

public final class QuestionEssayEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvNumType;

  @NonNull
  public final TextView tvQuestionDescrible;

  @NonNull
  public final TextView tvQusDelete;

  @NonNull
  public final TextView tvQusEdit;

  @NonNull
  public final TextView tvQusMoveDown;

  @NonNull
  public final TextView tvQusMoveUp;

  @NonNull
  public final TextView tvQusTitle;

  /**
   * Arguments are positional and all TextView-typed, so swapping two of them would compile yet
   * bind the wrong views. The order here must match the call at the end of bind.
   */
  public QuestionEssayEditBinding(@NonNull LinearLayout root, @NonNull TextView tvDemo,
      @NonNull TextView tvNumType, @NonNull TextView tvQuestionDescrible,
      @NonNull TextView tvQusDelete, @NonNull TextView tvQusEdit, @NonNull TextView tvQusMoveDown,
      @NonNull TextView tvQusMoveUp, @NonNull TextView tvQusTitle) {
    this.root = root;
    this.tvDemo = tvDemo;
    this.tvNumType = tvNumType;
    this.tvQuestionDescrible = tvQuestionDescrible;
    this.tvQusDelete = tvQusDelete;
    this.tvQusEdit = tvQusEdit;
    this.tvQusMoveDown = tvQusMoveDown;
    this.tvQusMoveUp = tvQusMoveUp;
    this.tvQusTitle = tvQusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionEssayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionEssayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it; attaching waits
    // for the explicit addView.
    View root = inflater.inflate(R.layout.question_essay_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionEssayEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so after a break id identifies the view that was
    // missing. If tv_qus_edit is absent, the first four views are found, id becomes
    // R.id.tv_qus_edit, the last three lookups are skipped, and the message names tv_qus_edit.
    missingId: {
      id = R.id.tv_demo;
      TextView tvDemo = rootView.findViewById(id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_num_type;
      TextView tvNumType = rootView.findViewById(id);
      if (tvNumType == null) {
        break missingId;
      }

      id = R.id.tv_question_describle;
      TextView tvQuestionDescrible = rootView.findViewById(id);
      if (tvQuestionDescrible == null) {
        break missingId;
      }

      id = R.id.tv_qus_delete;
      TextView tvQusDelete = rootView.findViewById(id);
      if (tvQusDelete == null) {
        break missingId;
      }

      id = R.id.tv_qus_edit;
      TextView tvQusEdit = rootView.findViewById(id);
      if (tvQusEdit == null) {
        break missingId;
      }

      id = R.id.tv_qus_move_down;
      TextView tvQusMoveDown = rootView.findViewById(id);
      if (tvQusMoveDown == null) {
        break missingId;
      }

      id = R.id.tv_qus_move_up;
      TextView tvQusMoveUp = rootView.findViewById(id);
      if (tvQusMoveUp == null) {
        break missingId;
      }

      id = R.id.tv_qus_title;
      TextView tvQusTitle = rootView.findViewById(id);
      if (tvQusTitle == null) {
        break missingId;
      }

      // The LinearLayout cast sits after every lookup, so a root of the wrong type is reported
      // only when all eight views are present.
      return new QuestionEssayEditBinding((LinearLayout) rootView, tvDemo, tvNumType,
          tvQuestionDescrible, tvQusDelete, tvQusEdit, tvQusMoveDown, tvQusMoveUp, tvQusTitle);
    }
    // Reached only through a break, so id here is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
