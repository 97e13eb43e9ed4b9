/*
 * Inflates the activity_doctor_edit_bank_card layout and binds its root plus fifteen required
 * child views to public final fields. The inflate overloads create the view tree and hand it to
 * bind. bind checks each id in turn and then builds the binding through the constructor. A missing
 * view stops the process with a NullPointerException that carries the resource name of the first
 * id not found, so a binding is only ever returned complete.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * A binding belongs to the one view tree passed to bind. Its fields stay valid only as long as the
 * caller keeps using that tree.
 */
public final class ActivityDoctorEditBankCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final TextView bankCity;

    @NonNull
    public final ImageButton bankCityDelete;

    @NonNull
    public final RelativeLayout bankCityFocus;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final ImageButton bankNameDelete;

    @NonNull
    public final RelativeLayout bankNameFocus;

    /**
     * bankSubName, cardId, personalId and telNo are bound as EditText, while bankName and bankCity
     * are TextView. The layout must declare matching or subclass types for these ids, or the
     * assignment in bind fails.
     */
    @NonNull
    public final EditText bankSubName;

    @NonNull
    public final TextView cardAuthor;

    @NonNull
    public final EditText cardId;

    @NonNull
    public final EditText personalId;

    @NonNull
    public final EditText telNo;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvUnbindCard;

    /**
     * Parameters are positional, and several share a type (TextView, EditText, ImageButton).
     * Reordering the call in bind therefore compiles but puts views in the wrong fields.
     */
    public ActivityDoctorEditBankCardBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton back, @NonNull TextView bankCity,
            @NonNull ImageButton bankCityDelete, @NonNull RelativeLayout bankCityFocus,
            @NonNull TextView bankName, @NonNull ImageButton bankNameDelete,
            @NonNull RelativeLayout bankNameFocus, @NonNull EditText bankSubName,
            @NonNull TextView cardAuthor, @NonNull EditText cardId, @NonNull EditText personalId,
            @NonNull EditText telNo, @NonNull TextView title, @NonNull TextView tvSubmit,
            @NonNull TextView tvUnbindCard) {
        this.rootView = rootView;
        this.back = back;
        this.bankCity = bankCity;
        this.bankCityDelete = bankCityDelete;
        this.bankCityFocus = bankCityFocus;
        this.bankName = bankName;
        this.bankNameDelete = bankNameDelete;
        this.bankNameFocus = bankNameFocus;
        this.bankSubName = bankSubName;
        this.cardAuthor = cardAuthor;
        this.cardId = cardId;
        this.personalId = personalId;
        this.telNo = telNo;
        this.title = title;
        this.tvSubmit = tvSubmit;
        this.tvUnbindCard = tvUnbindCard;
    }

    /**
     * Returns the same LinearLayout that bind received; no new view is created.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached inflate with no parent.
     */
    @NonNull
    public static ActivityDoctorEditBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorEditBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout's own root. When attachToParent is
        // true, the root is added afterwards with parent.addView, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_doctor_edit_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorEditBankCardBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so the code after the labeled block knows which view was
        // missing.
        int id;
        missingId: {
            id = R.id.back;
            // findViewById is generic, so a view with this id but an incompatible type throws
            // ClassCastException here rather than returning null.
            ImageButton back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bank_city;
            TextView bankCity = rootView.findViewById(id);
            if (bankCity == null) {
                break missingId;
            }

            id = R.id.bank_city_delete;
            ImageButton bankCityDelete = rootView.findViewById(id);
            if (bankCityDelete == null) {
                break missingId;
            }

            id = R.id.bank_city_focus;
            RelativeLayout bankCityFocus = rootView.findViewById(id);
            if (bankCityFocus == null) {
                break missingId;
            }

            id = R.id.bank_name;
            TextView bankName = rootView.findViewById(id);
            if (bankName == null) {
                break missingId;
            }

            id = R.id.bank_name_delete;
            ImageButton bankNameDelete = rootView.findViewById(id);
            if (bankNameDelete == null) {
                break missingId;
            }

            id = R.id.bank_name_focus;
            RelativeLayout bankNameFocus = rootView.findViewById(id);
            if (bankNameFocus == null) {
                break missingId;
            }

            id = R.id.bank_sub_name;
            EditText bankSubName = rootView.findViewById(id);
            if (bankSubName == null) {
                break missingId;
            }

            id = R.id.card_author;
            TextView cardAuthor = rootView.findViewById(id);
            if (cardAuthor == null) {
                break missingId;
            }

            id = R.id.card_id;
            EditText cardId = rootView.findViewById(id);
            if (cardId == null) {
                break missingId;
            }

            id = R.id.personal_id;
            EditText personalId = rootView.findViewById(id);
            if (personalId == null) {
                break missingId;
            }

            id = R.id.tel_no;
            EditText telNo = rootView.findViewById(id);
            if (telNo == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_unbind_card;
            TextView tvUnbindCard = rootView.findViewById(id);
            if (tvUnbindCard == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the root must be a LinearLayout or
            // this cast throws.
            return new ActivityDoctorEditBankCardBinding((LinearLayout) rootView, back, bankCity,
                    bankCityDelete, bankCityFocus, bankName, bankNameDelete, bankNameFocus,
                    bankSubName, cardAuthor, cardId, personalId, telNo, title, tvSubmit,
                    tvUnbindCard);
        }
        // getResourceName gives the readable package:type/entry form of the id. It is concatenated
        // onto a fixed prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
