/*
 * Finds the chat screen's views under a root view, stores them in the activity's fields, and sends
 * taps on five of them to the activity's one click(View) method and text edits in the input box to
 * edInputChanged(). Each view that gets a listener is also kept in a field here so that unbind()
 * can detach that listener later. unbind() nulls the activity's view fields, removes every
 * listener set here, and may run only once. A second call throws.
 */
package com.zenmerix.mvp.activity.organIm;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.XCPullToLoadMoreListView;

public class OrganIMActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null value is how a repeated unbind is detected.
   */
  public OrganIMActivity target;

  /**
   * This and the following View fields exist only so unbind() can reach the views that were given
   * listeners after the activity's own fields are cleared.
   */
  public View viewBack;

  public View viewOrganDesc;

  public View viewSetInvisibility;

  public View viewVoiceIcon;

  public View viewInput;

  /**
   * The same watcher instance is kept because removeTextChangedListener removes by instance. A new
   * watcher would not detach this one.
   */
  public TextWatcher viewInputTextWatcher;

  public View viewSend;

  @UiThread
  public OrganIMActivity_ViewBinding(OrganIMActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    // Otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganIMActivity_ViewBinding(final OrganIMActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using this description, when the id is
    // missing from the layout. castView also throws when the view has a different type, so layout
    // mismatches fail here at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap reaches click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through, and the same method serves five views, so click()
        // must tell them apart by id.
        target.click(v);
      }
    });
    // Gets no listener, so the view is not kept in a field of this class.
    target.tvOrganName = Utils.findRequiredViewAsType(source, R.id.tv_organ_name, "field 'tvOrganName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_organ_desc, "field 'tvOrganDesc' and method 'click'");
    target.tvOrganDesc = Utils.castView(view, R.id.tv_organ_desc, "field 'tvOrganDesc'", TextView.class);
    viewOrganDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_invisibility, "field 'tvSetInvisibility' and method 'click'");
    target.tvSetInvisibility = Utils.castView(view, R.id.tv_set_invisibility, "field 'tvSetInvisibility'", TextView.class);
    viewSetInvisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_icon, "field 'voiceIcon' and method 'click'");
    target.voiceIcon = Utils.castView(view, R.id.voice_icon, "field 'voiceIcon'", ImageView.class);
    viewVoiceIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The same view is bound to a field and to a text watcher.
    view = Utils.findRequiredView(source, R.id.ed_input, "field 'editInput' and method 'edInputChanged'");
    target.editInput = Utils.castView(view, R.id.ed_input, "field 'editInput'", EditText.class);
    viewInput = view;
    viewInputTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change to the text, including programmatic setText, and passes no text.
        // edInputChanged() has to read editInput itself.
        target.edInputChanged();
      }
    };
    ((TextView) view).addTextChangedListener(viewInputTextWatcher);
    target.tvVoiceInput = Utils.findRequiredViewAsType(source, R.id.tv_voice_input, "field 'tvVoiceInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'click'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
    target.moreListView = Utils.findRequiredViewAsType(source, R.id.listview_msg, "field 'moreListView'", XCPullToLoadMoreListView.class);
    target.layoutRecording = Utils.findRequiredViewAsType(source, R.id.recording, "field 'layoutRecording'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganIMActivity target = this.target;
    // A second unbind fails loudly rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding onto views after unbinding.
    target.back = null;
    target.tvOrganName = null;
    target.tvOrganDesc = null;
    target.tvSetInvisibility = null;
    target.voiceIcon = null;
    target.editInput = null;
    target.tvVoiceInput = null;
    target.tvSend = null;
    target.layoutInput = null;
    target.moreListView = null;
    target.layoutRecording = null;

    // Listeners are removed before the fields are nulled, because these fields are the only
    // handles to the views here.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOrganDesc.setOnClickListener(null);
    viewOrganDesc = null;
    viewSetInvisibility.setOnClickListener(null);
    viewSetInvisibility = null;
    viewVoiceIcon.setOnClickListener(null);
    viewVoiceIcon = null;
    ((TextView) viewInput).removeTextChangedListener(viewInputTextWatcher);
    viewInputTextWatcher = null;
    viewInput = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
