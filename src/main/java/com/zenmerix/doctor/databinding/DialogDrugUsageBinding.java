/*
 * Gives typed access to the views of the drug-usage dialog layout: two XLEditText inputs plus
 * images, text views, a container and a separator under a LinearLayout root. inflate turns
 * R.layout.dialog_drug_usage into a view tree and hands it to bind, and bind can also be called on
 * a tree the caller already has. bind checks twelve ids one after another. It returns a binding
 * only when every lookup succeeds and otherwise throws a NullPointerException naming the first id
 * not found. The object holds final references only and no other state.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLEditText;

/**
 * Field names are the layout ids in camel case, for example et_method becomes etMethod, and each
 * is non-null once bind returns.
 */
public final class DialogDrugUsageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed with XLEditText from com.zenmerix.mvp.widgets; the assignment in bind casts to that
     * class, so a plain EditText under et_method would throw ClassCastException.
     */
    @NonNull
    public final XLEditText etMethod;
    @NonNull
    public final XLEditText etNum;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RelativeLayout layoutOption;
    @NonNull
    public final TextView tvAlert;
    @NonNull
    public final TextView tvCancel;
    /**
     * Held as an ImageView, as is tvIncrease, so callers work with images on it rather than text.
     */
    @NonNull
    public final ImageView tvDecrease;
    @NonNull
    public final TextView tvHerbTitle;
    @NonNull
    public final ImageView tvIncrease;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitleMethod;
    /**
     * Typed as a plain View, so a view of any class under view_split satisfies the lookup.
     */
    @NonNull
    public final View viewSplit;
    /**
     * Assigns each argument to its field unchanged; calling it directly skips the id checks that
     * bind performs.
     */
    public DialogDrugUsageBinding(@NonNull LinearLayout rootView, @NonNull XLEditText etMethod,
            @NonNull XLEditText etNum, @NonNull ImageView imgClose,
            @NonNull RelativeLayout layoutOption, @NonNull TextView tvAlert,
            @NonNull TextView tvCancel, @NonNull ImageView tvDecrease,
            @NonNull TextView tvHerbTitle, @NonNull ImageView tvIncrease, @NonNull TextView tvSure,
            @NonNull TextView tvTitleMethod, @NonNull View viewSplit) {
        this.rootView = rootView;
        this.etMethod = etMethod;
        this.etNum = etNum;
        this.imgClose = imgClose;
        this.layoutOption = layoutOption;
        this.tvAlert = tvAlert;
        this.tvCancel = tvCancel;
        this.tvDecrease = tvDecrease;
        this.tvHerbTitle = tvHerbTitle;
        this.tvIncrease = tvIncrease;
        this.tvSure = tvSure;
        this.tvTitleMethod = tvTitleMethod;
        this.viewSplit = viewSplit;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root given to the constructor.
        return rootView;
    }
    @NonNull
    public static DialogDrugUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, leaving placement to the caller.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogDrugUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs; LayoutInflater would return the parent if it were true.
        View root = inflater.inflate(R.layout.dialog_drug_usage, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogDrugUsageBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was not found.
        int id;
        // A break anywhere in the block skips the return and lands on the throw after it, so the
        // first failing lookup decides the message.
        missingId: {
            id = R.id.et_method;
            // The generic findViewById result is cast on assignment; a wrong class under this id
            // throws ClassCastException rather than breaking out.
            XLEditText etMethod = rootView.findViewById(id);
            if (etMethod == null) {
                break missingId;
            }
            id = R.id.et_num;
            XLEditText etNum = rootView.findViewById(id);
            if (etNum == null) {
                break missingId;
            }
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.layout_option;
            RelativeLayout layoutOption = rootView.findViewById(id);
            if (layoutOption == null) {
                break missingId;
            }
            id = R.id.tv_alert;
            TextView tvAlert = rootView.findViewById(id);
            if (tvAlert == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_decrease;
            ImageView tvDecrease = rootView.findViewById(id);
            if (tvDecrease == null) {
                break missingId;
            }
            id = R.id.tv_herb_title;
            TextView tvHerbTitle = rootView.findViewById(id);
            if (tvHerbTitle == null) {
                break missingId;
            }
            id = R.id.tv_increase;
            ImageView tvIncrease = rootView.findViewById(id);
            if (tvIncrease == null) {
                break missingId;
            }
            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }
            id = R.id.tv_title_method;
            TextView tvTitleMethod = rootView.findViewById(id);
            if (tvTitleMethod == null) {
                break missingId;
            }
            id = R.id.view_split;
            // Last lookup; passing it means all twelve ids resolved.
            View viewSplit = rootView.findViewById(id);
            if (viewSplit == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogDrugUsageBinding((LinearLayout) rootView, etMethod, etNum, imgClose,
                    layoutOption, tvAlert, tvCancel, tvDecrease, tvHerbTitle, tvIncrease, tvSure,
                    tvTitleMethod, viewSplit);
        }
        // Example: if et_method and et_num resolve but img_close does not, the third break leaves
        // id at R.id.img_close, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined by concat with the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
