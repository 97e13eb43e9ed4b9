// Stand-in for NewbieGuide (com.app.hubert.guide, not served by the registry):
// receives a page's layout right after it is inflated, to place its views.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
  void onLayoutInflated(View view, Controller controller);
}
