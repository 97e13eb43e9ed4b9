/*
 * Wraps the sys_msg layout: a RelativeLayout root with three TextViews, desc, title and
 * txt_sysmsg_time. The inflate overloads build the tree and call bind, which looks up the three
 * children and either returns a holder or throws naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class SysMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtSysmsgTime;

  public SysMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull TextView title, @NonNull TextView txtSysmsgTime) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
    this.txtSysmsgTime = txtSysmsgTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; the attach, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go desc, title, txt_sysmsg_time; when title and txt_sysmsg_time are both absent, the
    // exception names title because the break leaves id at that lookup.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_sysmsg_time;
      TextView txtSysmsgTime = (TextView) rootView.findViewById(id);
      if (txtSysmsgTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed, so a wrong root
      // type shows up here as a ClassCastException.
      return new SysMsgBinding((RelativeLayout) rootView, desc, title, txtSysmsgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
