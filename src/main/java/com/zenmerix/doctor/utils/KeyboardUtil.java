/*
 * Shows, hides and checks the soft keyboard for an activity or an EditText through
 * InputMethodManager.
 */
package com.zenmerix.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {
	public  static void hideInputMethod(Activity activity)
	{
	        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	        boolean isOpen = imm.isActive();
	        // Hiding needs a window token, so nothing happens when no view in the activity has
	        // focus.
	        if( isOpen &&  activity.getCurrentFocus() != null )
	        {
	        		imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	        }
	
	}

	// 查看键盘是否在显示
	public static boolean isSoftInputShow(Activity activity) {
		// 判断view是否为空
		View view = activity.getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// Visibility is inferred: true when the input method is active and the window has a
			// focused view, not from the keyboard's own state.
			if (inputmanger.isActive() && activity.getWindow().getCurrentFocus() != null) {
				return true;
			} else {
				return false;
			}

		}
		return false;

	}

	/**
	 * 弹出软键盘
	 * 
	 * @param editText
	 * @param context
	 */
	public static void openKeybord(EditText editText, Context context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
		// Both calls pass SHOW_FORCED, so the keyboard stays up until it is hidden explicitly, not
		// just until focus moves.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
