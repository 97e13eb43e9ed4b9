/*
 * Inflates the activity_doctor_entry layout, whose root is a RelativeLayout, and binds twelve
 * required child views to public final fields. Inflation goes through inflate, lookup and
 * validation through bind, and storage through the constructor, in that order. bind reports the
 * first absent id by throwing a NullPointerException with its resource name, so callers either get
 * a binding with every field set or no binding at all.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * The root is a RelativeLayout here, unlike the other bindings, so getRoot and the cast in bind
 * use that type.
 */
public final class ActivityDoctorEntryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout consultFragmentSelect;

    @NonNull
    public final LinearLayout contactsFragmentSelect;

    @NonNull
    public final LinearLayout delimit;

    /**
     * fragmentContainer and fragmentsContainer are distinct ids that differ by one letter, with
     * different types (FrameLayout and LinearLayout). Both are required, and swapping them would
     * fail in bind.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout fragmentsContainer;

    @NonNull
    public final LinearLayout hospitalFragmentSelect;

    @NonNull
    public final ImageView imgContact;

    @NonNull
    public final ImageView imgContactIcon;

    @NonNull
    public final ImageView imgZixun;

    @NonNull
    public final LinearLayout layoutMsgSugg;

    @NonNull
    public final LinearLayout meFragmentSelect;

    @NonNull
    public final TextView msgSuggNum;

    /**
     * Assigns the views as given. Nullness is only checked when the object is built through bind.
     */
    public ActivityDoctorEntryBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout consultFragmentSelect,
            @NonNull LinearLayout contactsFragmentSelect, @NonNull LinearLayout delimit,
            @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout fragmentsContainer,
            @NonNull LinearLayout hospitalFragmentSelect, @NonNull ImageView imgContact,
            @NonNull ImageView imgContactIcon, @NonNull ImageView imgZixun,
            @NonNull LinearLayout layoutMsgSugg, @NonNull LinearLayout meFragmentSelect,
            @NonNull TextView msgSuggNum) {
        this.rootView = rootView;
        this.consultFragmentSelect = consultFragmentSelect;
        this.contactsFragmentSelect = contactsFragmentSelect;
        this.delimit = delimit;
        this.fragmentContainer = fragmentContainer;
        this.fragmentsContainer = fragmentsContainer;
        this.hospitalFragmentSelect = hospitalFragmentSelect;
        this.imgContact = imgContact;
        this.imgContactIcon = imgContactIcon;
        this.imgZixun = imgZixun;
        this.layoutMsgSugg = layoutMsgSugg;
        this.meFragmentSelect = meFragmentSelect;
        this.msgSuggNum = msgSuggNum;
    }

    /**
     * Returns the RelativeLayout root, the covariant form of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attachment.
     */
    @NonNull
    public static ActivityDoctorEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done separately so bind always
        // receives the inflated root, and a true attachToParent with a null parent would throw at
        // addView.
        View root = inflater.inflate(R.layout.activity_doctor_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorEntryBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After an early break it names the missing view,
        // e.g. delimit if that lookup returned null.
        int id;
        // Each null check breaks out of this block. Falling past it means some required view was
        // missing, so the code after it always throws.
        missingId: {
            id = R.id.consult_fragment_select;
            LinearLayout consultFragmentSelect = rootView.findViewById(id);
            if (consultFragmentSelect == null) {
                break missingId;
            }

            id = R.id.contacts_fragment_select;
            LinearLayout contactsFragmentSelect = rootView.findViewById(id);
            if (contactsFragmentSelect == null) {
                break missingId;
            }

            id = R.id.delimit;
            LinearLayout delimit = rootView.findViewById(id);
            if (delimit == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.fragments_container;
            LinearLayout fragmentsContainer = rootView.findViewById(id);
            if (fragmentsContainer == null) {
                break missingId;
            }

            id = R.id.hospital_fragment_select;
            LinearLayout hospitalFragmentSelect = rootView.findViewById(id);
            if (hospitalFragmentSelect == null) {
                break missingId;
            }

            id = R.id.img_contact;
            ImageView imgContact = rootView.findViewById(id);
            if (imgContact == null) {
                break missingId;
            }

            id = R.id.img_contact_icon;
            ImageView imgContactIcon = rootView.findViewById(id);
            if (imgContactIcon == null) {
                break missingId;
            }

            id = R.id.img_zixun;
            ImageView imgZixun = rootView.findViewById(id);
            if (imgZixun == null) {
                break missingId;
            }

            id = R.id.layout_msg_sugg;
            LinearLayout layoutMsgSugg = rootView.findViewById(id);
            if (layoutMsgSugg == null) {
                break missingId;
            }

            id = R.id.me_fragment_select;
            LinearLayout meFragmentSelect = rootView.findViewById(id);
            if (meFragmentSelect == null) {
                break missingId;
            }

            id = R.id.msg_sugg_num;
            TextView msgSuggNum = rootView.findViewById(id);
            if (msgSuggNum == null) {
                break missingId;
            }

            // Only reached when all twelve lookups found a view. The cast fails with
            // ClassCastException if the root passed to bind is not a RelativeLayout.
            return new ActivityDoctorEntryBinding((RelativeLayout) rootView,
                    consultFragmentSelect, contactsFragmentSelect, delimit, fragmentContainer,
                    fragmentsContainer, hospitalFragmentSelect, imgContact, imgContactIcon,
                    imgZixun, layoutMsgSugg, meFragmentSelect, msgSuggNum);
        }
        // Resolves the recorded id to its resource name for the exception message. An id not
        // present in the resources would make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
