/*
 * Binds the dialog_online_pharmacy layout into one object that holds twelve final child references
 * plus its LinearLayout root, so dialog code can reach the lists, scroll row, labels and divider
 * directly. Callers either inflate a fresh tree or call bind on an existing view. Both routes
 * converge on bind, which performs each findViewById once, in the order the fields are declared. A
 * layout that lacks any of the twelve ids cannot produce a binding at all.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogOnlinePharmacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final ListView listDrugState;

  @NonNull
  public final ListView listPharmacy;

  @NonNull
  public final HorizontalScrollView scrollType;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChangeArea;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvKl;

  @NonNull
  public final TextView tvSuggArea;

  @NonNull
  public final TextView tvYp;

  @NonNull
  public final View viewSplit;

  /**
   * The constructor only stores references; bind is the path that ensures each argument was
   * actually found under the root.
   */
  public DialogOnlinePharmacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutType, @NonNull ListView listDrugState,
      @NonNull ListView listPharmacy, @NonNull HorizontalScrollView scrollType,
      @NonNull TextView tvAll, @NonNull TextView tvChangeArea, @NonNull TextView tvDj,
      @NonNull TextView tvKl, @NonNull TextView tvSuggArea, @NonNull TextView tvYp,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutType = layoutType;
    this.listDrugState = listDrugState;
    this.listPharmacy = listPharmacy;
    this.scrollType = scrollType;
    this.tvAll = tvAll;
    this.tvChangeArea = tvChangeArea;
    this.tvDj = tvDj;
    this.tvKl = tvKl;
    this.tvSuggArea = tvSuggArea;
    this.tvYp = tvYp;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlinePharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root's
    // own layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlinePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done separately afterward. With true, the
    // inflater would return the parent instead of the layout's own root, and bind would wrap the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_online_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlinePharmacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // layout_type is cast to LinearLayout, so changing that element's type in the XML also
      // requires changing the field type; otherwise binding throws ClassCastException.
      id = R.id.layout_type;
      LinearLayout layoutType = (LinearLayout) rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.list_drug_state;
      ListView listDrugState = (ListView) rootView.findViewById(id);
      if (listDrugState == null) {
        break missingId;
      }

      id = R.id.list_pharmacy;
      ListView listPharmacy = (ListView) rootView.findViewById(id);
      if (listPharmacy == null) {
        break missingId;
      }

      id = R.id.scroll_type;
      HorizontalScrollView scrollType = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollType == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_change_area;
      TextView tvChangeArea = (TextView) rootView.findViewById(id);
      if (tvChangeArea == null) {
        break missingId;
      }

      id = R.id.tv_dj;
      TextView tvDj = (TextView) rootView.findViewById(id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tv_kl;
      TextView tvKl = (TextView) rootView.findViewById(id);
      if (tvKl == null) {
        break missingId;
      }

      id = R.id.tv_sugg_area;
      TextView tvSuggArea = (TextView) rootView.findViewById(id);
      if (tvSuggArea == null) {
        break missingId;
      }

      id = R.id.tv_yp;
      TextView tvYp = (TextView) rootView.findViewById(id);
      if (tvYp == null) {
        break missingId;
      }

      id = R.id.view_split;
      // There is no cast here because viewSplit is typed as a plain View, so any widget type under
      // view_split satisfies this lookup.
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // All twelve children were found by this point, so no field of the binding can be null.
      return new DialogOnlinePharmacyBinding((LinearLayout) rootView, imgClose, layoutType,
          listDrugState, listPharmacy, scrollType, tvAll, tvChangeArea, tvDj, tvKl, tvSuggArea, tvYp,
          viewSplit);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
