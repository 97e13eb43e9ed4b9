/*
 * Gives typed, direct access to the views of the activity_welcome_words layout. Instances come
 * from inflate, which builds the tree from the layout resource and passes its root to bind, or
 * from bind alone on an existing tree. bind resolves every required child by resource ID and
 * either returns an instance with all fields set or throws, so an instance returned by bind never
 * holds a null view. The fields are the same objects as in the displayed hierarchy, so changes
 * made through them appear on screen.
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

public final class ActivityWelcomeWordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAudioView;

  @NonNull
  public final ImageView imgDelAudio;

  @NonNull
  public final RelativeLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView tvConsultStr;

  @NonNull
  public final TextView tvContentAudio;

  @NonNull
  public final TextView tvContentWord;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvModifyAudio;

  @NonNull
  public final TextView tvModifyWord;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAuto;

  @NonNull
  public final TextView tvTitleWord;

  @NonNull
  public final TextView tvTranslateTip;

  @NonNull
  public final RelativeLayout viewAudio;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views as given, with no checks; only bind verifies that each one was found, so a
   * direct caller must itself pass non-null views from this layout.
   */
  public ActivityWelcomeWordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAudioView, @NonNull ImageView imgDelAudio,
      @NonNull RelativeLayout layoutAudio, @NonNull LinearLayout layoutBack,
      @NonNull TextView tvConsultStr, @NonNull TextView tvContentAudio,
      @NonNull TextView tvContentWord, @NonNull TextView tvDuration,
      @NonNull TextView tvModifyAudio, @NonNull TextView tvModifyWord, @NonNull TextView tvRecord,
      @NonNull TextView tvSwitch, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleAuto, @NonNull TextView tvTitleWord,
      @NonNull TextView tvTranslateTip, @NonNull RelativeLayout viewAudio,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgAudioView = imgAudioView;
    this.imgDelAudio = imgDelAudio;
    this.layoutAudio = layoutAudio;
    this.layoutBack = layoutBack;
    this.tvConsultStr = tvConsultStr;
    this.tvContentAudio = tvContentAudio;
    this.tvContentWord = tvContentWord;
    this.tvDuration = tvDuration;
    this.tvModifyAudio = tvModifyAudio;
    this.tvModifyWord = tvModifyWord;
    this.tvRecord = tvRecord;
    this.tvSwitch = tvSwitch;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleAuto = tvTitleAuto;
    this.tvTitleWord = tvTitleWord;
    this.tvTranslateTip = tvTranslateTip;
    this.viewAudio = viewAudio;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; placing getRoot on screen is left to the caller.
   */
  @NonNull
  public static ActivityWelcomeWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout
    // parameters from it without adding the view, and makes inflate return the layout's own root;
    // with true it would return the parent instead of that root.
    View root = inflater.inflate(R.layout.activity_welcome_words, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is absent the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeWordsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; breaking out of the block leaves it set to the view
    // that was not found, which the message then reports.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so one call reports only one
    // absent ID even when several are absent. For example, if img_audio_view is found but
    // img_del_audio is not, the second check breaks out with id equal to R.id.img_del_audio, and
    // the message names that resource.
    missingId: {
      id = R.id.img_audio_view;
      ImageView imgAudioView = rootView.findViewById(id);
      if (imgAudioView == null) {
        break missingId;
      }

      id = R.id.img_del_audio;
      ImageView imgDelAudio = rootView.findViewById(id);
      if (imgDelAudio == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      RelativeLayout layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.tv_consult_str;
      TextView tvConsultStr = rootView.findViewById(id);
      if (tvConsultStr == null) {
        break missingId;
      }

      id = R.id.tv_content_audio;
      TextView tvContentAudio = rootView.findViewById(id);
      if (tvContentAudio == null) {
        break missingId;
      }

      id = R.id.tv_content_word;
      TextView tvContentWord = rootView.findViewById(id);
      if (tvContentWord == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_modify_audio;
      TextView tvModifyAudio = rootView.findViewById(id);
      if (tvModifyAudio == null) {
        break missingId;
      }

      id = R.id.tv_modify_word;
      TextView tvModifyWord = rootView.findViewById(id);
      if (tvModifyWord == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_auto;
      TextView tvTitleAuto = rootView.findViewById(id);
      if (tvTitleAuto == null) {
        break missingId;
      }

      id = R.id.tv_title_word;
      TextView tvTitleWord = rootView.findViewById(id);
      if (tvTitleWord == null) {
        break missingId;
      }

      id = R.id.tv_translate_tip;
      TextView tvTranslateTip = rootView.findViewById(id);
      if (tvTranslateTip == null) {
        break missingId;
      }

      id = R.id.view_audio;
      RelativeLayout viewAudio = rootView.findViewById(id);
      if (viewAudio == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view, so each constructor argument is
      // non-null here.
      return new ActivityWelcomeWordsBinding((LinearLayout) rootView, imgAudioView, imgDelAudio,
          layoutAudio, layoutBack, tvConsultStr, tvContentAudio, tvContentWord, tvDuration,
          tvModifyAudio, tvModifyWord, tvRecord, tvSwitch, tvTips, tvTitle, tvTitleAuto,
          tvTitleWord, tvTranslateTip, viewAudio, viewLine);
    }
    // getResourceName converts the numeric ID into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
