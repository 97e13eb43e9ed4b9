/*
 * Holds the Context, an optional progress dialog and a CompositeDisposable for presenters to
 * share; destroy clears those disposables.
 */
package com.zenmerix.mvp.function.base;

import android.app.Activity;
import android.content.Context;

import com.zenmerix.basemodule.dialog.CustomProgressDialog;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter {
    public Context context;

    public CustomProgressDialog dialog;

    public CompositeDisposable compositeDisposable;

    public BasePresenter() {
    }

    public BasePresenter(Context context) {
        if (context != null) {
            this.context = context;
            // Only an Activity context gets a dialog; any other context leaves dialog null.
            if (context instanceof Activity) {
                this.dialog = new CustomProgressDialog(context);
            }
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    public void destroy() {
        if (compositeDisposable != null) {
            // clear keeps the container usable for later subscriptions.
            compositeDisposable.clear();
        }
    }
}
