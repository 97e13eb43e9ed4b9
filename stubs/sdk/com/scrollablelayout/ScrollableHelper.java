// Stand-in for ScrollableLayout (com.scrollablelayout, not served by the registry): the contract
// of a page that tells the layout which of its views scrolls.
package com.scrollablelayout;

import android.view.View;

public class ScrollableHelper {
  public interface ScrollableContainer {
    View getScrollableView();
  }
}
