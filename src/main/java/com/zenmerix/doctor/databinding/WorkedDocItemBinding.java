/*
 * Binds the doctor list-item layout worked_doc_item to typed fields: a tag FlowLayout, a round
 * head image, six text views and a view named viewXuxuan. The inflate overloads always inflate
 * unattached and funnel into bind, which looks up each id in a fixed order. The first id that is
 * not found stops the lookups, and the binding is only built once every view has been found.
 * Callers reach the item's views through the public final fields and the LinearLayout returned by
 * getRoot.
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
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.widget.FlowLayout;

@SuppressWarnings("unused")
public final class WorkedDocItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayoutTag;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocTitle;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvServiceTimes;

  @NonNull
  public final TextView tvSkills;

  /**
   * Bound as a plain View, so any view type with id view_xuxuan satisfies the lookup.
   */
  @NonNull
  public final View viewXuxuan;

  /**
   * The constructor only stores references and checks nothing itself, so the non-null guarantee
   * comes from bind.
   */
  public WorkedDocItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayoutTag, @NonNull CircleImageView imgHead,
      @NonNull TextView tvDocName, @NonNull TextView tvDocTitle, @NonNull TextView tvOrgan,
      @NonNull TextView tvPoint, @NonNull TextView tvServiceTimes, @NonNull TextView tvSkills,
      @NonNull View viewXuxuan) {
    this.rootView = rootView;
    this.flowLayoutTag = flowLayoutTag;
    this.imgHead = imgHead;
    this.tvDocName = tvDocName;
    this.tvDocTitle = tvDocTitle;
    this.tvOrgan = tvOrgan;
    this.tvPoint = tvPoint;
    this.tvServiceTimes = tvServiceTimes;
    this.tvSkills = tvSkills;
    this.viewXuxuan = viewXuxuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkedDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkedDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps a single inflate path whatever attachToParent
    // is; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.worked_doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkedDocItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup fails the break carries that exact id out
    // of the block.
    missingId: {
      // The order of these lookups sets which id is reported: if both img_head and tv_skills were
      // missing, only flow_layout_tag's successor img_head would be named, because the search
      // stops there.
      id = R.id.flow_layout_tag;
      FlowLayout flowLayoutTag = rootView.findViewById(id);
      if (flowLayoutTag == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_doc_title;
      TextView tvDocTitle = rootView.findViewById(id);
      if (tvDocTitle == null) {
        break missingId;
      }

      id = R.id.tv_organ;
      TextView tvOrgan = rootView.findViewById(id);
      if (tvOrgan == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_service_times;
      TextView tvServiceTimes = rootView.findViewById(id);
      if (tvServiceTimes == null) {
        break missingId;
      }

      id = R.id.tv_skills;
      TextView tvSkills = rootView.findViewById(id);
      if (tvSkills == null) {
        break missingId;
      }

      id = R.id.view_xuxuan;
      View viewXuxuan = rootView.findViewById(id);
      if (viewXuxuan == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast requires the inflated root
      // to be a LinearLayout.
      return new WorkedDocItemBinding((LinearLayout) rootView, flowLayoutTag, imgHead, tvDocName,
          tvDocTitle, tvOrgan, tvPoint, tvServiceTimes, tvSkills, viewXuxuan);
    }
    // getResourceName turns the numeric id into its resource name, for example a name ending in
    // id/tv_point, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
