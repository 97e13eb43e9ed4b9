/*
 * Holds typed references to the views of the activity_edit_notice layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind;
 * a caller can also pass an existing tree straight to bind. bind looks up fifteen child views by
 * id in a fixed order and calls the constructor only when every one is found. The first missing id
 * stops the search and is reported by name in a NullPointerException. All fields are final and set
 * once, so a binding keeps pointing at the tree it was built from.
 */
package com.zenmerix.doctor.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;

public final class ActivityEditNoticeBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the view it receives to RelativeLayout only after all lookups
     * succeed, so a root of another type fails with ClassCastException at that point.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under R.id.btn_paste and stored as an EditText, so the layout must declare an EditText
     * or a subclass there. Any other view type makes the assignment in bind throw
     * ClassCastException.
     */
    @NonNull
    public final EditText btnPaste;

    @NonNull
    public final TextView btnPreview;

    @NonNull
    public final EditText editChange;

    @NonNull
    public final GridViewForScrollview gridviewPics;

    @NonNull
    public final ImageView imgSelected;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final RelativeLayout layoutBatchMsg;

    @NonNull
    public final LinearLayout layoutBtn;

    @NonNull
    public final LinearLayout layoutEdit;

    @NonNull
    public final LinearLayout layoutHint;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final LinearLayout layoutUrl;

    @NonNull
    public final TextView tvBatch;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvSave;

    public ActivityEditNoticeBinding(@NonNull RelativeLayout rootView, @NonNull EditText btnPaste,
            @NonNull TextView btnPreview, @NonNull EditText editChange,
            @NonNull GridViewForScrollview gridviewPics, @NonNull ImageView imgSelected,
            @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutBatchMsg,
            @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutEdit,
            @NonNull LinearLayout layoutHint, @NonNull RelativeLayout layoutTitle,
            @NonNull LinearLayout layoutUrl, @NonNull TextView tvBatch, @NonNull TextView tvLabel,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.btnPaste = btnPaste;
        this.btnPreview = btnPreview;
        this.editChange = editChange;
        this.gridviewPics = gridviewPics;
        this.imgSelected = imgSelected;
        this.layoutBack = layoutBack;
        this.layoutBatchMsg = layoutBatchMsg;
        this.layoutBtn = layoutBtn;
        this.layoutEdit = layoutEdit;
        this.layoutHint = layoutHint;
        this.layoutTitle = layoutTitle;
        this.layoutUrl = layoutUrl;
        this.tvBatch = tvBatch;
        this.tvLabel = tvLabel;
        this.tvSave = tvSave;
    }

    /**
     * Returns the root as a RelativeLayout rather than a plain View, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater builds no parent-specific layout params for the root, and the
     * caller must add the returned root to a container itself.
     */
    @NonNull
    public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching with false lets the inflater build layout params that
        // suit parent without adding the view. The addView below does the attaching, so the view
        // is added only once. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_edit_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child view throws even though the root may
        // already sit inside parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a RelativeLayout containing the fifteen ids; findViewById
     * searches the root and all its descendants.
     */
    @NonNull
    public static ActivityEditNoticeBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so on any break it still holds the view that was not
        // found. The labeled block lets every failure share the single throw after it.
        missingId: {
            id = R.id.btn_paste;
            EditText btnPaste = rootView.findViewById(id);
            if (btnPaste == null) {
                break missingId;
            }

            id = R.id.btn_preview;
            TextView btnPreview = rootView.findViewById(id);
            if (btnPreview == null) {
                break missingId;
            }

            id = R.id.edit_change;
            EditText editChange = rootView.findViewById(id);
            if (editChange == null) {
                break missingId;
            }

            id = R.id.gridview_pics;
            GridViewForScrollview gridviewPics = rootView.findViewById(id);
            if (gridviewPics == null) {
                break missingId;
            }

            id = R.id.img_selected;
            ImageView imgSelected = rootView.findViewById(id);
            if (imgSelected == null) {
                break missingId;
            }

            id = R.id.layout_back;
            RelativeLayout layoutBack = rootView.findViewById(id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.layout_batch_msg;
            RelativeLayout layoutBatchMsg = rootView.findViewById(id);
            if (layoutBatchMsg == null) {
                break missingId;
            }

            id = R.id.layout_btn;
            LinearLayout layoutBtn = rootView.findViewById(id);
            if (layoutBtn == null) {
                break missingId;
            }

            id = R.id.layout_edit;
            LinearLayout layoutEdit = rootView.findViewById(id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = R.id.layout_hint;
            LinearLayout layoutHint = rootView.findViewById(id);
            if (layoutHint == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layout_url;
            LinearLayout layoutUrl = rootView.findViewById(id);
            if (layoutUrl == null) {
                break missingId;
            }

            id = R.id.tv_batch;
            TextView tvBatch = rootView.findViewById(id);
            if (tvBatch == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null views.
            return new ActivityEditNoticeBinding((RelativeLayout) rootView, btnPaste, btnPreview,
                    editChange, gridviewPics, imgSelected, layoutBack, layoutBatchMsg, layoutBtn,
                    layoutEdit, layoutHint, layoutTitle, layoutUrl, tvBatch, tvLabel, tvSave);
        }
        // Example: btn_paste and btn_preview are found but edit_change is not. The break leaves id
        // equal to R.id.edit_change, getResourceName turns it into a name of the form
        // package:id/edit_change, and the message reports only that view, even if later ids are
        // also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
