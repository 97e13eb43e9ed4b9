// Stand-in for NewbieGuide (com.app.hubert.guide, not served by the registry):
// one page on screen: a dimmed full-size layer with the page's highlights cut out, each then
// handed to its OnHighlightDrewListener, and the page's layout inflated on top.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {
  private static final int DIM = 0xb2000000;
  private final GuidePage page;
  private final Controller controller;
  private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

  GuideLayout(Context context, GuidePage page, Controller controller) {
    super(context);
    this.page = page;
    this.controller = controller;
    setWillNotDraw(false);
    setClickable(true);
    clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    if (page.isEverywhereCancelable()) {
      setOnClickListener(v -> controller.pageDismissed());
    }
  }

  void inflatePage() {
    if (page.getLayoutResId() == 0) {
      return;
    }
    View view = LayoutInflater.from(getContext()).inflate(page.getLayoutResId(), this, false);
    addView(view);
    for (int id : page.getClickToDismissIds()) {
      View target = view.findViewById(id);
      if (target != null) {
        target.setOnClickListener(v -> controller.pageDismissed());
      }
    }
    if (page.getOnLayoutInflatedListener() != null) {
      page.getOnLayoutInflatedListener().onLayoutInflated(view, controller);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
    canvas.drawColor(DIM);
    for (GuidePage.Highlight h : page.getHighlights()) {
      // Every highlight is cut as a rounded rectangle and h.shape is ignored, whereas the library
      // draws circle, oval and rectangle highlights by their shape.
      canvas.drawRoundRect(h.rect, h.round, h.round, clear);
    }
    canvas.restoreToCount(layer);
    for (GuidePage.Highlight h : page.getHighlights()) {
      if (h.options != null && h.options.getOnHighlightDrewListener() != null) {
        h.options.getOnHighlightDrewListener().onHighlightDrew(canvas, h.rect);
      }
    }
  }
}
