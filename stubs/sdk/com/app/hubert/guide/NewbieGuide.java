// Stand-in for NewbieGuide (com.app.hubert.guide, not served by the registry):
// the entry point that starts a guide over an activity or a fragment's activity.
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
  public static Builder with(Activity activity) {
    return new Builder(activity);
  }

  public static Builder with(Fragment fragment) {
    return new Builder(fragment.requireActivity());
  }
}
