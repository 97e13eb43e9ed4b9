/*
 * Binds the item_tcmpp layout to typed view references. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves fifteen child views by id in a fixed order
 * and hands them, with the root, to the constructor. Callers then use the public final fields and
 * getRoot rather than searching the tree themselves. Each inflate or bind call produces a new
 * holder, and nothing is shared between instances. A layout missing any of the ids makes bind
 * throw rather than return a partly filled binding.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.view.TextViewBig;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.MixedView;
import com.zenmerix.mvp.widgets.TagTextView;

public final class ItemTcmppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusChangeEditText etCourseNum;

  @NonNull
  public final FocusChangeEditText etFrequency;

  @NonNull
  public final FocusChangeEditText etUsageNum;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout layoutUseMethod;

  @NonNull
  public final LinearLayout layoutUseNum;

  @NonNull
  public final MixedView mv;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final TextViewBig tvAlert;

  @NonNull
  public final ImageView tvDecrease;

  @NonNull
  public final TextViewBig tvHerbTitle;

  @NonNull
  public final ImageView tvIncrease;

  @NonNull
  public final TextViewBig tvMiss;

  @NonNull
  public final TextViewBig tvPrice;

  @NonNull
  public final TextViewBig tvUnit;

  /**
   * Stores each view as given without a null check; only bind ensures that every argument was
   * actually found.
   */
  public ItemTcmppBinding(@NonNull LinearLayout rootView, @NonNull FocusChangeEditText etCourseNum,
      @NonNull FocusChangeEditText etFrequency, @NonNull FocusChangeEditText etUsageNum,
      @NonNull EditText etWeight, @NonNull LinearLayout layoutUseMethod,
      @NonNull LinearLayout layoutUseNum, @NonNull MixedView mv, @NonNull TagTextView tagView,
      @NonNull TextViewBig tvAlert, @NonNull ImageView tvDecrease, @NonNull TextViewBig tvHerbTitle,
      @NonNull ImageView tvIncrease, @NonNull TextViewBig tvMiss, @NonNull TextViewBig tvPrice,
      @NonNull TextViewBig tvUnit) {
    this.rootView = rootView;
    this.etCourseNum = etCourseNum;
    this.etFrequency = etFrequency;
    this.etUsageNum = etUsageNum;
    this.etWeight = etWeight;
    this.layoutUseMethod = layoutUseMethod;
    this.layoutUseNum = layoutUseNum;
    this.mv = mv;
    this.tagView = tagView;
    this.tvAlert = tvAlert;
    this.tvDecrease = tvDecrease;
    this.tvHerbTitle = tvHerbTitle;
    this.tvIncrease = tvIncrease;
    this.tvMiss = tvMiss;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters written on the root element are not resolved against any
   * parent, so prefer the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ItemTcmppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcmppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root. Giving parent still lets it generate
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.item_tcmpp, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids; findViewById checks the view itself and its
   * descendants, so the fifteen views may sit at any depth.
   */
  @NonNull
  public static ItemTcmppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of lookups decides what is reported: if tv_alert and tv_unit are both absent,
      // the block exits at tv_alert and tv_unit is never searched.
      id = R.id.et_courseNum;
      FocusChangeEditText etCourseNum = rootView.findViewById(id);
      if (etCourseNum == null) {
        break missingId;
      }

      id = R.id.et_frequency;
      FocusChangeEditText etFrequency = rootView.findViewById(id);
      if (etFrequency == null) {
        break missingId;
      }

      id = R.id.et_usageNum;
      FocusChangeEditText etUsageNum = rootView.findViewById(id);
      if (etUsageNum == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.layout_use_method;
      LinearLayout layoutUseMethod = rootView.findViewById(id);
      if (layoutUseMethod == null) {
        break missingId;
      }

      id = R.id.layout_use_num;
      LinearLayout layoutUseNum = rootView.findViewById(id);
      if (layoutUseNum == null) {
        break missingId;
      }

      id = R.id.mv;
      MixedView mv = rootView.findViewById(id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagTextView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextViewBig tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_decrease;
      ImageView tvDecrease = rootView.findViewById(id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_herb_title;
      TextViewBig tvHerbTitle = rootView.findViewById(id);
      if (tvHerbTitle == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      ImageView tvIncrease = rootView.findViewById(id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_miss;
      TextViewBig tvMiss = rootView.findViewById(id);
      if (tvMiss == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextViewBig tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextViewBig tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemTcmppBinding((LinearLayout) rootView, etCourseNum, etFrequency, etUsageNum,
          etWeight, layoutUseMethod, layoutUseNum, mv, tagView, tvAlert, tvDecrease, tvHerbTitle,
          tvIncrease, tvMiss, tvPrice, tvUnit);
    }
    // Only the break paths get here; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
