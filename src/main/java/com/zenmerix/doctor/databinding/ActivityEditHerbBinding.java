/*
 * Holds direct references to the views of the activity_edit_herb layout, including three ViewStub
 * placeholders and a nested binding for an included no-result layout. Both inflate methods end in
 * bind. bind takes the root itself as one of the fields, looks up the remaining views by id in a
 * fixed order, and fails on the first absent one with a NullPointerException naming it. The
 * included layout is found as a plain view and handed to LayoutNoResultBinding.bind, which
 * resolves that layout's own views.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensatia.basemodule.databinding.LayoutNoResultBinding;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.CustomScrollView;
import com.zenmerix.doctor.views.HerbViewGroup;
import com.zenmerix.doctor.widgets.SpecificationBtn;

public final class ActivityEditHerbBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Always the same object as rootView, because bind assigns the cast root to both; no lookup
     * can fail for it.
     */
    @NonNull
    public final RelativeLayout activityEditHerb;

    /**
     * A ViewStub replaces itself in the hierarchy when inflated, so this field keeps pointing at
     * the stub; views made by inflating it must be taken from the inflate result, not from this
     * binding. The same holds for layoutCommonDrugs and numkeyboard.
     */
    @NonNull
    public final ViewStub alphakeyboard;

    @NonNull
    public final TextView btnDrugStore;

    @NonNull
    public final TextView btnKeyboard;

    @NonNull
    public final RelativeLayout keybord;

    @NonNull
    public final LinearLayout layoutBottomBtns;

    @NonNull
    public final ViewStub layoutCommonDrugs;

    /**
     * A nested binding rather than a view, so callers reach the included layout's views through
     * its fields.
     */
    @NonNull
    public final LayoutNoResultBinding layoutError;

    @NonNull
    public final LinearLayout layoutSugg;

    @NonNull
    public final ViewStub numkeyboard;

    @NonNull
    public final CustomScrollView scrollViewHerb;

    @NonNull
    public final HorizontalScrollView scrollViewSugg;

    @NonNull
    public final LinearLayout suggherbs;

    /**
     * Declared as LinearLayout here, although other layouts bind the same toolbar id to toolbar
     * widgets; the type follows this layout, and the cast in bind enforces it.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final SpecificationBtn tvBulk;

    @NonNull
    public final TextView tvChooseSuggAlert;

    @NonNull
    public final SpecificationBtn tvMinipack;

    @NonNull
    public final HerbViewGroup viewGroupHerb;

    public ActivityEditHerbBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityEditHerb, @NonNull ViewStub alphakeyboard,
            @NonNull TextView btnDrugStore, @NonNull TextView btnKeyboard,
            @NonNull RelativeLayout keybord, @NonNull LinearLayout layoutBottomBtns,
            @NonNull ViewStub layoutCommonDrugs, @NonNull LayoutNoResultBinding layoutError,
            @NonNull LinearLayout layoutSugg, @NonNull ViewStub numkeyboard,
            @NonNull CustomScrollView scrollViewHerb, @NonNull HorizontalScrollView scrollViewSugg,
            @NonNull LinearLayout suggherbs, @NonNull LinearLayout toolbar,
            @NonNull SpecificationBtn tvBulk, @NonNull TextView tvChooseSuggAlert,
            @NonNull SpecificationBtn tvMinipack, @NonNull HerbViewGroup viewGroupHerb) {
        this.rootView = rootView;
        this.activityEditHerb = activityEditHerb;
        this.alphakeyboard = alphakeyboard;
        this.btnDrugStore = btnDrugStore;
        this.btnKeyboard = btnKeyboard;
        this.keybord = keybord;
        this.layoutBottomBtns = layoutBottomBtns;
        this.layoutCommonDrugs = layoutCommonDrugs;
        this.layoutError = layoutError;
        this.layoutSugg = layoutSugg;
        this.numkeyboard = numkeyboard;
        this.scrollViewHerb = scrollViewHerb;
        this.scrollViewSugg = scrollViewSugg;
        this.suggherbs = suggherbs;
        this.toolbar = toolbar;
        this.tvBulk = tvBulk;
        this.tvChooseSuggAlert = tvChooseSuggAlert;
        this.tvMinipack = tvMinipack;
        this.viewGroupHerb = viewGroupHerb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditHerbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the root is then added with
     * parent.addView; bind always receives the inflated root, not the parent.
     */
    @NonNull
    public static ActivityEditHerbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_herb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditHerbBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception naming its id.
        int id;
        missingId: {
            // The root is taken as is, with no findViewById, so it can never be the reported
            // missing id; the cast still throws a ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout activityEditHerb = (RelativeLayout) rootView;

            // The stubs must still be in the tree when bind runs: an inflated ViewStub is removed
            // from its parent, so the lookup for its id can come back null and end bind with the
            // missing-view error.
            id = R.id.alphakeyboard;
            ViewStub alphakeyboard = (ViewStub) rootView.findViewById(id);
            if (alphakeyboard == null) {
                break missingId;
            }

            id = R.id.btn_drug_store;
            TextView btnDrugStore = (TextView) rootView.findViewById(id);
            if (btnDrugStore == null) {
                break missingId;
            }

            id = R.id.btn_keyboard;
            TextView btnKeyboard = (TextView) rootView.findViewById(id);
            if (btnKeyboard == null) {
                break missingId;
            }

            id = R.id.keybord;
            RelativeLayout keybord = (RelativeLayout) rootView.findViewById(id);
            if (keybord == null) {
                break missingId;
            }

            id = R.id.layout_bottom_btns;
            LinearLayout layoutBottomBtns = (LinearLayout) rootView.findViewById(id);
            if (layoutBottomBtns == null) {
                break missingId;
            }

            id = R.id.layout_common_drugs;
            ViewStub layoutCommonDrugs = (ViewStub) rootView.findViewById(id);
            if (layoutCommonDrugs == null) {
                break missingId;
            }

            id = R.id.layout_error;
            // Looked up only as a View because its concrete class is set by the included layout;
            // the typed views inside it are resolved by the nested bind in the next step.
            View layoutError = rootView.findViewById(id);
            if (layoutError == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so any exception from the nested bind
            // surfaces before layout_sugg and the later ids are checked.
            LayoutNoResultBinding binding_layoutError = LayoutNoResultBinding.bind(layoutError);

            id = R.id.layout_sugg;
            LinearLayout layoutSugg = (LinearLayout) rootView.findViewById(id);
            if (layoutSugg == null) {
                break missingId;
            }

            id = R.id.numkeyboard;
            ViewStub numkeyboard = (ViewStub) rootView.findViewById(id);
            if (numkeyboard == null) {
                break missingId;
            }

            // The R.id constants must match the layout's ids exactly, including mixed styles such
            // as scrollView_herb and viewGroup_herb, so renaming an id in the layout means
            // changing the constant used here.
            id = R.id.scrollView_herb;
            CustomScrollView scrollViewHerb = (CustomScrollView) rootView.findViewById(id);
            if (scrollViewHerb == null) {
                break missingId;
            }

            id = R.id.scrollView_sugg;
            HorizontalScrollView scrollViewSugg = (HorizontalScrollView) rootView.findViewById(id);
            if (scrollViewSugg == null) {
                break missingId;
            }

            id = R.id.suggherbs;
            LinearLayout suggherbs = (LinearLayout) rootView.findViewById(id);
            if (suggherbs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = (LinearLayout) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_bulk;
            SpecificationBtn tvBulk = (SpecificationBtn) rootView.findViewById(id);
            if (tvBulk == null) {
                break missingId;
            }

            id = R.id.tv_choose_sugg_alert;
            TextView tvChooseSuggAlert = (TextView) rootView.findViewById(id);
            if (tvChooseSuggAlert == null) {
                break missingId;
            }

            id = R.id.tv_minipack;
            SpecificationBtn tvMinipack = (SpecificationBtn) rootView.findViewById(id);
            if (tvMinipack == null) {
                break missingId;
            }

            id = R.id.viewGroup_herb;
            HerbViewGroup viewGroupHerb = (HerbViewGroup) rootView.findViewById(id);
            if (viewGroupHerb == null) {
                break missingId;
            }

            return new ActivityEditHerbBinding((RelativeLayout) rootView, activityEditHerb,
                    alphakeyboard, btnDrugStore, btnKeyboard, keybord, layoutBottomBtns,
                    layoutCommonDrugs, binding_layoutError, layoutSugg, numkeyboard, scrollViewHerb,
                    scrollViewSugg, suggherbs, toolbar, tvBulk, tvChooseSuggAlert, tvMinipack,
                    viewGroupHerb);
        }
        // Reached only through a break; for example, if numkeyboard is absent, id was last set to
        // R.id.numkeyboard, every lookup after it is skipped, and the message carries that
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
