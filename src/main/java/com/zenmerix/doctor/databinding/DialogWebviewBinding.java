/*
 * Wraps the views of the dialog_webview layout: the app's CustomWebView, a title, left and right
 * text views with their container, and a progress area. Either inflate overload inflates the
 * layout and hands its root to bind, which finds seven child views by ID in order and constructs
 * the binding only if none is missing. Unlike the LinearLayout-rooted bindings, this root is a
 * RelativeLayout, and getRoot returns that same object.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;

public final class DialogWebviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layoutBtn;
    /**
     * Kept as a plain View, so any view class under this ID is accepted without a cast; callers
     * needing progress methods must cast it themselves.
     */
    @NonNull
    public final View progressBar;
    @NonNull
    public final RelativeLayout progressR1;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as the app's own CustomWebView, so the layout must use that class under this ID or the
     * cast in bind throws.
     */
    @NonNull
    public final CustomWebView webview;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public DialogWebviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutBtn, @NonNull View progressBar, @NonNull RelativeLayout progressR1, @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull CustomWebView webview) {
        this.rootView = rootView;
        this.layoutBtn = layoutBtn;
        this.progressBar = progressBar;
        this.progressR1 = progressR1;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root detached with no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false; attachToParent true then adds the root to parent,
        // which must be non-null.
        View root = inflater.inflate(R.layout.dialog_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWebviewBinding bind(@NonNull View rootView) {
        // id names the current lookup so the exception reports which view was missing; e.g. if
        // layout_btn and progress_bar are found but progress_r1 is not, id is R.id.progress_r1
        // when the throw runs.
        int id = R.id.layout_btn;
        LinearLayout layoutBtn = (LinearLayout) rootView.findViewById(R.id.layout_btn);
        if (layoutBtn != null) {
            id = R.id.progress_bar;
            View progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar != null) {
                id = R.id.progress_r1;
                RelativeLayout progressR1 = (RelativeLayout) rootView.findViewById(R.id.progress_r1);
                if (progressR1 != null) {
                    id = R.id.tv_left;
                    TextView tvLeft = (TextView) rootView.findViewById(R.id.tv_left);
                    if (tvLeft != null) {
                        id = R.id.tv_right;
                        TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
                        if (tvRight != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                            if (tvTitle != null) {
                                id = R.id.webview;
                                CustomWebView webview = (CustomWebView) rootView.findViewById(R.id.webview);
                                if (webview != null) {
                                    // The root cast throws ClassCastException unless the view
                                    // given to bind is a RelativeLayout.
                                    return new DialogWebviewBinding((RelativeLayout) rootView, layoutBtn, progressBar, progressR1, tvLeft, tvRight, tvTitle, webview);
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
