/*
 * Wraps the views of the item_history_medical_text layout in one object, so callers reach its
 * twenty-one named child views through final fields instead of repeated lookups. Callers either
 * inflate the layout with one of the two inflate methods, which pass the new view to bind, or pass
 * a view they already hold straight to bind. bind finds each child by id in a fixed order and
 * stops at the first one that is absent. The constructor runs only after every lookup has
 * succeeded, so a built instance holds a non-null reference in every field, and those final fields
 * never change.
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
import com.zenmerix.im.view.FastHorizontalScrollView;

public final class ItemHistoryMedicalTextBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView epDocDesc;

  @NonNull
  public final ExpandableTextView epSelfDesc;

  @NonNull
  public final FastHorizontalScrollView horizontalScrollView;

  @NonNull
  public final FastHorizontalScrollView horizontalScrollViewDialogue;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutAllDiag;

  @NonNull
  public final LinearLayout layoutAllFeedback;

  @NonNull
  public final LinearLayout layoutDialogueAds;

  @NonNull
  public final LinearLayout layoutDialoguePic;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutInquiry;

  @NonNull
  public final LinearLayout layoutPreliminaryDiag;

  @NonNull
  public final LinearLayout layoutTonguePic;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGoInquiry;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvPreliminaryDiag;

  @NonNull
  public final TextView tvSelfDescTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineFeed;

  /**
   * Stores each argument in its field with no checks of its own; the null checks live in bind, so
   * calling this constructor directly skips them.
   */
  public ItemHistoryMedicalTextBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView epDocDesc, @NonNull ExpandableTextView epSelfDesc,
      @NonNull FastHorizontalScrollView horizontalScrollView,
      @NonNull FastHorizontalScrollView horizontalScrollViewDialogue,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout layoutAllDiag,
      @NonNull LinearLayout layoutAllFeedback, @NonNull LinearLayout layoutDialogueAds,
      @NonNull LinearLayout layoutDialoguePic, @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout layoutInquiry, @NonNull LinearLayout layoutPreliminaryDiag,
      @NonNull LinearLayout layoutTonguePic, @NonNull TextView tvFeedback,
      @NonNull TextView tvGoInquiry, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvPreliminaryDiag, @NonNull TextView tvSelfDescTitle,
      @NonNull TextView tvTime, @NonNull View viewLine, @NonNull View viewLineFeed) {
    this.rootView = rootView;
    this.epDocDesc = epDocDesc;
    this.epSelfDesc = epSelfDesc;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewDialogue = horizontalScrollViewDialogue;
    this.layoutAds = layoutAds;
    this.layoutAllDiag = layoutAllDiag;
    this.layoutAllFeedback = layoutAllFeedback;
    this.layoutDialogueAds = layoutDialogueAds;
    this.layoutDialoguePic = layoutDialoguePic;
    this.layoutFeedback = layoutFeedback;
    this.layoutInquiry = layoutInquiry;
    this.layoutPreliminaryDiag = layoutPreliminaryDiag;
    this.layoutTonguePic = layoutTonguePic;
    this.tvFeedback = tvFeedback;
    this.tvGoInquiry = tvGoInquiry;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvPreliminaryDiag = tvPreliminaryDiag;
    this.tvSelfDescTitle = tvSelfDescTitle;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewLineFeed = viewLineFeed;
  }

  /**
   * Returns the stored root, the LinearLayout under which bind found every other field's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is created without layout parameters from any
   * container and is left unattached.
   */
  @NonNull
  public static ItemHistoryMedicalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout parameters from it, and
   * attachment there is always false. When attachToParent is true, the view is added explicitly
   * with parent.addView, so that case needs a non-null parent. For example, inflate(inflater,
   * list, false) gives a view sized for list but not yet inside it.
   */
  @NonNull
  public static ItemHistoryMedicalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_medical_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required child is absent the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMedicalTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block holds the only successful exit, the return at its end. Any break skips
    // that return and falls through to the error path, with id still holding the id that failed.
    // The lookups go in the fixed order shown, so if both ep_doc_desc and tv_time are missing,
    // only ep_doc_desc is reported.
    missingId: {
      id = R.id.ep_doc_desc;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // widget type at this assignment. A view with this id but a different class therefore fails
      // here with a ClassCastException.
      ExpandableTextView epDocDesc = rootView.findViewById(id);
      if (epDocDesc == null) {
        break missingId;
      }

      id = R.id.ep_self_desc;
      ExpandableTextView epSelfDesc = rootView.findViewById(id);
      if (epSelfDesc == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      FastHorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view_dialogue;
      FastHorizontalScrollView horizontalScrollViewDialogue = rootView.findViewById(id);
      if (horizontalScrollViewDialogue == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_all_diag;
      LinearLayout layoutAllDiag = rootView.findViewById(id);
      if (layoutAllDiag == null) {
        break missingId;
      }

      id = R.id.layout_all_feedback;
      LinearLayout layoutAllFeedback = rootView.findViewById(id);
      if (layoutAllFeedback == null) {
        break missingId;
      }

      id = R.id.layout_dialogue_ads;
      LinearLayout layoutDialogueAds = rootView.findViewById(id);
      if (layoutDialogueAds == null) {
        break missingId;
      }

      id = R.id.layout_dialogue_pic;
      LinearLayout layoutDialoguePic = rootView.findViewById(id);
      if (layoutDialoguePic == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_inquiry;
      LinearLayout layoutInquiry = rootView.findViewById(id);
      if (layoutInquiry == null) {
        break missingId;
      }

      id = R.id.layout_preliminary_diag;
      LinearLayout layoutPreliminaryDiag = rootView.findViewById(id);
      if (layoutPreliminaryDiag == null) {
        break missingId;
      }

      id = R.id.layout_tongue_pic;
      LinearLayout layoutTonguePic = rootView.findViewById(id);
      if (layoutTonguePic == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_go_inquiry;
      TextView tvGoInquiry = rootView.findViewById(id);
      if (tvGoInquiry == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_preliminary_diag;
      TextView tvPreliminaryDiag = rootView.findViewById(id);
      if (tvPreliminaryDiag == null) {
        break missingId;
      }

      id = R.id.tv_self_desc_title;
      TextView tvSelfDescTitle = rootView.findViewById(id);
      if (tvSelfDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_feed;
      View viewLineFeed = rootView.findViewById(id);
      if (viewLineFeed == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; rootView is cast to
      // LinearLayout, the root type this binding expects.
      return new ItemHistoryMedicalTextBinding((LinearLayout) rootView, epDocDesc, epSelfDesc,
          horizontalScrollView, horizontalScrollViewDialogue, layoutAds, layoutAllDiag,
          layoutAllFeedback, layoutDialogueAds, layoutDialoguePic, layoutFeedback, layoutInquiry,
          layoutPreliminaryDiag, layoutTonguePic, tvFeedback, tvGoInquiry, tvHistoryTitle,
          tvPreliminaryDiag, tvSelfDescTitle, tvTime, viewLine, viewLineFeed);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, the
    // name ends in id/tv_time when the tv_time lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception carrying the resource name rather than as a null field,
    // so no binding object is created with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
