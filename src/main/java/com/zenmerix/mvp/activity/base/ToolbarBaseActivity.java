/*
 * Gives toolbar-driven screens default behaviour: the left toolbar action closes the screen and
 * the right action does nothing. Static helpers start other activities, and instance helpers show
 * or hide the soft keyboard for whichever view currently has focus.
 */
package com.zenmerix.mvp.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.mvp.widgets.XLToolbar;

public class ToolbarBaseActivity extends BaseActivity implements XLToolbar.ToolbarInterface {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void jumpIntent(Context context, Class<?> clz) {
        context.startActivity(new Intent(context, clz));
    }

    /**
     * The context must be an Activity, because it is cast to one to start for a result; the result
     * then arrives in that activity's onActivityResult with requestCode.
     */
    public static void jumpIntentForResult(Context context, int requestCode, Bundle options, Class<?> clz) {
        Intent intent = new Intent(context, clz);
        intent.putExtras(options);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void leftOption() {
        finish();
    }

    @Override
    public void rightOption(View view) {
    }

    /**
     * Does nothing unless the input method manager is active and some view holds focus;
     * SHOW_IMPLICIT asks for the keyboard without forcing it.
     */
    public void showInputMethod() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive() && getCurrentFocus() != null)
            inputMethodManager.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void hideInputMethod() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive() && getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
}
