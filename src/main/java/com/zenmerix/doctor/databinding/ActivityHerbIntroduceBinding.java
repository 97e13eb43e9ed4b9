/*
 * Wraps the views of the activity_herb_introduce layout, a RelativeLayout root with seventeen
 * required children, in typed final fields. The inflate overloads produce the root and hand it to
 * bind. bind resolves the children by id and builds the object only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing id. Four of the field types
 * are widget classes from other packages, and their ids are resolved the same way as the framework
 * views.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.TagTextView;
import com.zenmerix.mvp.widgets.XLEditText;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityHerbIntroduceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XLEditText etMethod;

  @NonNull
  public final XLEditText etNum;

  @NonNull
  public final LinearLayout layoutIntroduce;

  @NonNull
  public final LinearLayout layoutIntroduceContainer;

  @NonNull
  public final RelativeLayout layoutOption;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TagTextView tagview;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvHerbTitle;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvTitleMethod;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Assigns each view once to its final field. No argument is checked for null here, so the
   * non-null guarantee holds only for objects that bind produced.
   */
  public ActivityHerbIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull XLEditText etMethod, @NonNull XLEditText etNum,
      @NonNull LinearLayout layoutIntroduce, @NonNull LinearLayout layoutIntroduceContainer,
      @NonNull RelativeLayout layoutOption, @NonNull ScrollView scrollContainer,
      @NonNull TagTextView tagview, @NonNull XLToolbar toolbar, @NonNull TextView tvAlert,
      @NonNull TextView tvComplete, @NonNull TextView tvDecrease, @NonNull TextView tvHerbTitle,
      @NonNull TextView tvIncrease, @NonNull TextView tvTitleMethod, @NonNull TextView tvTitlePrice,
      @NonNull TextView tvType, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.etMethod = etMethod;
    this.etNum = etNum;
    this.layoutIntroduce = layoutIntroduce;
    this.layoutIntroduceContainer = layoutIntroduceContainer;
    this.layoutOption = layoutOption;
    this.scrollContainer = scrollContainer;
    this.tagview = tagview;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvComplete = tvComplete;
    this.tvDecrease = tvDecrease;
    this.tvHerbTitle = tvHerbTitle;
    this.tvIncrease = tvIncrease;
    this.tvTitleMethod = tvTitleMethod;
    this.tvTitlePrice = tvTitlePrice;
    this.tvType = tvType;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHerbIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHerbIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is set, the view is added afterwards,
    // so the value handed to bind is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.activity_herb_introduce, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHerbIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in alphabetical order of id name, from et_method to tv_unit_price, not in layout
    // position. That order decides which id is reported when several are missing.
    missingId: {
      id = R.id.et_method;
      // The result of findViewById is cast to XLEditText at this assignment. A view of a different
      // class under et_method fails with ClassCastException rather than the missing-view error.
      XLEditText etMethod = rootView.findViewById(id);
      if (etMethod == null) {
        break missingId;
      }

      id = R.id.et_num;
      XLEditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.layout_introduce;
      LinearLayout layoutIntroduce = rootView.findViewById(id);
      if (layoutIntroduce == null) {
        break missingId;
      }

      id = R.id.layout_introduce_container;
      LinearLayout layoutIntroduceContainer = rootView.findViewById(id);
      if (layoutIntroduceContainer == null) {
        break missingId;
      }

      id = R.id.layout_option;
      RelativeLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      // If scroll_container resolves but tagview does not, id holds R.id.tagview at the break, and
      // toolbar and all later ids go unchecked.
      id = R.id.tagview;
      TagTextView tagview = rootView.findViewById(id);
      if (tagview == null) {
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

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_decrease;
      TextView tvDecrease = rootView.findViewById(id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_herb_title;
      TextView tvHerbTitle = rootView.findViewById(id);
      if (tvHerbTitle == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = rootView.findViewById(id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_title_method;
      TextView tvTitleMethod = rootView.findViewById(id);
      if (tvTitleMethod == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      TextView tvTitlePrice = rootView.findViewById(id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; this cast runs only after all seventeen lookups
      // succeed.
      return new ActivityHerbIntroduceBinding((RelativeLayout) rootView, etMethod, etNum,
          layoutIntroduce, layoutIntroduceContainer, layoutOption, scrollContainer, tagview, toolbar,
          tvAlert, tvComplete, tvDecrease, tvHerbTitle, tvIncrease, tvTitleMethod, tvTitlePrice,
          tvType, tvUnitPrice);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the exception
    // text ends with, for example, id/tagview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
