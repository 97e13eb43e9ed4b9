/*
 * Holds direct references to every view of the item_secret_prescription layout, so callers need
 * not look them up again. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by ID in a fixed order and builds the holder only when all of
 * them are found; otherwise it throws, naming the first missing ID. getRoot returns the same root
 * view that bind was given, and every field is fixed once the constructor runs. Callers may also
 * call bind directly on a view tree they inflated themselves.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.AutoImgView;

/**
 * Implements the AndroidX ViewBinding contract, whose only required method is getRoot.
 */
public final class ItemSecretPrescriptionBinding implements ViewBinding {
    /**
     * The outer view of the item; bind casts whatever view it receives to RelativeLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgRed;

    /**
     * bind assigns the looked-up view straight to AutoImgView, so a view of another class under
     * label_icon fails with a ClassCastException at that assignment.
     */
    @NonNull
    public final AutoImgView labelIcon;

    @NonNull
    public final ConstraintLayout layoutPacked;

    @NonNull
    public final LinearLayout layoutTags;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final TextView tvComplaintsPharmacy;

    @NonNull
    public final TextView tvDiagAgain;

    @NonNull
    public final TextView tvIsAllBought;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLookDetail;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNoSendTime;

    @NonNull
    public final TextView tvPacked;

    @NonNull
    public final TextView tvPatientAge;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvPatientSex;

    @NonNull
    public final TextView tvPayByDoctor;

    @NonNull
    public final TextView tvPrescriptionStatus;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPushOrder;

    @NonNull
    public final TextView tvRecall;

    @NonNull
    public final TextView tvSendWechat;

    /**
     * Declared as plain View, so a view of any class under view_split is accepted.
     */
    @NonNull
    public final View viewSplit;

    public ItemSecretPrescriptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRed,
            @NonNull AutoImgView labelIcon, @NonNull ConstraintLayout layoutPacked,
            @NonNull LinearLayout layoutTags, @NonNull RelativeLayout layoutTitle,
            @NonNull RelativeLayout layoutTop, @NonNull TextView tvComplaintsPharmacy,
            @NonNull TextView tvDiagAgain, @NonNull TextView tvIsAllBought, @NonNull TextView tvLabel,
            @NonNull TextView tvLookDetail, @NonNull TextView tvMore, @NonNull TextView tvNoSendTime,
            @NonNull TextView tvPacked, @NonNull TextView tvPatientAge, @NonNull TextView tvPatientName,
            @NonNull TextView tvPatientSex, @NonNull TextView tvPayByDoctor,
            @NonNull TextView tvPrescriptionStatus, @NonNull TextView tvPrice,
            @NonNull TextView tvPushOrder, @NonNull TextView tvRecall, @NonNull TextView tvSendWechat,
            @NonNull View viewSplit) {
        this.rootView = rootView;
        this.imgRed = imgRed;
        this.labelIcon = labelIcon;
        this.layoutPacked = layoutPacked;
        this.layoutTags = layoutTags;
        this.layoutTitle = layoutTitle;
        this.layoutTop = layoutTop;
        this.tvComplaintsPharmacy = tvComplaintsPharmacy;
        this.tvDiagAgain = tvDiagAgain;
        this.tvIsAllBought = tvIsAllBought;
        this.tvLabel = tvLabel;
        this.tvLookDetail = tvLookDetail;
        this.tvMore = tvMore;
        this.tvNoSendTime = tvNoSendTime;
        this.tvPacked = tvPacked;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientName = tvPatientName;
        this.tvPatientSex = tvPatientSex;
        this.tvPayByDoctor = tvPayByDoctor;
        this.tvPrescriptionStatus = tvPrescriptionStatus;
        this.tvPrice = tvPrice;
        this.tvPushOrder = tvPushOrder;
        this.tvRecall = tvRecall;
        this.tvSendWechat = tvSendWechat;
        this.viewSplit = viewSplit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the very view that bind received, with no lookup, so repeated calls give the
        // same object.
        return rootView;
    }

    @NonNull
    public static ItemSecretPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSecretPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the inflater can build layout parameters for the root. Attachment
        // is always false here because with true LayoutInflater returns the parent instead of the
        // inflated root, and bind needs the root.
        View root = inflater.inflate(R.layout.item_secret_prescription, parent, false);
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true; with a null parent and true, parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so the result is the same in both
        // cases apart from the root's parent.
        return bind(root);
    }

    @NonNull
    public static ItemSecretPrescriptionBinding bind(@NonNull View rootView) {
        // Records the ID being looked up at that moment; it stays set when a lookup breaks out, so
        // the throw below reports exactly the view that was not found.
        int id;
        // Labeled block: each break missingId skips the constructor call and lands on the throw
        // after the block, so lookups stop at the first absent view.
        missingId: {
            id = R.id.img_red;
            // findViewById searches rootView and all its descendants and returns null when nothing
            // carries the ID; each result is checked before the next lookup starts.
            ImageView imgRed = rootView.findViewById(id);
            if (imgRed == null) {
                break missingId;
            }

            id = R.id.label_icon;
            AutoImgView labelIcon = rootView.findViewById(id);
            if (labelIcon == null) {
                break missingId;
            }

            id = R.id.layout_packed;
            ConstraintLayout layoutPacked = rootView.findViewById(id);
            if (layoutPacked == null) {
                break missingId;
            }

            id = R.id.layout_tags;
            LinearLayout layoutTags = rootView.findViewById(id);
            if (layoutTags == null) {
                break missingId;
            }

            id = R.id.layout_title;
            RelativeLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tv_complaints_pharmacy;
            TextView tvComplaintsPharmacy = rootView.findViewById(id);
            if (tvComplaintsPharmacy == null) {
                break missingId;
            }

            id = R.id.tv_diag_again;
            TextView tvDiagAgain = rootView.findViewById(id);
            if (tvDiagAgain == null) {
                break missingId;
            }

            id = R.id.tv_isAllBought;
            TextView tvIsAllBought = rootView.findViewById(id);
            if (tvIsAllBought == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_lookDetail;
            TextView tvLookDetail = rootView.findViewById(id);
            if (tvLookDetail == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_noSend_time;
            TextView tvNoSendTime = rootView.findViewById(id);
            if (tvNoSendTime == null) {
                break missingId;
            }

            id = R.id.tv_packed;
            TextView tvPacked = rootView.findViewById(id);
            if (tvPacked == null) {
                break missingId;
            }

            id = R.id.tv_patient_age;
            TextView tvPatientAge = rootView.findViewById(id);
            if (tvPatientAge == null) {
                break missingId;
            }

            id = R.id.tv_patientName;
            TextView tvPatientName = rootView.findViewById(id);
            if (tvPatientName == null) {
                break missingId;
            }

            id = R.id.tv_patient_sex;
            TextView tvPatientSex = rootView.findViewById(id);
            if (tvPatientSex == null) {
                break missingId;
            }

            id = R.id.tv_payByDoctor;
            TextView tvPayByDoctor = rootView.findViewById(id);
            if (tvPayByDoctor == null) {
                break missingId;
            }

            id = R.id.tv_prescriptionStatus;
            TextView tvPrescriptionStatus = rootView.findViewById(id);
            if (tvPrescriptionStatus == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_push_order;
            TextView tvPushOrder = rootView.findViewById(id);
            if (tvPushOrder == null) {
                break missingId;
            }

            id = R.id.tv_recall;
            TextView tvRecall = rootView.findViewById(id);
            if (tvRecall == null) {
                break missingId;
            }

            id = R.id.tv_send_wechat;
            TextView tvSendWechat = rootView.findViewById(id);
            if (tvSendWechat == null) {
                break missingId;
            }

            id = R.id.view_split;
            View viewSplit = rootView.findViewById(id);
            if (viewSplit == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null. The cast throws a
            // ClassCastException if the root is another view class, and the argument order must
            // match the constructor's parameters.
            return new ItemSecretPrescriptionBinding((RelativeLayout) rootView, imgRed, labelIcon,
                    layoutPacked, layoutTags, layoutTitle, layoutTop, tvComplaintsPharmacy, tvDiagAgain,
                    tvIsAllBought, tvLabel, tvLookDetail, tvMore, tvNoSendTime, tvPacked, tvPatientAge,
                    tvPatientName, tvPatientSex, tvPayByDoctor, tvPrescriptionStatus, tvPrice,
                    tvPushOrder, tvRecall, tvSendWechat, viewSplit);
        }
        // getResourceName turns the numeric ID into its package:type/entry name. Example: if
        // img_red through tv_isAllBought are found but tv_label is absent, id still holds
        // R.id.tv_label and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled holder is ever returned; a missing view always ends in this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
