/*
 * Binds the fast-type layout to typed fields. inflate reads the layout resource and passes its
 * root to bind. bind looks up twelve child views by id, and the constructor stores them with the
 * root in final fields. Both inflate overloads end in bind, so every instance built through them
 * holds non-null views. A layout lacking a required id fails at once with a NullPointerException
 * naming that id, instead of failing later when the view is first used.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.waveForm.WaveformSeekBar;

public final class LayoutFastTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the root to that type;
   * getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etFast;

  @NonNull
  public final ImageView imgDelRec;

  @NonNull
  public final LinearLayout layoutRecognize;

  @NonNull
  public final LinearLayout layoutSpeech;

  @NonNull
  public final ScrollView scrollFast;

  @NonNull
  public final TextView tvGoType;

  @NonNull
  public final TextView tvPicRecognize;

  @NonNull
  public final TextView tvSpeechRecognize;

  @NonNull
  public final TextView tvStopSpeech;

  @NonNull
  public final TextView tvTextHerb;

  @NonNull
  public final TextView tvTimeSpeech;

  @NonNull
  public final WaveformSeekBar waveForm;

  /**
   * Only stores the references it is given and checks nothing, so the non-null guarantee holds
   * only for instances made by bind.
   */
  public LayoutFastTypeBinding(@NonNull LinearLayout rootView, @NonNull EditText etFast,
      @NonNull ImageView imgDelRec, @NonNull LinearLayout layoutRecognize,
      @NonNull LinearLayout layoutSpeech, @NonNull ScrollView scrollFast,
      @NonNull TextView tvGoType, @NonNull TextView tvPicRecognize,
      @NonNull TextView tvSpeechRecognize, @NonNull TextView tvStopSpeech,
      @NonNull TextView tvTextHerb, @NonNull TextView tvTimeSpeech,
      @NonNull WaveformSeekBar waveForm) {
    this.rootView = rootView;
    this.etFast = etFast;
    this.imgDelRec = imgDelRec;
    this.layoutRecognize = layoutRecognize;
    this.layoutSpeech = layoutSpeech;
    this.scrollFast = scrollFast;
    this.tvGoType = tvGoType;
    this.tvPicRecognize = tvPicRecognize;
    this.tvSpeechRecognize = tvSpeechRecognize;
    this.tvStopSpeech = tvStopSpeech;
    this.tvTextHerb = tvTextHerb;
    this.tvTimeSpeech = tvTimeSpeech;
    this.waveForm = waveForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the root from, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than this layout's root,
    // and bind could not use that. So attach is always false here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_fast_type, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found. rootView must be a LinearLayout,
   * but the cast that checks this runs only after all lookups succeed.
   */
  @NonNull
  public static LayoutFastTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the view that
      // failed. Example: if et_fast is found but img_del_rec is not, id holds R.id.img_del_rec and
      // the later views are never searched.
      id = R.id.et_fast;
      EditText etFast = rootView.findViewById(id);
      if (etFast == null) {
        break missingId;
      }

      id = R.id.img_del_rec;
      ImageView imgDelRec = rootView.findViewById(id);
      if (imgDelRec == null) {
        break missingId;
      }

      id = R.id.layout_recognize;
      LinearLayout layoutRecognize = rootView.findViewById(id);
      if (layoutRecognize == null) {
        break missingId;
      }

      id = R.id.layout_speech;
      LinearLayout layoutSpeech = rootView.findViewById(id);
      if (layoutSpeech == null) {
        break missingId;
      }

      id = R.id.scroll_fast;
      ScrollView scrollFast = rootView.findViewById(id);
      if (scrollFast == null) {
        break missingId;
      }

      id = R.id.tv_go_type;
      TextView tvGoType = rootView.findViewById(id);
      if (tvGoType == null) {
        break missingId;
      }

      id = R.id.tv_pic_recognize;
      TextView tvPicRecognize = rootView.findViewById(id);
      if (tvPicRecognize == null) {
        break missingId;
      }

      id = R.id.tv_speech_recognize;
      TextView tvSpeechRecognize = rootView.findViewById(id);
      if (tvSpeechRecognize == null) {
        break missingId;
      }

      id = R.id.tv_stop_speech;
      TextView tvStopSpeech = rootView.findViewById(id);
      if (tvStopSpeech == null) {
        break missingId;
      }

      id = R.id.tv_text_herb;
      TextView tvTextHerb = rootView.findViewById(id);
      if (tvTextHerb == null) {
        break missingId;
      }

      id = R.id.tv_time_speech;
      TextView tvTimeSpeech = rootView.findViewById(id);
      if (tvTimeSpeech == null) {
        break missingId;
      }

      id = R.id.wave_form;
      WaveformSeekBar waveForm = rootView.findViewById(id);
      if (waveForm == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, not the missing-view error.
      return new LayoutFastTypeBinding((LinearLayout) rootView, etFast, imgDelRec, layoutRecognize,
          layoutSpeech, scrollFast, tvGoType, tvPicRecognize, tvSpeechRecognize, tvStopSpeech,
          tvTextHerb, tvTimeSpeech, waveForm);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
