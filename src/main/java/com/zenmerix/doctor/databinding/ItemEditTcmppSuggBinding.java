/*
 * Binds the item_edit_tcmpp_sugg layout: a LinearLayout root with three TextViews found by ID.
 * bind looks them up in order and builds the holder only when all three exist; otherwise it throws
 * a NullPointerException naming the first missing ID. Both inflate overloads funnel into bind, so
 * the same check applies to freshly inflated views.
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

public final class ItemEditTcmppSuggBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvHerbCompany;
    @NonNull
    public final TextView tvSuggDetail;
    @NonNull
    public final TextView tvSuggTitle;

    /**
     * textView, textView2 and textView3 map to tvHerbCompany, tvSuggDetail and tvSuggTitle, which
     * is the lookup order in bind.
     */
    public ItemEditTcmppSuggBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.tvHerbCompany = textView;
        this.tvSuggDetail = textView2;
        this.tvSuggTitle = textView3;
    }

    @NonNull
    public static ItemEditTcmppSuggBinding bind(@NonNull View view) {
        // i starts at the first ID and advances before each later lookup. If tv_herb_company and
        // tv_sugg_detail are found but tv_sugg_title is not, i ends as R.id.tv_sugg_title and the
        // exception names that view.
        int i = R.id.tv_herb_company;
        TextView textView = (TextView) view.findViewById(R.id.tv_herb_company);
        if (textView != null) {
            i = R.id.tv_sugg_detail;
            TextView textView2 = (TextView) view.findViewById(R.id.tv_sugg_detail);
            if (textView2 != null) {
                i = R.id.tv_sugg_title;
                TextView textView3 = (TextView) view.findViewById(R.id.tv_sugg_title);
                if (textView3 != null) {
                    return new ItemEditTcmppSuggBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemEditTcmppSuggBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEditTcmppSuggBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and then calling addView only when z is true keeps
        // attachment under the caller's control. A true z requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_edit_tcmpp_sugg, viewGroup, false);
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
