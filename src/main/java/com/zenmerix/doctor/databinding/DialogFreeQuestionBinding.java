/*
 * Holds typed references to the views of the free-question dialog: an EditText, three images and
 * two text views under a LinearLayout root. inflate builds the tree from
 * R.layout.dialog_free_question and delegates to bind. bind resolves six ids in a fixed order and
 * returns the binding when every one is found. Otherwise it throws a NullPointerException naming
 * the first absent id. No listeners are set here; callers attach behaviour through the public
 * fields.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogFreeQuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as android.widget.EditText, so a subclass placed under et_times also passes the cast
     * in bind.
     */
    @NonNull
    public final EditText etTimes;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgMinus;
    @NonNull
    public final ImageView imgPlus;
    @NonNull
    public final TextView tvQaDays;
    @NonNull
    public final TextView tvSendFree;
    public DialogFreeQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText etTimes,
            @NonNull ImageView imgClose, @NonNull ImageView imgMinus, @NonNull ImageView imgPlus,
            @NonNull TextView tvQaDays, @NonNull TextView tvSendFree) {
        // Assigns the references unchanged without checking them; bind is the path that guarantees
        // they are non-null.
        this.rootView = rootView;
        this.etTimes = etTimes;
        this.imgClose = imgClose;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.tvQaDays = tvQaDays;
        this.tvSendFree = tvSendFree;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogFreeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, leaving placement to the caller.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogFreeQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because LayoutInflater would return the parent instead of the
        // layout root when it is true, and bind needs the root.
        View root = inflater.inflate(R.layout.dialog_free_question, parent, false);
        // When attachToParent is true, parent must be non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogFreeQuestionBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that it identifies the failing view after a break.
        int id;
        // Each break jumps to the throw below, so later ids are not checked once one is absent.
        missingId: {
            id = R.id.et_times;
            // The result is cast to EditText on assignment; a view of an unrelated class under
            // et_times throws ClassCastException instead of breaking out.
            EditText etTimes = rootView.findViewById(id);
            if (etTimes == null) {
                break missingId;
            }
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.img_minus;
            ImageView imgMinus = rootView.findViewById(id);
            if (imgMinus == null) {
                break missingId;
            }
            id = R.id.img_plus;
            ImageView imgPlus = rootView.findViewById(id);
            if (imgPlus == null) {
                break missingId;
            }
            id = R.id.tv_qa_days;
            TextView tvQaDays = rootView.findViewById(id);
            if (tvQaDays == null) {
                break missingId;
            }
            id = R.id.tv_send_free;
            TextView tvSendFree = rootView.findViewById(id);
            if (tvSendFree == null) {
                break missingId;
            }
            // Reached only when all six lookups returned non-null; the root must be a LinearLayout
            // for this cast.
            return new DialogFreeQuestionBinding((LinearLayout) rootView, etTimes, imgClose, imgMinus,
                    imgPlus, tvQaDays, tvSendFree);
        }
        // Example: with et_times and img_close present but img_minus absent, id is left at
        // R.id.img_minus, and getResourceName produces its entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
