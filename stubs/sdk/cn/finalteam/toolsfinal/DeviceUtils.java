// Stand-in for toolsfinal (cn.finalteam.toolsfinal, not served by the registry): device facts
// the photo screens read.
package cn.finalteam.toolsfinal;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceUtils {
  /** The screen's size and density in pixels. */
  public static DisplayMetrics getScreenPix(Context context) {
    DisplayMetrics dm = new DisplayMetrics();
    dm.setTo(context.getResources().getDisplayMetrics());
    return dm;
  }
}
