/*
 * Connects WelcomeWordsActivity to its layout. The constructor finds twelve views and stores them
 * in the activity's fields. It also gives seven clickable views a DebouncingOnClickListener that
 * calls target.onViewClicked with the clicked view. unbind undoes both steps and can run only
 * once. Four views (tvModifyAudio, tvSwitch, viewAudio, tvRecord) are both fields and click
 * targets, so they are found once and used for both.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

/**
 * Binds WelcomeWordsActivity's views and sends clicks on its seven buttons to onViewClicked.
 */
public class WelcomeWordsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as cleared.
   */
  public WelcomeWordsActivity target;
  /**
   * The clickable views are kept here so unbind can detach their listeners. layoutBack,
   * imgDelAudio and tvModifyWord have no field in the activity, so this is their only reference.
   */
  public View layoutBackView;
  public View imgDelAudioView;
  public View tvModifyWordView;
  public View tvModifyAudioView;
  public View tvSwitchView;
  public View viewAudioView;
  public View tvRecordView;

  @UiThread
  public WelcomeWordsActivity_ViewBinding(WelcomeWordsActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeWordsActivity_ViewBinding(final WelcomeWordsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws. The quoted text names the field in that
    // error.
    target.imgAudioView = Utils.findRequiredViewAsType(source, R.id.img_audio_view, "field 'imgAudioView'", ImageView.class);
    target.tvConsultStr = Utils.findRequiredViewAsType(source, R.id.tv_consult_str, "field 'tvConsultStr'", TextView.class);
    target.tvContentWord = Utils.findRequiredViewAsType(source, R.id.tv_content_word, "field 'tvContentWord'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTranslateTip = Utils.findRequiredViewAsType(source, R.id.tv_translate_tip, "field 'tvTranslateTip'", TextView.class);
    target.tvContentAudio = Utils.findRequiredViewAsType(source, R.id.tv_content_audio, "field 'tvContentAudio'", TextView.class);
    target.layoutAudio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layoutAudio'", RelativeLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    // The quoted text names the method that needed the view if the lookup fails.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_audio, "method 'onViewClicked'");
    imgDelAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_word, "method 'onViewClicked'");
    tvModifyWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One lookup serves both the field and the click. castView checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_modify_audio, "field 'tvModifyAudio' and method 'onViewClicked'");
    target.tvModifyAudio = Utils.castView(view, R.id.tv_modify_audio, "field 'tvModifyAudio'", TextView.class);
    tvModifyAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_audio, "field 'viewAudio' and method 'onViewClicked'");
    target.viewAudio = Utils.castView(view, R.id.view_audio, "field 'viewAudio'", RelativeLayout.class);
    viewAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeWordsActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from using views after unbinding.
    target.imgAudioView = null;
    target.tvConsultStr = null;
    target.tvSwitch = null;
    target.tvContentWord = null;
    target.tvRecord = null;
    target.tvTips = null;
    target.tvTranslateTip = null;
    target.tvContentAudio = null;
    target.tvModifyAudio = null;
    target.layoutAudio = null;
    target.tvDuration = null;
    target.viewAudio = null;

    // Detaching the listeners lets go of the anonymous listeners, which hold the target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    imgDelAudioView.setOnClickListener(null);
    imgDelAudioView = null;
    tvModifyWordView.setOnClickListener(null);
    tvModifyWordView = null;
    tvModifyAudioView.setOnClickListener(null);
    tvModifyAudioView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    viewAudioView.setOnClickListener(null);
    viewAudioView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
