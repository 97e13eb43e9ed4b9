/*
 * Wraps the views of the dialog_upgrade_plan layout in one object, giving typed access to its
 * buttons, price grid, close icon, radio group with its two radio buttons, and two titles. Either
 * inflate overload builds the view tree and passes its root to bind, which finds nine child views
 * by ID in a fixed order, stops at the first null and otherwise hands them all to the constructor.
 * The fields are final and set once, and getRoot returns the LinearLayout that bind received.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogUpgradePlanBinding implements ViewBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final GridView gridviewPrices;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Like radioOk, found by searching the whole root tree, not only inside radioGroup, so bind
     * does not check that the two buttons belong to that group.
     */
    @NonNull
    public final RadioButton radioNo;
    @NonNull
    public final RadioButton radioOk;
    /**
     * The object passed to bind, cast to LinearLayout; getRoot returns it as is.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTitlePrice;
    @NonNull
    public final TextView tvUpgradeTitle;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public DialogUpgradePlanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull GridView gridviewPrices, @NonNull ImageView imgClose, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo, @NonNull RadioButton radioOk, @NonNull TextView tvTitlePrice, @NonNull TextView tvUpgradeTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.gridviewPrices = gridviewPrices;
        this.imgClose = imgClose;
        this.radioGroup = radioGroup;
        this.radioNo = radioNo;
        this.radioOk = radioOk;
        this.tvTitlePrice = tvTitlePrice;
        this.tvUpgradeTitle = tvUpgradeTitle;
    }

    @NonNull
    public static DialogUpgradePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root is detached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpgradePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only shapes the layout parameters; when
        // attachToParent is true the root is added afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_upgrade_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpgradePlanBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the exception below names exactly the view that was
        // missing; e.g. if the first six lookups succeed and radio_ok returns null, the message is
        // built from R.id.radio_ok.
        int id = R.id.btn_cancel;
        TextView btnCancel = (TextView) rootView.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_ok;
            TextView btnOk = (TextView) rootView.findViewById(R.id.btn_ok);
            if (btnOk != null) {
                id = R.id.gridview_prices;
                GridView gridviewPrices = (GridView) rootView.findViewById(R.id.gridview_prices);
                if (gridviewPrices != null) {
                    id = R.id.img_close;
                    ImageView imgClose = (ImageView) rootView.findViewById(R.id.img_close);
                    if (imgClose != null) {
                        id = R.id.radio_group;
                        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radio_group);
                        if (radioGroup != null) {
                            id = R.id.radio_no;
                            RadioButton radioNo = (RadioButton) rootView.findViewById(R.id.radio_no);
                            if (radioNo != null) {
                                id = R.id.radio_ok;
                                RadioButton radioOk = (RadioButton) rootView.findViewById(R.id.radio_ok);
                                if (radioOk != null) {
                                    id = R.id.tv_title_price;
                                    TextView tvTitlePrice = (TextView) rootView.findViewById(R.id.tv_title_price);
                                    if (tvTitlePrice != null) {
                                        id = R.id.tv_upgrade_title;
                                        TextView tvUpgradeTitle = (TextView) rootView.findViewById(R.id.tv_upgrade_title);
                                        if (tvUpgradeTitle != null) {
                                            // Each child cast above and this root cast throw
                                            // ClassCastException if the layout uses a different
                                            // view class under that ID.
                                            return new DialogUpgradePlanBinding((LinearLayout) rootView, btnCancel, btnOk, gridviewPrices, imgClose, radioGroup, radioNo, radioOk, tvTitlePrice, tvUpgradeTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID held in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
