/*
 * Gives typed access to the views of the activity_hospital_info layout. Both inflate overloads
 * build the view tree and pass it to bind. bind can also be called on a tree inflated elsewhere.
 * It finds each required child by id and builds a holder whose final fields never change, so
 * getRoot always returns the same RelativeLayout that bind received.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityHospitalInfoBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to RelativeLayout. The cast runs only after every lookup
   * succeeds, so a root of another type fails with ClassCastException even when all ids are
   * present.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddNotice;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ListView listviewNotices;

  @NonNull
  public final TextView tvTopList;

  @NonNull
  public final View viewLine;

  public ActivityHospitalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAddNotice, @NonNull LinearLayout layoutBack,
      @NonNull LinearLayout layoutNoResult, @NonNull RelativeLayout layoutTitle,
      @NonNull ListView listviewNotices, @NonNull TextView tvTopList, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgAddNotice = imgAddNotice;
    this.layoutBack = layoutBack;
    this.layoutNoResult = layoutNoResult;
    this.layoutTitle = layoutTitle;
    this.listviewNotices = listviewNotices;
    this.tvTopList = tvTopList;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no layout_ attributes from the root element, and the
    // tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching is done by
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hospital_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks out of this labeled block on the first null, so
    // afterwards id names the first missing view in lookup order. For example, with img_add_notice
    // present but layout_back absent, id still holds layout_back when the exception is built.
    missingId: {
      id = R.id.img_add_notice;
      ImageView imgAddNotice = rootView.findViewById(id);
      if (imgAddNotice == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      LinearLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listview_notices;
      ListView listviewNotices = rootView.findViewById(id);
      if (listviewNotices == null) {
        break missingId;
      }

      id = R.id.tv_top_list;
      TextView tvTopList = rootView.findViewById(id);
      if (tvTopList == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityHospitalInfoBinding((RelativeLayout) rootView, imgAddNotice, layoutBack,
          layoutNoResult, layoutTitle, listviewNotices, tvTopList, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
