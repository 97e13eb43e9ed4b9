/*
 * Binds the views of the layout_studio_set_pop layout to typed final fields, so callers reach its
 * thirteen child views without repeated lookups. Both inflate overloads end in bind. bind walks
 * the child IDs in a fixed order, casts each match, and builds the binding only when every one is
 * found. Otherwise it throws, naming the first ID that failed. An instance holds nothing beyond
 * these references.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.TagTextView;

public final class LayoutStudioSetPopBinding implements ViewBinding {
  /**
   * The inflated root, also returned by getRoot. bind casts the view passed to it to
   * RelativeLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutConfig;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutLoc;

  @NonNull
  public final RelativeLayout layoutLocContent;

  @NonNull
  public final TagTextView tagview;

  @NonNull
  public final TextView tvChangeLoc;

  @NonNull
  public final TextView tvLocAddr;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Stores the references as given, with no lookup or runtime null check. Callers outside bind are
   * therefore responsible for passing views taken from the same tree.
   */
  public LayoutStudioSetPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBg, @NonNull LinearLayout layoutConfig,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutLoc,
      @NonNull RelativeLayout layoutLocContent, @NonNull TagTextView tagview,
      @NonNull TextView tvChangeLoc, @NonNull TextView tvLocAddr, @NonNull TextView tvNextStep,
      @NonNull TextView tvPopTitle, @NonNull TextView tvSwitch, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.layoutConfig = layoutConfig;
    this.layoutContent = layoutContent;
    this.layoutLoc = layoutLoc;
    this.layoutLocContent = layoutLocContent;
    this.tagview = tagview;
    this.tvChangeLoc = tvChangeLoc;
    this.tvLocAddr = tvLocAddr;
    this.tvNextStep = tvNextStep;
    this.tvPopTitle = tvPopTitle;
    this.tvSwitch = tvSwitch;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the XML layout params of the root are not applied from any
   * container and nothing is attached.
   */
  @NonNull
  public static LayoutStudioSetPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the layout params of the root are generated from it,
   * then attaches by hand when attachToParent is true. In that case parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static LayoutStudioSetPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_studio_set_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in declaration order. findViewById searches rootView and
   * its descendants, so an ID placed on the root itself would also match.
   */
  @NonNull
  public static LayoutStudioSetPopBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID whose lookup returned
    // null.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // below. Reaching the end of the block always returns.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_config;
      LinearLayout layoutConfig = (LinearLayout) rootView.findViewById(id);
      if (layoutConfig == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_loc;
      RelativeLayout layoutLoc = (RelativeLayout) rootView.findViewById(id);
      if (layoutLoc == null) {
        break missingId;
      }

      id = R.id.layout_loc_content;
      RelativeLayout layoutLocContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutLocContent == null) {
        break missingId;
      }

      id = R.id.tagview;
      // If the view with this ID is of another type, the cast fails with ClassCastException
      // instead of the missing-view exception.
      TagTextView tagview = (TagTextView) rootView.findViewById(id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tv_change_loc;
      TextView tvChangeLoc = (TextView) rootView.findViewById(id);
      if (tvChangeLoc == null) {
        break missingId;
      }

      id = R.id.tv_loc_addr;
      TextView tvLocAddr = (TextView) rootView.findViewById(id);
      if (tvLocAddr == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = (TextView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = (TextView) rootView.findViewById(id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = (TextView) rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new LayoutStudioSetPopBinding((RelativeLayout) rootView, imgBack, imgBg, layoutConfig,
          layoutContent, layoutLoc, layoutLocContent, tagview, tvChangeLoc, tvLocAddr, tvNextStep,
          tvPopTitle, tvSwitch, tvTitle1);
    }
    // For example, if only tv_switch is absent, id still holds R.id.tv_switch. The message then
    // ends in the full name that getResourceName returns, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
