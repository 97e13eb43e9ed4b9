/*
 * Wraps a layout whose top view is a RelativeLayout and keeps a final reference to it and to
 * twenty-nine views found under it, so callers reach widgets through fields instead of repeated
 * lookups. Both inflate overloads build the hierarchy and hand it to bind, which resolves every id
 * in a fixed order. The object is built only once all twenty-nine are found; otherwise bind throws
 * with the resource name of the first id that was absent. The instance holds nothing but these
 * references into that one inflated hierarchy, and binding the same views again yields a new
 * object pointing at the same widgets.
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
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class LayoutPrescPatientNewBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to RelativeLayout; getRoot returns it, so it
     * is the view a caller must attach itself when inflating without a parent.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FocusChangeEditText2 editBianbing;

    @NonNull
    public final FocusChangeEditText2 editPatientSymptom;

    @NonNull
    public final FocusChangeEditText2 editPhone;

    /**
     * Declared as a plain EditText, unlike the FocusChangeEditText2 inputs above, so the layout
     * may place any EditText subclass under this id and bind will still accept it.
     */
    @NonNull
    public final EditText etAge;

    @NonNull
    public final EditText etMonth;

    @NonNull
    public final FocusChangeEditText2 etName;

    @NonNull
    public final FocusChangeEditText2 etSex;

    @NonNull
    public final ImageView imgDel;

    @NonNull
    public final LinearLayout layoutBianbing;

    @NonNull
    public final LinearLayout layoutInfoTop;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final LinearLayout layoutPhone;

    @NonNull
    public final LinearLayout layoutPresc;

    @NonNull
    public final ListViewForScrollView lvSuggestions;

    @NonNull
    public final ListViewForScrollView lvSuggestionsBianbing;

    @NonNull
    public final TextView tbPatientPhoneTitle;

    @NonNull
    public final TextView tvAlertAge;

    @NonNull
    public final TextView tvLookInquiry;

    @NonNull
    public final TextView tvPatientPrescTitle;

    @NonNull
    public final TextView tvPatientTitle;

    @NonNull
    public final TextView tvPrescTitle;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvRecordNum;

    @NonNull
    public final TextView tvSuffAge;

    @NonNull
    public final TextView tvSuffMonth;

    @NonNull
    public final TextView tvWrite;

    @NonNull
    public final TextView tvWritten;

    @NonNull
    public final LinearLayout viewAge;

    @NonNull
    public final LinearLayout viewMonth;

    /**
     * Stores each reference as given without checking it. Through bind every argument is non-null,
     * but a direct caller must supply real views itself. Parameters follow the field order, which
     * is alphabetical, and many share a type, so swapping two TextViews compiles yet points fields
     * at the wrong widgets.
     */
    public LayoutPrescPatientNewBinding(@NonNull RelativeLayout root, @NonNull FocusChangeEditText2 editBianbing,
                                        @NonNull FocusChangeEditText2 editPatientSymptom,
                                        @NonNull FocusChangeEditText2 editPhone, @NonNull EditText etAge,
                                        @NonNull EditText etMonth, @NonNull FocusChangeEditText2 etName,
                                        @NonNull FocusChangeEditText2 etSex, @NonNull ImageView imgDel,
                                        @NonNull LinearLayout layoutBianbing, @NonNull LinearLayout layoutInfoTop,
                                        @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutPhone,
                                        @NonNull LinearLayout layoutPresc, @NonNull ListViewForScrollView lvSuggestions,
                                        @NonNull ListViewForScrollView lvSuggestionsBianbing,
                                        @NonNull TextView tbPatientPhoneTitle, @NonNull TextView tvAlertAge,
                                        @NonNull TextView tvLookInquiry, @NonNull TextView tvPatientPrescTitle,
                                        @NonNull TextView tvPatientTitle, @NonNull TextView tvPrescTitle,
                                        @NonNull TextView tvRecord, @NonNull TextView tvRecordNum,
                                        @NonNull TextView tvSuffAge, @NonNull TextView tvSuffMonth,
                                        @NonNull TextView tvWrite, @NonNull TextView tvWritten,
                                        @NonNull LinearLayout viewAge, @NonNull LinearLayout viewMonth) {
        this.root = root;
        this.editBianbing = editBianbing;
        this.editPatientSymptom = editPatientSymptom;
        this.editPhone = editPhone;
        this.etAge = etAge;
        this.etMonth = etMonth;
        this.etName = etName;
        this.etSex = etSex;
        this.imgDel = imgDel;
        this.layoutBianbing = layoutBianbing;
        this.layoutInfoTop = layoutInfoTop;
        this.layoutName = layoutName;
        this.layoutPhone = layoutPhone;
        this.layoutPresc = layoutPresc;
        this.lvSuggestions = lvSuggestions;
        this.lvSuggestionsBianbing = lvSuggestionsBianbing;
        this.tbPatientPhoneTitle = tbPatientPhoneTitle;
        this.tvAlertAge = tvAlertAge;
        this.tvLookInquiry = tvLookInquiry;
        this.tvPatientPrescTitle = tvPatientPrescTitle;
        this.tvPatientTitle = tvPatientTitle;
        this.tvPrescTitle = tvPrescTitle;
        this.tvRecord = tvRecord;
        this.tvRecordNum = tvRecordNum;
        this.tvSuffAge = tvSuffAge;
        this.tvSuffMonth = tvSuffMonth;
        this.tvWrite = tvWrite;
        this.tvWritten = tvWritten;
        this.viewAge = viewAge;
        this.viewMonth = viewMonth;
    }

    /**
     * Satisfies ViewBinding while declaring the narrower RelativeLayout type, so callers need no
     * cast to use layout-specific methods on the root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the layout's root-level layout_ attributes have no container to build
     * LayoutParams from, and the returned root is attached nowhere until the caller adds it.
     */
    @NonNull
    public static LayoutPrescPatientNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrescPatientNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here while always giving false lets the inflater create LayoutParams
        // matching the parent's type without adding the view; attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_presc_patient_new, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException; addView with one argument places the root after parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if an id is missing the exception is thrown while the
        // root already sits in parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all listed ids, whether it came from inflate or from an
     * existing hierarchy. The view passed in must itself be a RelativeLayout for the final cast to
     * succeed.
     */
    @NonNull
    public static LayoutPrescPatientNewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id.
        int id;
        // Lookups run in this fixed order, so when several ids are absent the error names the
        // earliest in this sequence; for example, with both et_age and view_month missing, the
        // block breaks at et_age and view_month is never searched for.
        missingId: {
            id = R.id.edit_bianbing;
            // findViewById checks rootView itself and then its descendants, returning the first
            // match, so a duplicated id inside the subtree binds whichever view that search
            // reaches first.
            FocusChangeEditText2 editBianbing = rootView.findViewById(id);
            if (editBianbing == null) {
                break missingId;
            }

            id = R.id.edit_patient_symptom;
            FocusChangeEditText2 editPatientSymptom = rootView.findViewById(id);
            if (editPatientSymptom == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            FocusChangeEditText2 editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.et_age;
            EditText etAge = rootView.findViewById(id);
            if (etAge == null) {
                break missingId;
            }

            id = R.id.et_month;
            EditText etMonth = rootView.findViewById(id);
            if (etMonth == null) {
                break missingId;
            }

            id = R.id.et_name;
            FocusChangeEditText2 etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_sex;
            FocusChangeEditText2 etSex = rootView.findViewById(id);
            if (etSex == null) {
                break missingId;
            }

            id = R.id.img_del;
            ImageView imgDel = rootView.findViewById(id);
            if (imgDel == null) {
                break missingId;
            }

            id = R.id.layout_bianbing;
            LinearLayout layoutBianbing = rootView.findViewById(id);
            if (layoutBianbing == null) {
                break missingId;
            }

            id = R.id.layout_info_top;
            LinearLayout layoutInfoTop = rootView.findViewById(id);
            if (layoutInfoTop == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout layoutName = rootView.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            LinearLayout layoutPhone = rootView.findViewById(id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.layout_presc;
            LinearLayout layoutPresc = rootView.findViewById(id);
            if (layoutPresc == null) {
                break missingId;
            }

            id = R.id.lv_suggestions;
            // The result is cast to the declared type, so a view that has this id but is of an
            // incompatible class raises ClassCastException here rather than the missing-view error
            // below.
            ListViewForScrollView lvSuggestions = rootView.findViewById(id);
            if (lvSuggestions == null) {
                break missingId;
            }

            id = R.id.lv_suggestions_bianbing;
            ListViewForScrollView lvSuggestionsBianbing = rootView.findViewById(id);
            if (lvSuggestionsBianbing == null) {
                break missingId;
            }

            id = R.id.tb_patient_phone_title;
            TextView tbPatientPhoneTitle = rootView.findViewById(id);
            if (tbPatientPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_alert_age;
            TextView tvAlertAge = rootView.findViewById(id);
            if (tvAlertAge == null) {
                break missingId;
            }

            id = R.id.tv_look_inquiry;
            TextView tvLookInquiry = rootView.findViewById(id);
            if (tvLookInquiry == null) {
                break missingId;
            }

            id = R.id.tv_patient_presc_title;
            TextView tvPatientPrescTitle = rootView.findViewById(id);
            if (tvPatientPrescTitle == null) {
                break missingId;
            }

            id = R.id.tv_patient_title;
            TextView tvPatientTitle = rootView.findViewById(id);
            if (tvPatientTitle == null) {
                break missingId;
            }

            id = R.id.tv_presc_title;
            TextView tvPrescTitle = rootView.findViewById(id);
            if (tvPrescTitle == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tv_record_num;
            TextView tvRecordNum = rootView.findViewById(id);
            if (tvRecordNum == null) {
                break missingId;
            }

            id = R.id.tv_suff_age;
            TextView tvSuffAge = rootView.findViewById(id);
            if (tvSuffAge == null) {
                break missingId;
            }

            id = R.id.tv_suff_month;
            TextView tvSuffMonth = rootView.findViewById(id);
            if (tvSuffMonth == null) {
                break missingId;
            }

            id = R.id.tv_write;
            TextView tvWrite = rootView.findViewById(id);
            if (tvWrite == null) {
                break missingId;
            }

            id = R.id.tv_written;
            TextView tvWritten = rootView.findViewById(id);
            if (tvWritten == null) {
                break missingId;
            }

            id = R.id.view_age;
            LinearLayout viewAge = rootView.findViewById(id);
            if (viewAge == null) {
                break missingId;
            }

            id = R.id.view_month;
            LinearLayout viewMonth = rootView.findViewById(id);
            if (viewMonth == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast of rootView can still throw
            // ClassCastException if the top view is not a RelativeLayout, and the arguments must
            // stay in the constructor's order.
            return new LayoutPrescPatientNewBinding((RelativeLayout) rootView, editBianbing,
                    editPatientSymptom, editPhone, etAge, etMonth, etName, etSex, imgDel,
                    layoutBianbing, layoutInfoTop, layoutName, layoutPhone, layoutPresc,
                    lvSuggestions, lvSuggestionsBianbing, tbPatientPhoneTitle, tvAlertAge,
                    tvLookInquiry, tvPatientPrescTitle, tvPatientTitle, tvPrescTitle, tvRecord,
                    tvRecordNum, tvSuffAge, tvSuffMonth, tvWrite, tvWritten, viewAge, viewMonth);
        }
        // getResourceName turns the int back into its full package:type/entry string, for example
        // one ending in id/tv_record_num. It throws Resources.NotFoundException if the id is not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull result valid for callers, who
        // see a NullPointerException whose message carries the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
