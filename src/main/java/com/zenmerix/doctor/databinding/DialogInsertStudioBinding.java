/*
 * Keeps final references to the fifteen views of the dialog_insert_studio layout. These include
 * two EditTexts for the studio name and address, a FlowLayout of types, bold area and type texts,
 * and the containers that group them. Both inflate overloads pass the inflated root to bind, which
 * looks up fourteen ids in a fixed order and builds the holder only when every one resolves. All
 * fields are final and set once, so any change to the layout's ids or widget types must be matched
 * here or bind fails at runtime.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.TextViewBold;

public final class DialogInsertStudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etStudioName;

  @NonNull
  public final FlowLayout flowType;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivArrowType;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final LinearLayout layoutStudioName;

  @NonNull
  public final ConstraintLayout layoutType;

  /**
   * tvArea and tvType are TextViewBold, so their layout entries must use that widget or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextViewBold tvArea;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextViewBold tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvTypeTitle2;

  /**
   * Parameters follow the field order. Same-typed ones, such as the two EditTexts or the two type
   * titles, are told apart only by position.
   */
  public DialogInsertStudioBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etStudioName, @NonNull FlowLayout flowType, @NonNull ImageView imgClose,
      @NonNull ImageView ivArrowType, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutArea, @NonNull LinearLayout layoutStudioName,
      @NonNull ConstraintLayout layoutType, @NonNull TextViewBold tvArea,
      @NonNull TextView tvConfirm, @NonNull TextViewBold tvType, @NonNull TextView tvTypeTitle,
      @NonNull TextView tvTypeTitle2) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etStudioName = etStudioName;
    this.flowType = flowType;
    this.imgClose = imgClose;
    this.ivArrowType = ivArrowType;
    this.layoutAddress = layoutAddress;
    this.layoutArea = layoutArea;
    this.layoutStudioName = layoutStudioName;
    this.layoutType = layoutType;
    this.tvArea = tvArea;
    this.tvConfirm = tvConfirm;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvTypeTitle2 = tvTypeTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsertStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsertStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does, which makes a non-null parent required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_insert_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsertStudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in field order. id is reassigned before each one, so a break leaves the
    // id of the first missing view.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_studio_name;
      EditText etStudioName = rootView.findViewById(id);
      if (etStudioName == null) {
        break missingId;
      }

      id = R.id.flow_type;
      // findViewById casts to the requested type, so a view with this id that is not a FlowLayout
      // throws ClassCastException here instead of reaching the null check.
      FlowLayout flowType = rootView.findViewById(id);
      if (flowType == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_arrow_type;
      ImageView ivArrowType = rootView.findViewById(id);
      if (ivArrowType == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_area;
      LinearLayout layoutArea = rootView.findViewById(id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_studio_name;
      LinearLayout layoutStudioName = rootView.findViewById(id);
      if (layoutStudioName == null) {
        break missingId;
      }

      id = R.id.layout_type;
      ConstraintLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextViewBold tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextViewBold tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_type_title_2 is absent, the previous thirteen succeed
      // and id still equals R.id.tv_type_title_2 at the break.
      id = R.id.tv_type_title_2;
      TextView tvTypeTitle2 = rootView.findViewById(id);
      if (tvTypeTitle2 == null) {
        break missingId;
      }

      // The root itself is not looked up by id. It is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new DialogInsertStudioBinding((LinearLayout) rootView, etAddress, etStudioName,
          flowType, imgClose, ivArrowType, layoutAddress, layoutArea, layoutStudioName, layoutType,
          tvArea, tvConfirm, tvType, tvTypeTitle, tvTypeTitle2);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
