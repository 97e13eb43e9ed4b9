/*
 * Connects FollowupFragment to its inflated layout. The constructor finds the required
 * list_service view, assigns it to the fragment and routes its item clicks to OnItemClick. It also
 * loads the two colors, the dimension and the string into the fragment's fields. unbind detaches
 * the click listener and clears the references, and throws if it is called a second time.
 */
package com.zenmerix.mvp.fragment.followup;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public class FollowupFragment_ViewBinding implements Unbinder {
  private FollowupFragment target;

  private View listServiceView;

  @UiThread public FollowupFragment_ViewBinding(final FollowupFragment target, View source) {
    this.target = target;

    View view;
    view =
        Utils.findRequiredView(source, R.id.list_service, "field 'listService' and method 'OnItemClick'");
    target.listService = Utils.castView(view, R.id.list_service, "field 'listService'",
        ListViewForScrollView.class);
    listServiceView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.OnItemClick(position);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.slateGrey = ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey);
    target.mainOrange = ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange);
    target.x56 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x56);
    target.followupSettingOK = res.getString(R.string.followupSettingOK);
  }

  @Override @CallSuper public void unbind() {
    FollowupFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second call to unbind fail at the null check above.
    this.target = null;

    target.listService = null;

    ((AdapterView<?>) listServiceView).setOnItemClickListener(null);
    listServiceView = null;
  }
}
