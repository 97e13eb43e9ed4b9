/*
 * Gives typed access to the views of the herb all-in dialog layout through final fields under a
 * LinearLayout root: two text views used as buttons, two images, two nested containers, a ListView
 * and two more text views. inflate builds the tree from R.layout.dialog_herb_allin and hands it to
 * bind, which can also take a tree the caller already holds. bind resolves nine ids in order and
 * returns a binding only if every one is present. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * Every field is set once in the constructor and refers into the single view tree rooted at
 * rootView.
 */
public final class DialogHerbAllinBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Held as TextView, so a Button under btn_cancel also matches, since Button is a subclass of
     * TextView.
     */
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgRight;
    /**
     * A LinearLayout, while the neighbouring layoutCurrPharm is a RelativeLayout; the layout must
     * use these classes, or subclasses of them, under those ids.
     */
    @NonNull
    public final LinearLayout layoutCurrContent;
    @NonNull
    public final RelativeLayout layoutCurrPharm;
    /**
     * A standard android.widget.ListView, which shows no rows until the caller sets an adapter on
     * it.
     */
    @NonNull
    public final ListView lvAllin;
    @NonNull
    public final TextView tvAllinHint;
    @NonNull
    public final TextView tvPharmTitle;
    public DialogHerbAllinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnOk, @NonNull ImageView imgClose, @NonNull ImageView imgRight,
            @NonNull LinearLayout layoutCurrContent, @NonNull RelativeLayout layoutCurrPharm,
            @NonNull ListView lvAllin, @NonNull TextView tvAllinHint,
            @NonNull TextView tvPharmTitle) {
        // Assigns the arguments unchanged; building the object through bind is what ensures none
        // is null.
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.imgClose = imgClose;
        this.imgRight = imgRight;
        this.layoutCurrContent = layoutCurrContent;
        this.layoutCurrPharm = layoutCurrPharm;
        this.lvAllin = lvAllin;
        this.tvAllinHint = tvAllinHint;
        this.tvPharmTitle = tvPharmTitle;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root given to the constructor.
        return rootView;
    }
    @NonNull
    public static DialogHerbAllinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogHerbAllinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because LayoutInflater would otherwise return the parent, while
        // bind needs the layout root.
        View root = inflater.inflate(R.layout.dialog_herb_allin, parent, false);
        // When attachToParent is true, parent must be non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogHerbAllinBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the throw after the block can name it.
        int id;
        // Any break skips the return below and leaves id at the first id that was not found.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.img_right;
            ImageView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }
            id = R.id.layout_curr_content;
            LinearLayout layoutCurrContent = rootView.findViewById(id);
            if (layoutCurrContent == null) {
                break missingId;
            }
            id = R.id.layout_curr_pharm;
            RelativeLayout layoutCurrPharm = rootView.findViewById(id);
            if (layoutCurrPharm == null) {
                break missingId;
            }
            id = R.id.lv_allin;
            // The result is cast to ListView on assignment; a view of an unrelated class under
            // lv_allin throws ClassCastException rather than breaking out.
            ListView lvAllin = rootView.findViewById(id);
            if (lvAllin == null) {
                break missingId;
            }
            id = R.id.tv_allin_hint;
            TextView tvAllinHint = rootView.findViewById(id);
            if (tvAllinHint == null) {
                break missingId;
            }
            id = R.id.tv_pharm_title;
            TextView tvPharmTitle = rootView.findViewById(id);
            if (tvPharmTitle == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned non-null; the root must be a
            // LinearLayout for this cast.
            return new DialogHerbAllinBinding((LinearLayout) rootView, btnCancel, btnOk, imgClose,
                    imgRight, layoutCurrContent, layoutCurrPharm, lvAllin, tvAllinHint,
                    tvPharmTitle);
        }
        // Example: if btn_cancel and btn_ok resolve but img_close does not, the third break leaves
        // id at R.id.img_close, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
