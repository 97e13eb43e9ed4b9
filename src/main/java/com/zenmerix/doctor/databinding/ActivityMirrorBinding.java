/*
 * Binds the views of the activity_mirror layout to typed final fields. inflate builds the tree
 * from that layout and passes its root to bind, which finds each of seven child views by ID and
 * hands them with the root to the constructor. Callers either inflate a fresh tree or call bind on
 * one that exists; either way a binding has all seven views, or none is made.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class ActivityMirrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusChangeEditText2 etEuid;

  @NonNull
  public final FocusChangeEditText2 etMid;

  @NonNull
  public final FocusChangeEditText2 etServer;

  @NonNull
  public final FocusChangeEditText2 etUid;

  @NonNull
  public final FocusChangeEditText2 etVkey;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvTip;

  public ActivityMirrorBinding(@NonNull LinearLayout rootView,
      @NonNull FocusChangeEditText2 etEuid, @NonNull FocusChangeEditText2 etMid,
      @NonNull FocusChangeEditText2 etServer, @NonNull FocusChangeEditText2 etUid,
      @NonNull FocusChangeEditText2 etVkey, @NonNull TextView tvBegin, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etEuid = etEuid;
    this.etMid = etMid;
    this.etServer = etServer;
    this.etUid = etUid;
    this.etVkey = etVkey;
    this.tvBegin = tvBegin;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater build layout params for parent and still
    // return the layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mirror, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMirrorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first absent view in this
    // order, which the code after the block reports.
    missingId: {
      id = R.id.et_euid;
      FocusChangeEditText2 etEuid = (FocusChangeEditText2) rootView.findViewById(id);
      if (etEuid == null) {
        break missingId;
      }

      id = R.id.et_mid;
      FocusChangeEditText2 etMid = (FocusChangeEditText2) rootView.findViewById(id);
      if (etMid == null) {
        break missingId;
      }

      id = R.id.et_server;
      FocusChangeEditText2 etServer = (FocusChangeEditText2) rootView.findViewById(id);
      if (etServer == null) {
        break missingId;
      }

      id = R.id.et_uid;
      FocusChangeEditText2 etUid = (FocusChangeEditText2) rootView.findViewById(id);
      if (etUid == null) {
        break missingId;
      }

      id = R.id.et_vkey;
      FocusChangeEditText2 etVkey = (FocusChangeEditText2) rootView.findViewById(id);
      if (etVkey == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = (TextView) rootView.findViewById(id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityMirrorBinding((LinearLayout) rootView, etEuid, etMid, etServer, etUid,
          etVkey, tvBegin, tvTip);
    }
    // getResourceName gives the ID's package:type/entry name, so the message names the missing
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
