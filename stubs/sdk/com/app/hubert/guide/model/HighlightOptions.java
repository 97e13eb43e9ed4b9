// Stand-in for NewbieGuide (com.app.hubert.guide, not served by the registry):
// per-highlight options: the listener that draws over the cut-out.
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

public class HighlightOptions {
  private OnHighlightDrewListener onHighlightDrewListener;

  public OnHighlightDrewListener getOnHighlightDrewListener() {
    return onHighlightDrewListener;
  }

  public static class Builder {
    private final HighlightOptions options = new HighlightOptions();

    public Builder setOnHighlightDrewListener(OnHighlightDrewListener listener) {
      options.onHighlightDrewListener = listener;
      return this;
    }

    public HighlightOptions build() {
      return options;
    }
  }
}
