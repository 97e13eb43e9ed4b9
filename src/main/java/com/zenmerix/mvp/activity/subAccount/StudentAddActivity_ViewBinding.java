/*
 * Connects StudentAddActivity's annotated fields and handlers to its layout: each view is looked
 * up by id under the source view and cast to the field's type. The phone field gets a TextWatcher
 * that forwards onTextChanged to telTextChanged, and the complete, primary and advanced views get
 * debounced click listeners. The bound strings are read from the source context's resources.
 * unbind nulls the view fields, detaches the watcher and click listeners kept in the private
 * fields, and clears target, so a second call throws IllegalStateException.
 */
package com.zenmerix.mvp.activity.subAccount;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.VerificationCodeView;

public class StudentAddActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private StudentAddActivity target;

    /**
     * Kept so unbind can detach exactly the watcher added here.
     */
    private View telView;
    private TextWatcher telWatcher;
    /**
     * Views given click listeners, kept so unbind can reset them.
     */
    private View completeView;
    private View primaryView;
    private View advancedView;

    @UiThread
    public StudentAddActivity_ViewBinding(StudentAddActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentAddActivity_ViewBinding(final StudentAddActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent, and the quoted text names the field in
        // that error.
        target.edStudentName = Utils.findRequiredViewAsType(source, R.id.ed_student_name, "field 'edStudentName'", EditText.class);
        // The view is found once and shared by the field assignment and the watcher registration.
        view = Utils.findRequiredView(source, R.id.ed_student_tel, "field 'edStudentTel' and method 'telTextChanged'");
        target.edStudentTel = Utils.castView(view, R.id.ed_student_tel, "field 'edStudentTel'", EditText.class);
        telView = view;
        telWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the onTextChanged phase is forwarded, matching the TEXT_CHANGED callback
                // declared on telTextChanged.
                target.telTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(telWatcher);
        target.edVerificationCode = Utils.findRequiredViewAsType(source, R.id.ed_verification_code, "field 'edVerificationCode'", EditText.class);
        target.tvGetVerification = Utils.findRequiredViewAsType(source, R.id.tv_get_verification, "field 'tvGetVerification'", VerificationCodeView.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'complete'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        completeView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // call complete twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.complete();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_primary, "field 'tvPrimary' and method 'choosePermissions'");
        target.tvPrimary = Utils.castView(view, R.id.tv_primary, "field 'tvPrimary'", TextView.class);
        primaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both permission views share choosePermissions, which switches on the clicked
                // view's id.
                target.choosePermissions(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_advanced, "field 'tvAdvanced' and method 'choosePermissions'");
        target.tvAdvanced = Utils.castView(view, R.id.tv_advanced, "field 'tvAdvanced'", TextView.class);
        advancedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choosePermissions(p0);
            }
        });
        target.layoutPrimacy = Utils.findRequiredViewAsType(source, R.id.layout_primacy, "field 'layoutPrimacy'", LinearLayout.class);
        target.layoutAdvance = Utils.findRequiredViewAsType(source, R.id.layout_advance, "field 'layoutAdvance'", LinearLayout.class);

        // Strings come from the source view's context, so they follow its resources and locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strAddSuccess = res.getString(R.string.addStudentAccountSuccess);
        target.toastVerificationCodeStudent = res.getString(R.string.toastVerificationCodeStudent);
        target.titleAuthorization = res.getString(R.string.titleAuthorization);
        target.noAuthorization = res.getString(R.string.noAuthorization);
        target.sureAuthorization = res.getString(R.string.sureAuthorization);
        target.noSave = res.getString(R.string.noSave);
        target.saveExit = res.getString(R.string.saveExit);
        target.saveOrNot = res.getString(R.string.saveOrNot);
        target.hintStudentName = res.getString(R.string.hintStudentName);
        target.hintStudentTel = res.getString(R.string.hintStudentTel);
        target.hintVerificationCode = res.getString(R.string.hintVerificationCode);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentAddActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edStudentName = null;
        target.edStudentTel = null;
        target.edVerificationCode = null;
        target.tvGetVerification = null;
        target.tvComplete = null;
        target.tvPrimary = null;
        target.tvAdvanced = null;
        target.layoutPrimacy = null;
        target.layoutAdvance = null;

        ((TextView) telView).removeTextChangedListener(telWatcher);
        telWatcher = null;
        telView = null;

        completeView.setOnClickListener(null);
        completeView = null;
        primaryView.setOnClickListener(null);
        primaryView = null;
        advancedView.setOnClickListener(null);
        advancedView = null;
    }
}
