// Stand-in for NewbieGuide (com.app.hubert.guide, not served by the registry):
// shows the pages one after another as overlays on the activity's content view, each a dimmed
// layer with its highlights cut out and its layout on top, and counts the showings per label in
// SharedPreferences.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
  private static final String PREFS = "NewbieGuide";
  private final Builder builder;
  private GuideLayout current;
  private int index = -1;

  Controller(Builder builder) {
    this.builder = builder;
  }

  public void show() {
    final Activity activity = builder.activity;
    if (activity.isFinishing() || builder.pages.isEmpty() || current != null) {
      return;
    }
    SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    int shown = sp.getInt(builder.label, 0);
    if (shown >= builder.showCounts) {
      return;
    }
    final ViewGroup content = activity.findViewById(android.R.id.content);
    if (content == null) {
      return;
    }
    content.post(() -> {
      if (activity.isFinishing()) {
        return;
      }
      sp.edit().putInt(builder.label, shown + 1).apply();
      if (builder.listener != null) {
        builder.listener.onShowed(this);
      }
      showPage(content, 0);
    });
  }

  private void showPage(ViewGroup content, int i) {
    index = i;
    GuidePage page = builder.pages.get(i);
    current = new GuideLayout(content.getContext(), page, this);
    content.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    current.inflatePage();
  }

  /** Closes the current page; the next page follows, and after the last one the guide ends. */
  void pageDismissed() {
    if (current == null) {
      return;
    }
    ViewGroup content = (ViewGroup) current.getParent();
    content.removeView(current);
    current = null;
    if (index + 1 < builder.pages.size()) {
      showPage(content, index + 1);
    } else if (builder.listener != null) {
      builder.listener.onRemoved(this);
    }
  }

  /** Ends the guide at once, whatever page it is on. */
  public void remove() {
    if (current == null) {
      return;
    }
    ((ViewGroup) current.getParent()).removeView(current);
    current = null;
    if (builder.listener != null) {
      builder.listener.onRemoved(this);
    }
  }
}
