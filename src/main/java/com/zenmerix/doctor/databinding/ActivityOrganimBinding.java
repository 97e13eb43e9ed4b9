/*
 * Binds the activity_organim layout, rooted in a RelativeLayout, to typed fields for ten views.
 * One of them is an included section exposed as its own HeadImOrganBinding. inflate loads the
 * layout and passes the root to bind, which resolves each ID in order and throws
 * NullPointerException naming the first one missing. For include_head, bind finds the included
 * view, passes it to HeadImOrganBinding.bind, and stores that nested binding in place of the view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;
import com.zenmerix.im.widget.XCPullToLoadMoreListView;

public final class ActivityOrganimBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PhotoView bigImage;

  @NonNull
  public final RelativeLayout bigImageWrapper;

  @NonNull
  public final EditText edInput;

  /**
   * Holds a nested binding rather than a View, so callers go through HeadImOrganBinding to reach
   * the included section.
   */
  @NonNull
  public final HeadImOrganBinding includeHead;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final XCPullToLoadMoreListView listviewMsg;

  @NonNull
  public final RelativeLayout recording;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvVoiceInput;

  @NonNull
  public final ImageView voiceIcon;

  public ActivityOrganimBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView bigImage,
      @NonNull RelativeLayout bigImageWrapper, @NonNull EditText edInput,
      @NonNull HeadImOrganBinding includeHead, @NonNull LinearLayout layoutInput,
      @NonNull XCPullToLoadMoreListView listviewMsg, @NonNull RelativeLayout recording,
      @NonNull TextView tvSend, @NonNull TextView tvVoiceInput, @NonNull ImageView voiceIcon) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.bigImageWrapper = bigImageWrapper;
    this.edInput = edInput;
    this.includeHead = includeHead;
    this.layoutInput = layoutInput;
    this.listviewMsg = listviewMsg;
    this.recording = recording;
    this.tvSend = tvSend;
    this.tvVoiceInput = tvVoiceInput;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching waits for addView below, and parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_organim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganimBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to its ID. The remaining lookups, including any
    // after include_head, are skipped.
    missingId: {
      id = R.id.big_image;
      PhotoView bigImage = rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.big_image_wrapper;
      RelativeLayout bigImageWrapper = rootView.findViewById(id);
      if (bigImageWrapper == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = rootView.findViewById(id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.include_head;
      // Found as a plain View. Here bind only checks that it exists before handing it on.
      View includeHead = rootView.findViewById(id);
      if (includeHead == null) {
        break missingId;
      }
      // Called before the lookups that follow, so it runs even when a later ID is missing and bind
      // then throws for that ID.
      HeadImOrganBinding binding_includeHead = HeadImOrganBinding.bind(includeHead);

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.listview_msg;
      XCPullToLoadMoreListView listviewMsg = rootView.findViewById(id);
      if (listviewMsg == null) {
        break missingId;
      }

      id = R.id.recording;
      RelativeLayout recording = rootView.findViewById(id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_voice_input;
      TextView tvVoiceInput = rootView.findViewById(id);
      if (tvVoiceInput == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The constructor receives the
      // nested binding, not the raw included view.
      return new ActivityOrganimBinding((RelativeLayout) rootView, bigImage, bigImageWrapper,
          edInput, binding_includeHead, layoutInput, listviewMsg, recording, tvSend, tvVoiceInput,
          voiceIcon);
    }
    // Reached only after a break. The saved id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
