/*
 * Wraps the consultation chat screen's inflated layout and hands callers typed references to its
 * views. Callers either inflate the layout and bind it in one step, or pass an already-inflated
 * root to bind. bind resolves every required child by ID, in a fixed order, before the binding
 * object exists. If any child is absent it throws at once, so a half-filled binding never escapes.
 * Once built, the binding is only a holder of final fields; it keeps no other state and never
 * looks views up again.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.chat.widget.FunctionContainer;
import com.zenmerix.im.widget.XCPullToLoadMoreListView;
import com.zenmerix.doctor.views.DragFloatRightBtn;

/** Binding for {@code activity_consult_im}. */
public final class ActivityConsultImBinding implements ViewBinding {
	/**
	 * Top view of the layout, returned by getRoot; bind puts this same RelativeLayout in
	 * relativielayoutConsult too, so the two fields always point at one object.
	 */
	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final LinearLayout bottom;

	@NonNull
	public final LinearLayout bottomInput;

	@NonNull
	public final DragFloatRightBtn btnNotification;

	/**
	 * Holds the stub itself, not what it inflates; the platform's ViewStub.inflate swaps the stub
	 * out of its parent, so after that call this reference is detached and the new view comes from
	 * inflate's return value.
	 */
	@NonNull
	public final ViewStub containerAlertPatient;

	@NonNull
	public final ViewStub containerVideo;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	@NonNull
	public final EditText edInput;

	@NonNull
	public final FunctionContainer fcv;

	@NonNull
	public final ImageView imgCloseHint;

	@NonNull
	public final ImageView imgRedMenu;

	@NonNull
	public final ImageView imgShowMenu;

	@NonNull
	public final LinearLayout inputBar;

	@NonNull
	public final LinearLayout inputWrapper;

	@NonNull
	public final RelativeLayout layoutAppointInfo;

	@NonNull
	public final RelativeLayout layoutHint;

	@NonNull
	public final RelativeLayout layoutMenuFunc;

	@NonNull
	public final RelativeLayout layoutShowMenu;

	@NonNull
	public final RelativeLayout layoutTopAlert;

	@NonNull
	public final LinearLayout layoutWarning;

	@NonNull
	public final XCPullToLoadMoreListView listviewMsg;

	@NonNull
	public final RelativeLayout recording;

	/**
	 * Not looked up by ID: bind fills it by casting the root view, so it is identical to root.
	 */
	@NonNull
	public final RelativeLayout relativielayoutConsult;

	@NonNull
	public final TextView tvAppointInfo;

	@NonNull
	public final TextView tvAppointOperation;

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

	/**
	 * Stores views that are already resolved and checks none of them; the non-null contract holds
	 * because bind calls this only after every lookup has succeeded.
	 */
	public ActivityConsultImBinding(@NonNull RelativeLayout root, @NonNull LinearLayout bottom,
			@NonNull LinearLayout bottomInput, @NonNull DragFloatRightBtn btnNotification,
			@NonNull ViewStub containerAlertPatient, @NonNull ViewStub containerVideo,
			@NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText edInput,
			@NonNull FunctionContainer fcv, @NonNull ImageView imgCloseHint,
			@NonNull ImageView imgRedMenu, @NonNull ImageView imgShowMenu,
			@NonNull LinearLayout inputBar, @NonNull LinearLayout inputWrapper,
			@NonNull RelativeLayout layoutAppointInfo, @NonNull RelativeLayout layoutHint,
			@NonNull RelativeLayout layoutMenuFunc, @NonNull RelativeLayout layoutShowMenu,
			@NonNull RelativeLayout layoutTopAlert, @NonNull LinearLayout layoutWarning,
			@NonNull XCPullToLoadMoreListView listviewMsg, @NonNull RelativeLayout recording,
			@NonNull RelativeLayout relativielayoutConsult, @NonNull TextView tvAppointInfo,
			@NonNull TextView tvAppointOperation, @NonNull TextView tvBtn, @NonNull TextView tvError,
			@NonNull TextView tvHint, @NonNull TextView tvSend, @NonNull TextView tvToast,
			@NonNull TextView tvWarningStatus, @NonNull TextView tvWarningTime,
			@NonNull RelativeLayout userInfo, @NonNull ImageView voiceIcon,
			@NonNull TextView voiceInput, @NonNull LinearLayout voiceWrapper) {
		this.root = root;
		this.bottom = bottom;
		this.bottomInput = bottomInput;
		this.btnNotification = btnNotification;
		this.containerAlertPatient = containerAlertPatient;
		this.containerVideo = containerVideo;
		this.coordinatorLayout = coordinatorLayout;
		this.edInput = edInput;
		this.fcv = fcv;
		this.imgCloseHint = imgCloseHint;
		this.imgRedMenu = imgRedMenu;
		this.imgShowMenu = imgShowMenu;
		this.inputBar = inputBar;
		this.inputWrapper = inputWrapper;
		this.layoutAppointInfo = layoutAppointInfo;
		this.layoutHint = layoutHint;
		this.layoutMenuFunc = layoutMenuFunc;
		this.layoutShowMenu = layoutShowMenu;
		this.layoutTopAlert = layoutTopAlert;
		this.layoutWarning = layoutWarning;
		this.listviewMsg = listviewMsg;
		this.recording = recording;
		this.relativielayoutConsult = relativielayoutConsult;
		this.tvAppointInfo = tvAppointInfo;
		this.tvAppointOperation = tvAppointOperation;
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

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static ActivityConsultImBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityConsultImBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.activity_consult_im, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@NonNull
	public static ActivityConsultImBinding bind(@NonNull View rootView) {
		// Declared outside the block and set just before each lookup, so after a break it still
		// holds the ID of the view that was missing.
		int id;
		missingId: {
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

			id = R.id.btn_notification;
			DragFloatRightBtn btnNotification = rootView.findViewById(id);
			if (btnNotification == null) {
				break missingId;
			}

			id = R.id.container_alert_patient;
			ViewStub containerAlertPatient = rootView.findViewById(id);
			if (containerAlertPatient == null) {
				break missingId;
			}

			id = R.id.container_video;
			ViewStub containerVideo = rootView.findViewById(id);
			if (containerVideo == null) {
				break missingId;
			}

			id = R.id.coordinatorLayout;
			CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
			if (coordinatorLayout == null) {
				break missingId;
			}

			id = R.id.ed_input;
			EditText edInput = rootView.findViewById(id);
			if (edInput == null) {
				break missingId;
			}

			id = R.id.fcv;
			FunctionContainer fcv = rootView.findViewById(id);
			if (fcv == null) {
				break missingId;
			}

			id = R.id.img_close_hint;
			ImageView imgCloseHint = rootView.findViewById(id);
			if (imgCloseHint == null) {
				break missingId;
			}

			id = R.id.img_red_menu;
			ImageView imgRedMenu = rootView.findViewById(id);
			if (imgRedMenu == null) {
				break missingId;
			}

			id = R.id.img_show_menu;
			ImageView imgShowMenu = rootView.findViewById(id);
			if (imgShowMenu == null) {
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

			id = R.id.layout_appoint_info;
			RelativeLayout layoutAppointInfo = rootView.findViewById(id);
			if (layoutAppointInfo == null) {
				break missingId;
			}

			id = R.id.layout_hint;
			RelativeLayout layoutHint = rootView.findViewById(id);
			if (layoutHint == null) {
				break missingId;
			}

			id = R.id.layout_menu_func;
			RelativeLayout layoutMenuFunc = rootView.findViewById(id);
			if (layoutMenuFunc == null) {
				break missingId;
			}

			id = R.id.layout_show_menu;
			RelativeLayout layoutShowMenu = rootView.findViewById(id);
			if (layoutShowMenu == null) {
				break missingId;
			}

			id = R.id.layout_top_alert;
			RelativeLayout layoutTopAlert = rootView.findViewById(id);
			if (layoutTopAlert == null) {
				break missingId;
			}

			id = R.id.layout_warning;
			LinearLayout layoutWarning = rootView.findViewById(id);
			if (layoutWarning == null) {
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

			// The root is cast, not searched for; a root that is not a RelativeLayout throws
			// ClassCastException here, before the lookups after this line run.
			RelativeLayout relativielayoutConsult = (RelativeLayout) rootView;

			id = R.id.tv_appoint_info;
			TextView tvAppointInfo = rootView.findViewById(id);
			if (tvAppointInfo == null) {
				break missingId;
			}

			id = R.id.tv_appoint_operation;
			TextView tvAppointOperation = rootView.findViewById(id);
			if (tvAppointOperation == null) {
				break missingId;
			}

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

			// The root appears twice in this argument list, once as root and once through
			// relativielayoutConsult, which was cast from the same view.
			return new ActivityConsultImBinding((RelativeLayout) rootView, bottom, bottomInput,
					btnNotification, containerAlertPatient, containerVideo, coordinatorLayout,
					edInput, fcv, imgCloseHint, imgRedMenu, imgShowMenu, inputBar, inputWrapper,
					layoutAppointInfo, layoutHint, layoutMenuFunc, layoutShowMenu, layoutTopAlert,
					layoutWarning, listviewMsg, recording, relativielayoutConsult, tvAppointInfo,
					tvAppointOperation, tvBtn, tvError, tvHint, tvSend, tvToast, tvWarningStatus,
					tvWarningTime, userInfo, voiceIcon, voiceInput, voiceWrapper);
		}
		// Turns the failing ID into its resource name; for example, if tv_send came back null, id
		// still equals R.id.tv_send and the message ends with id/tv_send.
		String missingId = rootView.getResources().getResourceName(id);
		// A mismatch between the layout and this binding therefore fails here at bind time, naming
		// the first missing view, and does not show up later as a null dereference somewhere else.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
