// Stand-in for NewbieGuide (com.app.hubert.guide, not served by the registry):
// one page of a guide: its highlighted areas, its layout, the views in that layout that close it
// and whether a tap anywhere closes it.
package com.app.hubert.guide.model;

import android.graphics.RectF;

import androidx.annotation.LayoutRes;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
  public static class Highlight {
    public final RectF rect;
    public final HighLight.Shape shape;
    public final int round;
    public final HighlightOptions options;

    Highlight(RectF rect, HighLight.Shape shape, int round, HighlightOptions options) {
      this.rect = rect;
      this.shape = shape;
      this.round = round;
      this.options = options;
    }
  }

  private final List<Highlight> highlights = new ArrayList<>();
  private boolean everywhereCancelable = true;
  private int layoutResId;
  private int[] clickToDismissIds = new int[0];
  private OnLayoutInflatedListener onLayoutInflatedListener;

  public static GuidePage newInstance() {
    return new GuidePage();
  }

  /** rectF is in the coordinates of the activity's content view. */
  public GuidePage addHighLightWithOptions(RectF rectF, HighLight.Shape shape, int round, HighlightOptions options) {
    highlights.add(new Highlight(rectF, shape, round, options));
    return this;
  }

  public GuidePage setEverywhereCancelable(boolean cancelable) {
    this.everywhereCancelable = cancelable;
    return this;
  }

  /** The page's layout, and the ids of views in it whose click closes the page. */
  public GuidePage setLayoutRes(@LayoutRes int resId, int... clickToDismissIds) {
    this.layoutResId = resId;
    this.clickToDismissIds = clickToDismissIds;
    return this;
  }

  public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
    this.onLayoutInflatedListener = listener;
    return this;
  }

  public List<Highlight> getHighlights() {
    return highlights;
  }

  public boolean isEverywhereCancelable() {
    return everywhereCancelable;
  }

  public int getLayoutResId() {
    return layoutResId;
  }

  public int[] getClickToDismissIds() {
    return clickToDismissIds;
  }

  public OnLayoutInflatedListener getOnLayoutInflatedListener() {
    return onLayoutInflatedListener;
  }
}
