/*
 * Exposes the views of the item_edit_tcmpp layout as final fields: an EditText, an ImageView, a
 * nested LinearLayout and seven TextViews under a LinearLayout root. bind resolves all ten
 * children in a fixed order and throws at the first one it cannot find, naming that ID. inflate
 * creates the layout and goes through the same check. Construction happens only when every lookup
 * succeeds, so each field of an instance is non-null.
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

public final class ItemEditTcmppBinding implements ViewBinding {
    @NonNull
    public final EditText editHerbWeight;
    @NonNull
    public final ImageView imgDeleteHerb;
    @NonNull
    public final LinearLayout layoutEdit;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvDecrease;
    @NonNull
    public final TextView tvHerbAlert;
    @NonNull
    public final TextView tvHerbCompany;
    @NonNull
    public final TextView tvHerbDetail;
    @NonNull
    public final TextView tvHerbName;
    @NonNull
    public final TextView tvIncrease;
    @NonNull
    public final TextView tvUnit;

    /**
     * After the root, arguments arrive in bind's lookup order. editText is editHerbWeight and
     * imageView is imgDeleteHerb. linearLayout2 is layoutEdit, not the root. textView through
     * textView7 are tvDecrease, tvHerbAlert, tvHerbCompany, tvHerbDetail, tvHerbName, tvIncrease
     * and tvUnit.
     */
    public ItemEditTcmppBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = linearLayout;
        this.editHerbWeight = editText;
        this.imgDeleteHerb = imageView;
        this.layoutEdit = linearLayout2;
        this.tvDecrease = textView;
        this.tvHerbAlert = textView2;
        this.tvHerbCompany = textView3;
        this.tvHerbDetail = textView4;
        this.tvHerbName = textView5;
        this.tvIncrease = textView6;
        this.tvUnit = textView7;
    }

    @NonNull
    public static ItemEditTcmppBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so when one returns null, the ID that failed is
        // still in i as control drops out of the nested ifs. For instance, if the first five
        // children are present and tv_herb_company is absent, i is R.id.tv_herb_company when the
        // exception is built, and the remaining four lookups are skipped.
        int i = R.id.edit_herb_weight;
        EditText editText = (EditText) view.findViewById(R.id.edit_herb_weight);
        if (editText != null) {
            i = R.id.img_delete_herb;
            ImageView imageView = (ImageView) view.findViewById(R.id.img_delete_herb);
            if (imageView != null) {
                i = R.id.layout_edit;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_edit);
                if (linearLayout != null) {
                    i = R.id.tv_decrease;
                    TextView textView = (TextView) view.findViewById(R.id.tv_decrease);
                    if (textView != null) {
                        // This ID is spelled tv_herbAlert with mixed case, and the reference must
                        // match the layout's ID exactly.
                        i = R.id.tv_herbAlert;
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_herbAlert);
                        if (textView2 != null) {
                            i = R.id.tv_herb_company;
                            TextView textView3 = (TextView) view.findViewById(R.id.tv_herb_company);
                            if (textView3 != null) {
                                i = R.id.tv_herb_detail;
                                TextView textView4 = (TextView) view.findViewById(R.id.tv_herb_detail);
                                if (textView4 != null) {
                                    i = R.id.tv_herb_name;
                                    TextView textView5 = (TextView) view.findViewById(R.id.tv_herb_name);
                                    if (textView5 != null) {
                                        i = R.id.tv_increase;
                                        TextView textView6 = (TextView) view.findViewById(R.id.tv_increase);
                                        if (textView6 != null) {
                                            i = R.id.tv_unit;
                                            TextView textView7 = (TextView) view.findViewById(R.id.tv_unit);
                                            if (textView7 != null) {
                                                // This line is reached only when all ten lookups
                                                // succeed. If the inflated root is not a
                                                // LinearLayout, the cast throws a
                                                // ClassCastException.
                                                return new ItemEditTcmppBinding((LinearLayout) view, editText, imageView, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable. It runs only on the failure path.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemEditTcmppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEditTcmppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, when given, provides layout parameters during inflation. Adding the view to
        // it happens only when z is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_edit_tcmpp, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
