/*
 * Wraps the views of the activity_group_msg layout in typed final fields. Either inflate overload
 * ends in bind, which looks up twenty required child views by id in a fixed order and passes them
 * to the constructor, with the root cast to RelativeLayout. The first id that is not found stops
 * binding with a NullPointerException that names it. An object that is built therefore has every
 * field set, and callers read views from the fields instead of repeating lookups.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;

public final class ActivityGroupMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText btnPaste;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final EditText editChange;

  @NonNull
  public final GridViewForScrollview gridviewPics;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutBatchMsg;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final RelativeLayout layoutSendTo;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutUrl;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendToGroup;

  @NonNull
  public final TextView tvTitle;

  public ActivityGroupMsgBinding(@NonNull RelativeLayout rootView, @NonNull EditText btnPaste,
      @NonNull TextView btnPreview, @NonNull EditText editChange,
      @NonNull GridViewForScrollview gridviewPics, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout layoutBack, @NonNull LinearLayout layoutBatchMsg,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutHint, @NonNull RelativeLayout layoutSendTo,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout layoutUrl,
      @NonNull TextView tvBatch, @NonNull TextView tvLabel, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvNames, @NonNull TextView tvSave, @NonNull TextView tvSendToGroup,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPaste = btnPaste;
    this.btnPreview = btnPreview;
    this.editChange = editChange;
    this.gridviewPics = gridviewPics;
    this.imgSelected = imgSelected;
    this.layoutBack = layoutBack;
    this.layoutBatchMsg = layoutBatchMsg;
    this.layoutBtn = layoutBtn;
    this.layoutEdit = layoutEdit;
    this.layoutHint = layoutHint;
    this.layoutSendTo = layoutSendTo;
    this.layoutTitle = layoutTitle;
    this.layoutUrl = layoutUrl;
    this.tvBatch = tvBatch;
    this.tvLabel = tvLabel;
    this.tvLeftTitle = tvLeftTitle;
    this.tvNames = tvNames;
    this.tvSave = tvSave;
    this.tvSendToGroup = tvSendToGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams from the root element's layout_
    // attributes. The returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable LayoutParams. Attaching here
    // would make inflate return the parent instead of the inflated root, and bind must receive the
    // root.
    View root = inflater.inflate(R.layout.activity_group_msg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block is the single exit for every failed lookup. A break skips the constructor
    // and falls through to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_paste;
      // findViewById searches rootView and its descendants. Its generic result is cast to EditText
      // at this assignment, so a view of another class under this id throws ClassCastException
      // instead of giving null.
      EditText btnPaste = rootView.findViewById(id);
      if (btnPaste == null) {
        break missingId;
      }

      // Suppose btn_paste is found and btn_preview is not. id already holds R.id.btn_preview when
      // the break runs, so the error names btn_preview, and edit_change and every later id are
      // never looked up.
      id = R.id.btn_preview;
      TextView btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.edit_change;
      EditText editChange = rootView.findViewById(id);
      if (editChange == null) {
        break missingId;
      }

      id = R.id.gridview_pics;
      GridViewForScrollview gridviewPics = rootView.findViewById(id);
      if (gridviewPics == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_batch_msg;
      LinearLayout layoutBatchMsg = rootView.findViewById(id);
      if (layoutBatchMsg == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      LinearLayout layoutHint = rootView.findViewById(id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_send_to;
      RelativeLayout layoutSendTo = rootView.findViewById(id);
      if (layoutSendTo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_url;
      LinearLayout layoutUrl = rootView.findViewById(id);
      if (layoutUrl == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_send_to_group;
      TextView tvSendToGroup = rootView.findViewById(id);
      if (tvSendToGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the view passed to bind must itself be a
      // RelativeLayout. Any other class throws ClassCastException here, after all twenty lookups
      // have succeeded.
      return new ActivityGroupMsgBinding((RelativeLayout) rootView, btnPaste, btnPreview, editChange,
          gridviewPics, imgSelected, layoutBack, layoutBatchMsg, layoutBtn, layoutEdit, layoutHint,
          layoutSendTo, layoutTitle, layoutUrl, tvBatch, tvLabel, tvLeftTitle, tvNames, tvSave,
          tvSendToGroup, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For a missing
    // tv_title the message is "Missing required view with ID: " followed by a name ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
