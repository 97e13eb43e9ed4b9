/*
 * Binds the studio_right_item_tall layout, whose root is a LinearLayout, and holds direct
 * references to ten child views: three add icons, three RelativeLayout sections and four
 * TextViews. Both inflate overloads inflate the layout and then hand the root to bind. Callers
 * that already have the view call bind directly. bind finds every child by id and builds the
 * instance. All fields are final and set once in the constructor, so one binding always describes
 * one fixed view tree.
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

public final class StudioRightItemTallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddEvening;

  @NonNull
  public final ImageView imgAddMorning;

  @NonNull
  public final ImageView imgAddNoon;

  @NonNull
  public final RelativeLayout layoutEvening;

  @NonNull
  public final RelativeLayout layoutMorning;

  @NonNull
  public final RelativeLayout layoutNoon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvNoon;

  public StudioRightItemTallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAddEvening, @NonNull ImageView imgAddMorning,
      @NonNull ImageView imgAddNoon, @NonNull RelativeLayout layoutEvening,
      @NonNull RelativeLayout layoutMorning, @NonNull RelativeLayout layoutNoon,
      @NonNull TextView tvDate, @NonNull TextView tvMorning, @NonNull TextView tvNight,
      @NonNull TextView tvNoon) {
    this.rootView = rootView;
    this.imgAddEvening = imgAddEvening;
    this.imgAddMorning = imgAddMorning;
    this.imgAddNoon = imgAddNoon;
    this.layoutEvening = layoutEvening;
    this.layoutMorning = layoutMorning;
    this.layoutNoon = layoutNoon;
    this.tvDate = tvDate;
    this.tvMorning = tvMorning;
    this.tvNight = tvNight;
    this.tvNoon = tvNoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioRightItemTallBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root gets no layout params from a parent and is never attached
  // anywhere.
  return inflate(inflater, null, false);
}

@NonNull
  public static StudioRightItemTallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed with false so the inflater can build layout params for the root without
  // adding it; attaching is done separately below.
  View root = inflater.inflate(R.layout.studio_right_item_tall, parent, false);
  // A true attachToParent requires a non-null parent, otherwise addView throws a
  // NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

  /**
   * Looks up the children in a fixed order and stops at the first absent one, so only that id is
   * reported. A view of the wrong class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static StudioRightItemTallBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each null check breaks out of this labelled block past the return, so the throw below runs
    // only when a lookup failed and id still holds that lookup's id.
    missingId: {
      id = R.id.img_add_evening;
      ImageView imgAddEvening = (ImageView) rootView.findViewById(id);
      if (imgAddEvening == null) {
        break missingId;
      }

      id = R.id.img_add_morning;
      ImageView imgAddMorning = (ImageView) rootView.findViewById(id);
      if (imgAddMorning == null) {
        break missingId;
      }

      id = R.id.img_add_noon;
      ImageView imgAddNoon = (ImageView) rootView.findViewById(id);
      if (imgAddNoon == null) {
        break missingId;
      }

      id = R.id.layout_evening;
      RelativeLayout layoutEvening = (RelativeLayout) rootView.findViewById(id);
      if (layoutEvening == null) {
        break missingId;
      }

      id = R.id.layout_morning;
      RelativeLayout layoutMorning = (RelativeLayout) rootView.findViewById(id);
      if (layoutMorning == null) {
        break missingId;
      }

      id = R.id.layout_noon;
      RelativeLayout layoutNoon = (RelativeLayout) rootView.findViewById(id);
      if (layoutNoon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_morning;
      TextView tvMorning = (TextView) rootView.findViewById(id);
      if (tvMorning == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = (TextView) rootView.findViewById(id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_noon;
      TextView tvNoon = (TextView) rootView.findViewById(id);
      if (tvNoon == null) {
        break missingId;
      }

      return new StudioRightItemTallBinding((LinearLayout) rootView, imgAddEvening, imgAddMorning,
          imgAddNoon, layoutEvening, layoutMorning, layoutNoon, tvDate, tvMorning, tvNight, tvNoon);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, so a missing
    // tv_date is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
