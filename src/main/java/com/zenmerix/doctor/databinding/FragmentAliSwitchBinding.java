/*
 * Holds typed references to the views of the fragment_ali_switch layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, stops at the first one that is absent and throws. On
 * success the constructor stores the root and the eighteen children in public final fields. The
 * fields never change after construction, so one binding always describes one inflated tree.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class FragmentAliSwitchBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * GridViewForScrollview and ListViewForScrollView are the app's own widget classes. bind casts
   * the found views to these exact types, so the layout must declare them rather than a plain
   * GridView or ListView with the same id.
   */
  @NonNull
  public final GridViewForScrollview gridviewTimeRight;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutTimeOpts;

  @NonNull
  public final ListViewForScrollView listviewTimeLeft;

  @NonNull
  public final TextView tvConsultHint;

  @NonNull
  public final TextView tvDocWord;

  @NonNull
  public final TextView tvEditWord;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLeftOne;

  @NonNull
  public final TextView tvLimitLabelOne;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvServiceInfoOne;

  @NonNull
  public final TextView tvTitleWord;

  @NonNull
  public final TextView txtInfoContent;

  @NonNull
  public final TextView txtMaxTimeConsult;

  @NonNull
  public final TextView txtPriceConsult;

  public FragmentAliSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewForScrollview gridviewTimeRight, @NonNull ImageView imgOne,
      @NonNull LinearLayout layoutCount, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutTimeOpts, @NonNull ListViewForScrollView listviewTimeLeft,
      @NonNull TextView tvConsultHint, @NonNull TextView tvDocWord, @NonNull TextView tvEditWord,
      @NonNull TextView tvLabelOne, @NonNull TextView tvLeftOne, @NonNull TextView tvLimitLabelOne,
      @NonNull TextView tvOne, @NonNull TextView tvServiceInfoOne, @NonNull TextView tvTitleWord,
      @NonNull TextView txtInfoContent, @NonNull TextView txtMaxTimeConsult,
      @NonNull TextView txtPriceConsult) {
    this.rootView = rootView;
    this.gridviewTimeRight = gridviewTimeRight;
    this.imgOne = imgOne;
    this.layoutCount = layoutCount;
    this.layoutPrice = layoutPrice;
    this.layoutTimeOpts = layoutTimeOpts;
    this.listviewTimeLeft = listviewTimeLeft;
    this.tvConsultHint = tvConsultHint;
    this.tvDocWord = tvDocWord;
    this.tvEditWord = tvEditWord;
    this.tvLabelOne = tvLabelOne;
    this.tvLeftOne = tvLeftOne;
    this.tvLimitLabelOne = tvLimitLabelOne;
    this.tvOne = tvOne;
    this.tvServiceInfoOne = tvServiceInfoOne;
    this.tvTitleWord = tvTitleWord;
    this.txtInfoContent = txtInfoContent;
    this.txtMaxTimeConsult = txtMaxTimeConsult;
    this.txtPriceConsult = txtPriceConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentAliSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAliSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while the call still returns the inflated view rather than parent. Attaching, if
    // asked for, is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_ali_switch, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAliSwitchBinding bind(@NonNull View rootView) {
    // id always holds the identifier of the lookup in progress, so after a break it names the view
    // that was not found.
    int id;
    // Lookups run in a fixed order and the first null ends the block. Example: if tv_doc_word were
    // absent, the seven lookups before it succeed and the eighth breaks with id set to
    // R.id.tv_doc_word. The ten later lookups are never tried, so when several views are missing
    // only the earliest is reported.
    missingId: {
      id = R.id.gridview_time_right;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // a view with this id exists but is of another type, and that case never reaches the
      // missing-view path.
      GridViewForScrollview gridviewTimeRight = (GridViewForScrollview) rootView.findViewById(id);
      if (gridviewTimeRight == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = (ImageView) rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = (LinearLayout) rootView.findViewById(id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = (LinearLayout) rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_time_opts;
      LinearLayout layoutTimeOpts = (LinearLayout) rootView.findViewById(id);
      if (layoutTimeOpts == null) {
        break missingId;
      }

      id = R.id.listview_time_left;
      ListViewForScrollView listviewTimeLeft = (ListViewForScrollView) rootView.findViewById(id);
      if (listviewTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_consult_hint;
      TextView tvConsultHint = (TextView) rootView.findViewById(id);
      if (tvConsultHint == null) {
        break missingId;
      }

      id = R.id.tv_doc_word;
      TextView tvDocWord = (TextView) rootView.findViewById(id);
      if (tvDocWord == null) {
        break missingId;
      }

      id = R.id.tv_edit_word;
      TextView tvEditWord = (TextView) rootView.findViewById(id);
      if (tvEditWord == null) {
        break missingId;
      }

      id = R.id.tv_label_one;
      TextView tvLabelOne = (TextView) rootView.findViewById(id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_left_one;
      TextView tvLeftOne = (TextView) rootView.findViewById(id);
      if (tvLeftOne == null) {
        break missingId;
      }

      id = R.id.tv_limit_label_one;
      TextView tvLimitLabelOne = (TextView) rootView.findViewById(id);
      if (tvLimitLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_service_info_one;
      TextView tvServiceInfoOne = (TextView) rootView.findViewById(id);
      if (tvServiceInfoOne == null) {
        break missingId;
      }

      id = R.id.tv_title_word;
      TextView tvTitleWord = (TextView) rootView.findViewById(id);
      if (tvTitleWord == null) {
        break missingId;
      }

      id = R.id.txt_info_content;
      TextView txtInfoContent = (TextView) rootView.findViewById(id);
      if (txtInfoContent == null) {
        break missingId;
      }

      id = R.id.txt_maxTime_consult;
      TextView txtMaxTimeConsult = (TextView) rootView.findViewById(id);
      if (txtMaxTimeConsult == null) {
        break missingId;
      }

      id = R.id.txt_price_consult;
      TextView txtPriceConsult = (TextView) rootView.findViewById(id);
      if (txtPriceConsult == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is cast to LinearLayout only
      // here, after the children are found, so a wrong root type surfaces as ClassCastException
      // rather than as a missing view.
      return new FragmentAliSwitchBinding((LinearLayout) rootView, gridviewTimeRight, imgOne,
          layoutCount, layoutPrice, layoutTimeOpts, listviewTimeLeft, tvConsultHint, tvDocWord,
          tvEditWord, tvLabelOne, tvLeftOne, tvLimitLabelOne, tvOne, tvServiceInfoOne, tvTitleWord,
          txtInfoContent, txtMaxTimeConsult, txtPriceConsult);
    }
    // This is reached only through a break. The message gives the resource name of the missing
    // view, such as com.zenmerix.doctor:id/tv_one, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in this same NullPointerException, so only the message, not the
    // exception type, tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
