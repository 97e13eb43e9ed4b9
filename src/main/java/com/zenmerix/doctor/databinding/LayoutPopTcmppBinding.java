/*
 * Gives typed access to the layout_pop_tcmpp layout: a ScrollView root plus 26 child views. Among
 * them are three EditText and two FocusChangeEditText fields, a MixedView, a ConstraintLayout, a
 * nested ScrollView, five images, a plain View and many text views. Both inflate methods end in
 * bind, and bind can also take a view inflated elsewhere. bind finds every child once, in a fixed
 * order, and builds an instance only when all of them exist. Callers can then use any field
 * without a null check and without their own findViewById.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.MixedView;

public final class LayoutPopTcmppBinding implements ViewBinding {
  /**
   * This is the same object bind received, typed as ScrollView; layoutMain is also a ScrollView
   * but is found by its id.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final FocusChangeEditText editFrequecy;

  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etNumDay;

  @NonNull
  public final FocusChangeEditText etUsageNum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ScrollView layoutMain;

  @NonNull
  public final ConstraintLayout layoutPopClinic;

  @NonNull
  public final MixedView layoutUsage;

  /**
   * Typed as a plain View, so a view of any type under the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysEnd;

  /**
   * Despite the tv prefix, this field, tvDecreaseDay, tvIncrease and tvIncreaseDay are ImageView
   * fields, and bind casts those ids to ImageView.
   */
  @NonNull
  public final ImageView tvDecrease;

  @NonNull
  public final ImageView tvDecreaseDay;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView tvDosageEnd;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final ImageView tvIncrease;

  @NonNull
  public final ImageView tvIncreaseDay;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvInstructionsTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRedTip;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTcmppName;

  @NonNull
  public final TextView tvUsage;

  /**
   * The parameters are positional and several share a type, so swapping two TextView arguments
   * such as tvLeft and tvRight still compiles but binds the wrong views; nothing here checks them.
   */
  public LayoutPopTcmppBinding(@NonNull ScrollView root, @NonNull FocusChangeEditText editFrequecy,
      @NonNull EditText etAdvice, @NonNull EditText etNum, @NonNull EditText etNumDay,
      @NonNull FocusChangeEditText etUsageNum, @NonNull ImageView imgBack,
      @NonNull ScrollView layoutMain, @NonNull ConstraintLayout layoutPopClinic,
      @NonNull MixedView layoutUsage, @NonNull View line, @NonNull TextView tvDays,
      @NonNull TextView tvDaysEnd, @NonNull ImageView tvDecrease, @NonNull ImageView tvDecreaseDay,
      @NonNull TextView tvDosage, @NonNull TextView tvDosageEnd, @NonNull TextView tvFrequency,
      @NonNull ImageView tvIncrease, @NonNull ImageView tvIncreaseDay,
      @NonNull TextView tvInstructions, @NonNull TextView tvInstructionsTitle,
      @NonNull TextView tvLeft, @NonNull TextView tvRedTip, @NonNull TextView tvRight,
      @NonNull TextView tvTcmppName, @NonNull TextView tvUsage) {
    this.root = root;
    this.editFrequecy = editFrequecy;
    this.etAdvice = etAdvice;
    this.etNum = etNum;
    this.etNumDay = etNumDay;
    this.etUsageNum = etUsageNum;
    this.imgBack = imgBack;
    this.layoutMain = layoutMain;
    this.layoutPopClinic = layoutPopClinic;
    this.layoutUsage = layoutUsage;
    this.line = line;
    this.tvDays = tvDays;
    this.tvDaysEnd = tvDaysEnd;
    this.tvDecrease = tvDecrease;
    this.tvDecreaseDay = tvDecreaseDay;
    this.tvDosage = tvDosage;
    this.tvDosageEnd = tvDosageEnd;
    this.tvFrequency = tvFrequency;
    this.tvIncrease = tvIncrease;
    this.tvIncreaseDay = tvIncreaseDay;
    this.tvInstructions = tvInstructions;
    this.tvInstructionsTitle = tvInstructionsTitle;
    this.tvLeft = tvLeft;
    this.tvRedTip = tvRedTip;
    this.tvRight = tvRight;
    this.tvTcmppName = tvTcmppName;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root unchanged, typed as ScrollView so callers need no cast.
    return root;
  }

  @NonNull
  public static LayoutPopTcmppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container;
    // use the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopTcmppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; addView then attaches
    // the view once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_tcmpp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopTcmppBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id on the first absent view in this
    // order; if tv_days and tv_usage are both absent, only tv_days is reported. A view of the
    // wrong type fails instead with a ClassCastException at its cast.
    missingId: {
      id = R.id.edit_frequecy;
      // edit_frequecy and et_usageNum must hold FocusChangeEditText views; a plain EditText under
      // either id fails the cast.
      FocusChangeEditText editFrequecy = (FocusChangeEditText) rootView.findViewById(id);
      if (editFrequecy == null) {
        break missingId;
      }

      id = R.id.et_advice;
      EditText etAdvice = (EditText) rootView.findViewById(id);
      if (etAdvice == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = (EditText) rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_num_day;
      EditText etNumDay = (EditText) rootView.findViewById(id);
      if (etNumDay == null) {
        break missingId;
      }

      id = R.id.et_usageNum;
      FocusChangeEditText etUsageNum = (FocusChangeEditText) rootView.findViewById(id);
      if (etUsageNum == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ScrollView layoutMain = (ScrollView) rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_pop_clinic;
      // layout_pop_clinic must be an androidx ConstraintLayout; a view of another layout class
      // under that id throws ClassCastException.
      ConstraintLayout layoutPopClinic = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPopClinic == null) {
        break missingId;
      }

      id = R.id.layout_usage;
      // The view under layout_usage must be a MixedView or a subclass of it.
      MixedView layoutUsage = (MixedView) rootView.findViewById(id);
      if (layoutUsage == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so at this step only a missing line id can stop the binding.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_end;
      TextView tvDaysEnd = (TextView) rootView.findViewById(id);
      if (tvDaysEnd == null) {
        break missingId;
      }

      id = R.id.tv_decrease;
      ImageView tvDecrease = (ImageView) rootView.findViewById(id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_decrease_day;
      ImageView tvDecreaseDay = (ImageView) rootView.findViewById(id);
      if (tvDecreaseDay == null) {
        break missingId;
      }

      id = R.id.tv_dosage;
      TextView tvDosage = (TextView) rootView.findViewById(id);
      if (tvDosage == null) {
        break missingId;
      }

      id = R.id.tv_dosage_end;
      TextView tvDosageEnd = (TextView) rootView.findViewById(id);
      if (tvDosageEnd == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = (TextView) rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      ImageView tvIncrease = (ImageView) rootView.findViewById(id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_increase_day;
      ImageView tvIncreaseDay = (ImageView) rootView.findViewById(id);
      if (tvIncreaseDay == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = (TextView) rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_instructions_title;
      TextView tvInstructionsTitle = (TextView) rootView.findViewById(id);
      if (tvInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      // tv_left, tv_red_tip and tv_right are read as TextView, so any TextView subclass such as a
      // Button also passes.
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_red_tip;
      TextView tvRedTip = (TextView) rootView.findViewById(id);
      if (tvRedTip == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tcmpp_name;
      TextView tvTcmppName = (TextView) rootView.findViewById(id);
      if (tvTcmppName == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = (TextView) rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; rootView must be a ScrollView, or
      // the cast throws after all lookups have passed.
      return new LayoutPopTcmppBinding((ScrollView) rootView, editFrequecy, etAdvice, etNum,
          etNumDay, etUsageNum, imgBack, layoutMain, layoutPopClinic, layoutUsage, line, tvDays,
          tvDaysEnd, tvDecrease, tvDecreaseDay, tvDosage, tvDosageEnd, tvFrequency, tvIncrease,
          tvIncreaseDay, tvInstructions, tvInstructionsTitle, tvLeft, tvRedTip, tvRight,
          tvTcmppName, tvUsage);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
