/*
 * Wraps the views of the dialog_update_version layout in one object so callers reach them through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind, which finds seven child views by ID, checks each for null in a fixed order and
 * only then calls the constructor. Every field is final and set once, so a binding always refers
 * to the tree it was built from.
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
import com.zenmerix.doctor.widgets.NumberProgressBar;

public final class DialogUpdateVersionBinding implements ViewBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final LinearLayout layoutBtns;
    /**
     * Typed as the app's own NumberProgressBar widget, so the view under this ID must be that
     * class or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final NumberProgressBar numberProgressBar;
    /**
     * The same object handed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvChangeLog;
    @NonNull
    public final TextView tvUpdateTitle;
    /**
     * Kept as a plain View, so bind accepts any view class under this ID without a cast.
     */
    @NonNull
    public final View viewLine;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public DialogUpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull LinearLayout layoutBtns, @NonNull NumberProgressBar numberProgressBar, @NonNull TextView tvChangeLog, @NonNull TextView tvUpdateTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.layoutBtns = layoutBtns;
        this.numberProgressBar = numberProgressBar;
        this.tvChangeLog = tvChangeLog;
        this.tvUpdateTitle = tvUpdateTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; parent only supplies layout parameters, and attaching
        // happens separately below, so attachToParent true needs a non-null parent or addView
        // fails.
        View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so the exception names the first
        // missing view; e.g. if btn_cancel and btn_ok are found but layout_btns is not, id is
        // R.id.layout_btns when the throw runs.
        int id = R.id.btn_cancel;
        TextView btnCancel = (TextView) rootView.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_ok;
            TextView btnOk = (TextView) rootView.findViewById(R.id.btn_ok);
            if (btnOk != null) {
                id = R.id.layout_btns;
                LinearLayout layoutBtns = (LinearLayout) rootView.findViewById(R.id.layout_btns);
                if (layoutBtns != null) {
                    id = R.id.number_progress_bar;
                    NumberProgressBar numberProgressBar = (NumberProgressBar) rootView.findViewById(R.id.number_progress_bar);
                    if (numberProgressBar != null) {
                        id = R.id.tv_change_log;
                        TextView tvChangeLog = (TextView) rootView.findViewById(R.id.tv_change_log);
                        if (tvChangeLog != null) {
                            id = R.id.tv_update_title;
                            TextView tvUpdateTitle = (TextView) rootView.findViewById(R.id.tv_update_title);
                            if (tvUpdateTitle != null) {
                                id = R.id.view_line;
                                View viewLine = rootView.findViewById(R.id.view_line);
                                if (viewLine != null) {
                                    // Reached only when all seven lookups succeed; the cast throws
                                    // ClassCastException unless the root is a LinearLayout.
                                    return new DialogUpdateVersionBinding((LinearLayout) rootView, btnCancel, btnOk, layoutBtns, numberProgressBar, tvChangeLog, tvUpdateTitle, viewLine);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
