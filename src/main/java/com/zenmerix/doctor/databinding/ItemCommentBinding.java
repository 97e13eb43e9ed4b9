/*
 * Holds typed references to the twelve children of the item_comment layout, whose root is a
 * LinearLayout. The children include an ExpandableTextView from the app's widgets package and a
 * FlowLayout from the im widget package. inflate creates the tree and passes it to bind, which
 * checks each child in order and builds the binding only when all twelve are found. Otherwise it
 * throws a NullPointerException naming the first missing ID. The class adds no behaviour of its
 * own and exposes the views as public final fields.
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
import com.zenmerix.doctor.widgets.ExpandableTextView;
import com.zenmerix.im.widget.FlowLayout;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtCommentTime;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDoctorBianzheng;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtPatientRemark;

  /**
   * Arguments follow the order in which bind looks the views up, and the constructor stores them
   * without checking.
   */
  public ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView expandCollapse,
      @NonNull ExpandableTextView expandTextView, @NonNull TextView expandableText,
      @NonNull FlowLayout flowLayout, @NonNull LinearLayout layoutFeedback, @NonNull View line,
      @NonNull TextView txtCommentTime, @NonNull TextView txtDescription,
      @NonNull TextView txtDoctorBianzheng, @NonNull TextView txtOrderTime,
      @NonNull TextView txtPatientName, @NonNull TextView txtPatientRemark) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.flowLayout = flowLayout;
    this.layoutFeedback = layoutFeedback;
    this.line = line;
    this.txtCommentTime = txtCommentTime;
    this.txtDescription = txtDescription;
    this.txtDoctorBianzheng = txtDoctorBianzheng;
    this.txtOrderTime = txtOrderTime;
    this.txtPatientName = txtPatientName;
    this.txtPatientRemark = txtPatientRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the root's layout_ attributes from the
    // XML are dropped and the caller must give params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while the false flag
    // keeps the root detached. The addView below attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.expand_collapse;
      TextView expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      // findViewById walks all descendants of rootView, so this custom view and any child it
      // contains are found from the root without an intermediate lookup.
      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      // line is kept as a plain View, so any widget type in the layout satisfies the lookup; only
      // a missing ID fails.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_comment_time;
      TextView txtCommentTime = rootView.findViewById(id);
      if (txtCommentTime == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_doctor_bianzheng;
      TextView txtDoctorBianzheng = rootView.findViewById(id);
      if (txtDoctorBianzheng == null) {
        break missingId;
      }

      id = R.id.txt_order_time;
      TextView txtOrderTime = rootView.findViewById(id);
      if (txtOrderTime == null) {
        break missingId;
      }

      id = R.id.txt_patient_name;
      TextView txtPatientName = rootView.findViewById(id);
      if (txtPatientName == null) {
        break missingId;
      }

      id = R.id.txt_patient_remark;
      TextView txtPatientRemark = rootView.findViewById(id);
      if (txtPatientRemark == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. Casting to LinearLayout assumes
      // rootView is the layout's root; any other type fails with a ClassCastException.
      return new ItemCommentBinding((LinearLayout) rootView, expandCollapse, expandTextView,
          expandableText, flowLayout, layoutFeedback, line, txtCommentTime, txtDescription,
          txtDoctorBianzheng, txtOrderTime, txtPatientName, txtPatientRemark);
    }
    // For example, if everything up to txt_order_time exists but txt_patient_name does not, id
    // holds txt_patient_name here and the message ends with its full resource name.
    // txt_patient_remark is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
