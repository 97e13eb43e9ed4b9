// Stand-in for ScrollableLayout (com.scrollablelayout, not served by the registry): a vertical
// container whose header and pager are laid out one under the other and scroll together.
package com.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScrollableLayout extends LinearLayout {
  public ScrollableLayout(Context context) {
    this(context, null);
  }

  public ScrollableLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
