// Stand-in for NewbieGuide (com.app.hubert.guide, not served by the registry):
// collects the guide's label, how many times it may be shown, its pages and its listener.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
  final Activity activity;
  String label;
  int showCounts = 1;
  final List<GuidePage> pages = new ArrayList<>();
  OnGuideChangedListener listener;

  public Builder(Activity activity) {
    this.activity = activity;
  }

  /** The key under which the number of showings is kept. */
  public Builder setLabel(String label) {
    this.label = label;
    return this;
  }

  /** How many times a guide with this label is shown at most. */
  public Builder setShowCounts(int count) {
    this.showCounts = count;
    return this;
  }

  public Builder addGuidePage(GuidePage page) {
    pages.add(page);
    return this;
  }

  public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
    this.listener = listener;
    return this;
  }

  public Controller build() {
    if (label == null || label.isEmpty()) {
      throw new IllegalArgumentException("the guide needs a label");
    }
    return new Controller(this);
  }

  public Controller show() {
    Controller controller = build();
    controller.show();
    return controller;
  }
}
