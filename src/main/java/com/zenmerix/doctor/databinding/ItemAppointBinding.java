/*
 * Holds typed references to the item_appoint layout: a RelativeLayout root and nine child views,
 * including a GridViewForScrollview and a HeadTagTextView from the app's widgets package. The
 * inflate overloads build the tree from the layout resource and pass it to bind. bind runs nine
 * lookups in a fixed order and constructs the holder only once all nine succeed, so an instance
 * returned by bind has every field set.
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
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.HeadTagTextView;

public final class ItemAppointBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final GridViewForScrollview gridviewBook;

    @NonNull
    public final RelativeLayout layoutBtns;

    @NonNull
    public final LinearLayout layoutList;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvHosAddr;

    @NonNull
    public final HeadTagTextView tvHosTitle;

    @NonNull
    public final TextView tvPause;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;

    public ItemAppointBinding(@NonNull RelativeLayout rootView,
            @NonNull GridViewForScrollview gridviewBook, @NonNull RelativeLayout layoutBtns,
            @NonNull LinearLayout layoutList, @NonNull TextView tvDel, @NonNull TextView tvEdit,
            @NonNull TextView tvHosAddr, @NonNull HeadTagTextView tvHosTitle,
            @NonNull TextView tvPause, @NonNull View viewLine) {
        this.rootView = rootView;
        this.gridviewBook = gridviewBook;
        this.layoutBtns = layoutBtns;
        this.layoutList = layoutList;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
        this.tvHosAddr = tvHosAddr;
        this.tvHosTitle = tvHosTitle;
        this.tvPause = tvPause;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root with its RelativeLayout type, narrowing the View return type that the
        // ViewBinding interface declares.
        return rootView;
    }

    @NonNull
    public static ItemAppointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply the root's layout
        // parameters; addView then attaches the same view when asked. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_appoint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppointBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // Lookup order decides which ID is reported: if tv_del and tv_pause are both absent,
            // the exception names only tv_del, since it is checked first.
            id = R.id.gridview_book;
            GridViewForScrollview gridviewBook = rootView.findViewById(id);
            if (gridviewBook == null) {
                break missingId;
            }

            id = R.id.layout_btns;
            RelativeLayout layoutBtns = rootView.findViewById(id);
            if (layoutBtns == null) {
                break missingId;
            }

            id = R.id.layout_list;
            LinearLayout layoutList = rootView.findViewById(id);
            if (layoutList == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_hos_addr;
            TextView tvHosAddr = rootView.findViewById(id);
            if (tvHosAddr == null) {
                break missingId;
            }

            id = R.id.tv_hos_title;
            HeadTagTextView tvHosTitle = rootView.findViewById(id);
            if (tvHosTitle == null) {
                break missingId;
            }

            id = R.id.tv_pause;
            TextView tvPause = rootView.findViewById(id);
            if (tvPause == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is not a
            // RelativeLayout, even though every child was found.
            return new ItemAppointBinding((RelativeLayout) rootView, gridviewBook, layoutBtns,
                    layoutList, tvDel, tvEdit, tvHosAddr, tvHosTitle, tvPause, viewLine);
        }
        // id still holds the last ID assigned before the break, so it names the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
