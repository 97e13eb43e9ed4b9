/*
 * Binds the common_preview layout, whose root is a ScrollView, to 29 child views of mixed types:
 * one FlowLayout, one GridViewForScrollview, one ImageView, eight LinearLayouts, three
 * ListViewForScrollViews, fourteen TextViews and one plain View. inflate creates the tree and
 * hands it to bind. bind resolves every id in field declaration order and builds the binding only
 * if all are present; the first absent id aborts with a NullPointerException naming it. The
 * constructor takes all 30 views by position.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class CommonPreviewBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * FlowLayout here is the class from com.zenmerix.im.widget, not a platform widget, so the view
   * under flowLayout_medicine must be of that class or a subclass.
   */
  @NonNull
  public final FlowLayout flowLayoutMedicine;

  /**
   * GridViewForScrollview and ListViewForScrollView come from the com.zenmerix.doctor.widgets
   * package; the views under these ids must be instances of them for bind's assignments to
   * succeed.
   */
  @NonNull
  public final GridViewForScrollview gridview;

  @NonNull
  public final ImageView imgDoctorSign;

  @NonNull
  public final LinearLayout layoutDynamicMedicine;

  @NonNull
  public final LinearLayout layoutFees;

  @NonNull
  public final LinearLayout layoutFlowMed;

  @NonNull
  public final LinearLayout layoutMed;

  @NonNull
  public final LinearLayout layoutOptional;

  @NonNull
  public final LinearLayout layoutOtherFee;

  @NonNull
  public final LinearLayout layoutPhotos;

  @NonNull
  public final LinearLayout layoutSignTime;

  @NonNull
  public final ListViewForScrollView listViewMed;

  /**
   * scrollViewDesc and scrollViewMedicine are typed ListViewForScrollView, the same as
   * listViewMed, so code that treats them as a ScrollView will not compile.
   */
  @NonNull
  public final ListViewForScrollView scrollViewDesc;

  @NonNull
  public final ListViewForScrollView scrollViewMedicine;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvCant;

  @NonNull
  public final TextView tvConsultFee;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvDecoction;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvHerbPharmacy;

  @NonNull
  public final TextView tvOtherFee;

  @NonNull
  public final TextView tvOtherFeeTitle;

  @NonNull
  public final TextView tvPasteAccessoryRight;

  @NonNull
  public final TextView tvPhotoTime;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvRightMed;

  @NonNull
  public final TextView tvTotalTip;

  /**
   * viewXu is a plain View, so bind accepts any view class under view_xu.
   */
  @NonNull
  public final View viewXu;

  /**
   * Parameters are positional and many share a type: fourteen TextViews, eight LinearLayouts and
   * three ListViewForScrollViews. Swapping two of the same type still compiles but wires the wrong
   * views; bind passes them in field declaration order.
   */
  public CommonPreviewBinding(@NonNull ScrollView rootView,
      @NonNull FlowLayout flowLayoutMedicine, @NonNull GridViewForScrollview gridview,
      @NonNull ImageView imgDoctorSign, @NonNull LinearLayout layoutDynamicMedicine,
      @NonNull LinearLayout layoutFees, @NonNull LinearLayout layoutFlowMed,
      @NonNull LinearLayout layoutMed, @NonNull LinearLayout layoutOptional,
      @NonNull LinearLayout layoutOtherFee, @NonNull LinearLayout layoutPhotos,
      @NonNull LinearLayout layoutSignTime, @NonNull ListViewForScrollView listViewMed,
      @NonNull ListViewForScrollView scrollViewDesc,
      @NonNull ListViewForScrollView scrollViewMedicine, @NonNull TextView tvAdvice,
      @NonNull TextView tvCant, @NonNull TextView tvConsultFee, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvDecoction, @NonNull TextView tvDoctorName,
      @NonNull TextView tvHerbPharmacy, @NonNull TextView tvOtherFee,
      @NonNull TextView tvOtherFeeTitle, @NonNull TextView tvPasteAccessoryRight,
      @NonNull TextView tvPhotoTime, @NonNull TextView tvPriceTotal, @NonNull TextView tvRightMed,
      @NonNull TextView tvTotalTip, @NonNull View viewXu) {
    // Fields are final and set once here, so a binding always refers to the same view objects,
    // even if the tree later changes.
    this.rootView = rootView;
    this.flowLayoutMedicine = flowLayoutMedicine;
    this.gridview = gridview;
    this.imgDoctorSign = imgDoctorSign;
    this.layoutDynamicMedicine = layoutDynamicMedicine;
    this.layoutFees = layoutFees;
    this.layoutFlowMed = layoutFlowMed;
    this.layoutMed = layoutMed;
    this.layoutOptional = layoutOptional;
    this.layoutOtherFee = layoutOtherFee;
    this.layoutPhotos = layoutPhotos;
    this.layoutSignTime = layoutSignTime;
    this.listViewMed = listViewMed;
    this.scrollViewDesc = scrollViewDesc;
    this.scrollViewMedicine = scrollViewMedicine;
    this.tvAdvice = tvAdvice;
    this.tvCant = tvCant;
    this.tvConsultFee = tvConsultFee;
    this.tvCurrentDay = tvCurrentDay;
    this.tvDecoction = tvDecoction;
    this.tvDoctorName = tvDoctorName;
    this.tvHerbPharmacy = tvHerbPharmacy;
    this.tvOtherFee = tvOtherFee;
    this.tvOtherFeeTitle = tvOtherFeeTitle;
    this.tvPasteAccessoryRight = tvPasteAccessoryRight;
    this.tvPhotoTime = tvPhotoTime;
    this.tvPriceTotal = tvPriceTotal;
    this.tvRightMed = tvRightMed;
    this.tvTotalTip = tvTotalTip;
    this.viewXu = viewXu;
  }

  /**
   * Returns the ScrollView root rather than a plain View, so callers get the concrete type without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is deferred to addView so that inflate
    // returns the layout's root, not parent, for bind to work on; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.common_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPreviewBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.flowLayout_medicine;
      // The assignment from the generic findViewById casts to FlowLayout, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      FlowLayout flowLayoutMedicine = rootView.findViewById(id);
      if (flowLayoutMedicine == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridViewForScrollview gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.img_doctor_sign;
      ImageView imgDoctorSign = rootView.findViewById(id);
      if (imgDoctorSign == null) {
        break missingId;
      }

      id = R.id.layout_dynamic_medicine;
      LinearLayout layoutDynamicMedicine = rootView.findViewById(id);
      if (layoutDynamicMedicine == null) {
        break missingId;
      }

      id = R.id.layout_fees;
      LinearLayout layoutFees = rootView.findViewById(id);
      if (layoutFees == null) {
        break missingId;
      }

      id = R.id.layout_flow_med;
      LinearLayout layoutFlowMed = rootView.findViewById(id);
      if (layoutFlowMed == null) {
        break missingId;
      }

      id = R.id.layout_med;
      LinearLayout layoutMed = rootView.findViewById(id);
      if (layoutMed == null) {
        break missingId;
      }

      id = R.id.layout_optional;
      LinearLayout layoutOptional = rootView.findViewById(id);
      if (layoutOptional == null) {
        break missingId;
      }

      id = R.id.layout_other_fee;
      LinearLayout layoutOtherFee = rootView.findViewById(id);
      if (layoutOtherFee == null) {
        break missingId;
      }

      id = R.id.layout_photos;
      LinearLayout layoutPhotos = rootView.findViewById(id);
      if (layoutPhotos == null) {
        break missingId;
      }

      id = R.id.layout_sign_time;
      LinearLayout layoutSignTime = rootView.findViewById(id);
      if (layoutSignTime == null) {
        break missingId;
      }

      id = R.id.list_view_med;
      // The three ListViewForScrollView lookups run back to back. If list_view_med is present but
      // scroll_view_desc is not, bind stops there and never looks up scroll_view_medicine or any
      // later id.
      ListViewForScrollView listViewMed = rootView.findViewById(id);
      if (listViewMed == null) {
        break missingId;
      }

      id = R.id.scroll_view_desc;
      ListViewForScrollView scrollViewDesc = rootView.findViewById(id);
      if (scrollViewDesc == null) {
        break missingId;
      }

      id = R.id.scroll_view_medicine;
      ListViewForScrollView scrollViewMedicine = rootView.findViewById(id);
      if (scrollViewMedicine == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_cant;
      TextView tvCant = rootView.findViewById(id);
      if (tvCant == null) {
        break missingId;
      }

      id = R.id.tv_consult_fee;
      TextView tvConsultFee = rootView.findViewById(id);
      if (tvConsultFee == null) {
        break missingId;
      }

      // Example: with all earlier views found and tv_current_day absent, the break leaves id equal
      // to R.id.tv_current_day, and the exception message ends with its name in
      // package:id/tv_current_day form.
      id = R.id.tv_current_day;
      TextView tvCurrentDay = rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_decoction;
      TextView tvDecoction = rootView.findViewById(id);
      if (tvDecoction == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_herb_pharmacy;
      TextView tvHerbPharmacy = rootView.findViewById(id);
      if (tvHerbPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_other_fee;
      TextView tvOtherFee = rootView.findViewById(id);
      if (tvOtherFee == null) {
        break missingId;
      }

      id = R.id.tv_other_fee_title;
      TextView tvOtherFeeTitle = rootView.findViewById(id);
      if (tvOtherFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_paste_accessoryRight;
      TextView tvPasteAccessoryRight = rootView.findViewById(id);
      if (tvPasteAccessoryRight == null) {
        break missingId;
      }

      id = R.id.tv_photo_time;
      TextView tvPhotoTime = rootView.findViewById(id);
      if (tvPhotoTime == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_right_med;
      TextView tvRightMed = rootView.findViewById(id);
      if (tvRightMed == null) {
        break missingId;
      }

      id = R.id.tv_total_tip;
      TextView tvTotalTip = rootView.findViewById(id);
      if (tvTotalTip == null) {
        break missingId;
      }

      id = R.id.view_xu;
      // view_xu is the last lookup; control reaches the return only when it is also non-null, so a
      // returned binding never holds a null field.
      View viewXu = rootView.findViewById(id);
      if (viewXu == null) {
        break missingId;
      }

      // The cast to ScrollView fails with ClassCastException if the view passed to bind is not a
      // ScrollView. It runs after all child lookups, so a wrong root type combined with a missing
      // child reports the missing child first.
      return new CommonPreviewBinding((ScrollView) rootView, flowLayoutMedicine, gridview,
          imgDoctorSign, layoutDynamicMedicine, layoutFees, layoutFlowMed, layoutMed,
          layoutOptional, layoutOtherFee, layoutPhotos, layoutSignTime, listViewMed, scrollViewDesc,
          scrollViewMedicine, tvAdvice, tvCant, tvConsultFee, tvCurrentDay, tvDecoction,
          tvDoctorName, tvHerbPharmacy, tvOtherFee, tvOtherFeeTitle, tvPasteAccessoryRight,
          tvPhotoTime, tvPriceTotal, tvRightMed, tvTotalTip, viewXu);
    }
    // Reached only via break; getResourceName turns id into its full name and throws
    // Resources.NotFoundException if id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
