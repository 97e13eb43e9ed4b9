/*
 * Holds typed references to the views of the activity_consult_im layout so callers can reach them
 * without repeated lookups. inflate builds the view tree and passes it to bind, which finds each
 * required child by id in a fixed order, casts the root, and hands everything to the constructor.
 * Every field is final and non-null, because bind throws before construction if any required id is
 * missing. The root layout is exposed twice, as root and as relativielayoutConsult, and both hold
 * the same RelativeLayout instance.
 */
package com.zenmerix.im.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;
import com.zenmerix.im.widget.ListViewLimitCount;
import com.zenmerix.im.widget.XCPullToLoadMoreListView;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing the
 * concrete layout.
 */
public final class ActivityConsultImBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. bind casts the passed view to RelativeLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView addIcon;

  /**
   * A PhotoView from the base module rather than a plain ImageView. The view under big_image must
   * be that class, since bind assigns the result of findViewById to a PhotoView variable.
   */
  @NonNull
  public final PhotoView bigImage;

  @NonNull
  public final RelativeLayout bigImageWrapper;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomInput;

  @NonNull
  public final LinearLayout camera;

  /**
   * An androidx CoordinatorLayout, so this layout needs the coordinatorlayout library at runtime.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout doctorMoreConsult;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final LinearLayout funcBar;

  @NonNull
  public final ImageView imgCloseHint;

  @NonNull
  public final ImageView imgQuickVisit;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final LinearLayout inputWrapper;

  @NonNull
  public final RelativeLayout layoutHint;

  @NonNull
  public final LinearLayout layoutLocalFunc;

  @NonNull
  public final LinearLayout layoutLocalPic;

  @NonNull
  public final RelativeLayout layoutMenuFunc;

  @NonNull
  public final LinearLayout layoutVideoLocal;

  @NonNull
  public final LinearLayout layoutWarning;

  /**
   * A custom list class. If the layout declared a plain ListView under this id, the implicit cast
   * in bind would throw ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final ListViewLimitCount listAssociation;

  @NonNull
  public final XCPullToLoadMoreListView listviewMsg;

  @NonNull
  public final LinearLayout picture;

  @NonNull
  public final RelativeLayout recording;

  /**
   * Not a separate child but the root view itself, so it equals root and needs no lookup.
   */
  @NonNull
  public final RelativeLayout relativielayoutConsult;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvWarningStatus;

  @NonNull
  public final TextView tvWarningTime;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView voiceInput;

  @NonNull
  public final LinearLayout voiceWrapper;

  public ActivityConsultImBinding(@NonNull RelativeLayout root, @NonNull ImageView addIcon,
      @NonNull PhotoView bigImage, @NonNull RelativeLayout bigImageWrapper,
      @NonNull LinearLayout bottom, @NonNull LinearLayout bottomInput, @NonNull LinearLayout camera,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout doctorMoreConsult,
      @NonNull EditText edInput, @NonNull LinearLayout funcBar, @NonNull ImageView imgCloseHint,
      @NonNull ImageView imgQuickVisit, @NonNull LinearLayout inputBar,
      @NonNull LinearLayout inputWrapper, @NonNull RelativeLayout layoutHint,
      @NonNull LinearLayout layoutLocalFunc, @NonNull LinearLayout layoutLocalPic,
      @NonNull RelativeLayout layoutMenuFunc, @NonNull LinearLayout layoutVideoLocal,
      @NonNull LinearLayout layoutWarning, @NonNull ListViewLimitCount listAssociation,
      @NonNull XCPullToLoadMoreListView listviewMsg, @NonNull LinearLayout picture,
      @NonNull RelativeLayout recording, @NonNull RelativeLayout relativielayoutConsult,
      @NonNull TextView tvBtn, @NonNull TextView tvError, @NonNull TextView tvHint,
      @NonNull TextView tvSend, @NonNull TextView tvToast, @NonNull TextView tvWarningStatus,
      @NonNull TextView tvWarningTime, @NonNull RelativeLayout userInfo,
      @NonNull ImageView voiceIcon, @NonNull TextView voiceInput,
      @NonNull LinearLayout voiceWrapper) {
    // Assignments follow the parameter list. Many parameters share the same view type, so
    // arguments swapped within one type would compile without any error.
    this.root = root;
    this.addIcon = addIcon;
    this.bigImage = bigImage;
    this.bigImageWrapper = bigImageWrapper;
    this.bottom = bottom;
    this.bottomInput = bottomInput;
    this.camera = camera;
    this.coordinatorLayout = coordinatorLayout;
    this.doctorMoreConsult = doctorMoreConsult;
    this.edInput = edInput;
    this.funcBar = funcBar;
    this.imgCloseHint = imgCloseHint;
    this.imgQuickVisit = imgQuickVisit;
    this.inputBar = inputBar;
    this.inputWrapper = inputWrapper;
    this.layoutHint = layoutHint;
    this.layoutLocalFunc = layoutLocalFunc;
    this.layoutLocalPic = layoutLocalPic;
    this.layoutMenuFunc = layoutMenuFunc;
    this.layoutVideoLocal = layoutVideoLocal;
    this.layoutWarning = layoutWarning;
    this.listAssociation = listAssociation;
    this.listviewMsg = listviewMsg;
    this.picture = picture;
    this.recording = recording;
    this.relativielayoutConsult = relativielayoutConsult;
    this.tvBtn = tvBtn;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.tvSend = tvSend;
    this.tvToast = tvToast;
    this.tvWarningStatus = tvWarningStatus;
    this.tvWarningTime = tvWarningTime;
    this.userInfo = userInfo;
    this.voiceIcon = voiceIcon;
    this.voiceInput = voiceInput;
    this.voiceWrapper = voiceWrapper;
  }

  /**
   * Narrows the return type from View to RelativeLayout, letting callers use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityConsultImBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing the parent lets the inflater build layout params
    // that fit it, and attaching separately makes the inflater return the root view, not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_consult_im, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but attachToParent = true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultImBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break the error message names
    // exactly the view that was absent.
    int id;
    // A labeled block used as a forward jump. Any failed lookup breaks out to the error code below
    // the block, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.add_icon;
      // findViewById searches the root and all its descendants, so a view counts as present
      // however deeply it is nested. The result type is inferred from the local variable.
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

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

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_input;
      LinearLayout bottomInput = rootView.findViewById(id);
      if (bottomInput == null) {
        break missingId;
      }

      id = R.id.camera;
      LinearLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.doctor_more_consult;
      LinearLayout doctorMoreConsult = rootView.findViewById(id);
      if (doctorMoreConsult == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = rootView.findViewById(id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.func_bar;
      LinearLayout funcBar = rootView.findViewById(id);
      if (funcBar == null) {
        break missingId;
      }

      id = R.id.img_close_hint;
      ImageView imgCloseHint = rootView.findViewById(id);
      if (imgCloseHint == null) {
        break missingId;
      }

      id = R.id.img_quick_visit;
      ImageView imgQuickVisit = rootView.findViewById(id);
      if (imgQuickVisit == null) {
        break missingId;
      }

      id = R.id.input_bar;
      LinearLayout inputBar = rootView.findViewById(id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.input_wrapper;
      LinearLayout inputWrapper = rootView.findViewById(id);
      if (inputWrapper == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      RelativeLayout layoutHint = rootView.findViewById(id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_local_func;
      LinearLayout layoutLocalFunc = rootView.findViewById(id);
      if (layoutLocalFunc == null) {
        break missingId;
      }

      id = R.id.layout_local_pic;
      LinearLayout layoutLocalPic = rootView.findViewById(id);
      if (layoutLocalPic == null) {
        break missingId;
      }

      id = R.id.layout_menu_func;
      RelativeLayout layoutMenuFunc = rootView.findViewById(id);
      if (layoutMenuFunc == null) {
        break missingId;
      }

      id = R.id.layout_video_local;
      LinearLayout layoutVideoLocal = rootView.findViewById(id);
      if (layoutVideoLocal == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      LinearLayout layoutWarning = rootView.findViewById(id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.list_association;
      ListViewLimitCount listAssociation = rootView.findViewById(id);
      if (listAssociation == null) {
        break missingId;
      }

      id = R.id.listview_msg;
      XCPullToLoadMoreListView listviewMsg = rootView.findViewById(id);
      if (listviewMsg == null) {
        break missingId;
      }

      id = R.id.picture;
      LinearLayout picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.recording;
      RelativeLayout recording = rootView.findViewById(id);
      if (recording == null) {
        break missingId;
      }

      // Cast without a lookup, because this entry is the root itself. A root of another type
      // throws ClassCastException here, not the NullPointerException below.
      RelativeLayout relativielayoutConsult = (RelativeLayout) rootView;

      // Lookups resume after the root cast. Their order only decides which missing id is reported
      // first.
      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_warning_status;
      TextView tvWarningStatus = rootView.findViewById(id);
      if (tvWarningStatus == null) {
        break missingId;
      }

      id = R.id.tv_warning_time;
      TextView tvWarningTime = rootView.findViewById(id);
      if (tvWarningTime == null) {
        break missingId;
      }

      id = R.id.user_info;
      RelativeLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.voice_input;
      TextView voiceInput = rootView.findViewById(id);
      if (voiceInput == null) {
        break missingId;
      }

      id = R.id.voice_wrapper;
      LinearLayout voiceWrapper = rootView.findViewById(id);
      if (voiceWrapper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice, once as root and once
      // as relativielayoutConsult.
      return new ActivityConsultImBinding((RelativeLayout) rootView, addIcon, bigImage,
          bigImageWrapper, bottom, bottomInput, camera, coordinatorLayout, doctorMoreConsult,
          edInput, funcBar, imgCloseHint, imgQuickVisit, inputBar, inputWrapper, layoutHint,
          layoutLocalFunc, layoutLocalPic, layoutMenuFunc, layoutVideoLocal, layoutWarning,
          listAssociation, listviewMsg, picture, recording, relativielayoutConsult, tvBtn, tvError,
          tvHint, tvSend, tvToast, tvWarningStatus, tvWarningTime, userInfo, voiceIcon, voiceInput,
          voiceWrapper);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // add_icon is reported by a name ending in id/add_icon rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it are never attempted.
    // Fixing one id can therefore reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
