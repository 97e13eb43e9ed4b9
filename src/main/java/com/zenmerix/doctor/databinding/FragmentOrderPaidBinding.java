/*
 * Wraps the fragment_order_paid layout, whose root is a ScrollView, in typed final fields. inflate
 * builds the hierarchy and passes its root to bind. bind finds each child by id in a fixed order,
 * then either builds the object or throws NullPointerException naming the first id not found. The
 * root is exposed twice, as rootView and as scrollView, and both refer to the same object.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class FragmentOrderPaidBinding implements ViewBinding {
   /**
    * bind casts the view it receives to ScrollView, so the layout's top element must be one.
    */
   @NonNull
   public final ScrollView rootView;

   /**
    * Held as a TextView: bind assigns the flow_layout lookup to that type, and a view of another
    * class would fail the implicit cast.
    */
   @NonNull
   public final TextView flowLayout;

   @NonNull
   public final GridViewForScrollview gridView;

   @NonNull
   public final LinearLayout layoutAllFee;

   @NonNull
   public final ListViewForScrollView listView;

   /**
    * The same object as rootView. bind fills it with a cast instead of an id lookup.
    */
   @NonNull
   public final ScrollView scrollView;

   @NonNull
   public final TextView tvBuyAgain;

   @NonNull
   public final TextView tvCodeMsg;

   @NonNull
   public final TextView tvDoctorPaid;

   @NonNull
   public final TextView tvOpenExpress;

   @NonNull
   public final TextView tvOpenPresc;

   @NonNull
   public final TextView tvPharmacyName;

   @NonNull
   public final TextView tvPhone;

   @NonNull
   public final TextView tvReceiver;

   /**
    * Assigns references only. The checks that every view exists happen in bind before this is
    * called.
    */
   public FragmentOrderPaidBinding(@NonNull ScrollView rootView, @NonNull TextView flowLayout,
       @NonNull GridViewForScrollview gridView, @NonNull LinearLayout layoutAllFee,
       @NonNull ListViewForScrollView listView, @NonNull ScrollView scrollView,
       @NonNull TextView tvBuyAgain, @NonNull TextView tvCodeMsg, @NonNull TextView tvDoctorPaid,
       @NonNull TextView tvOpenExpress, @NonNull TextView tvOpenPresc,
       @NonNull TextView tvPharmacyName, @NonNull TextView tvPhone, @NonNull TextView tvReceiver) {
     this.rootView = rootView;
     this.flowLayout = flowLayout;
     this.gridView = gridView;
     this.layoutAllFee = layoutAllFee;
     this.listView = listView;
     this.scrollView = scrollView;
     this.tvBuyAgain = tvBuyAgain;
     this.tvCodeMsg = tvCodeMsg;
     this.tvDoctorPaid = tvDoctorPaid;
     this.tvOpenExpress = tvOpenExpress;
     this.tvOpenPresc = tvOpenPresc;
     this.tvPharmacyName = tvPharmacyName;
     this.tvPhone = tvPhone;
     this.tvReceiver = tvReceiver;
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentOrderPaidBinding inflate(@NonNull LayoutInflater inflater) {
     // A null parent means the root's layout_ attributes are not turned into layout params, and
     // the view is returned unattached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentOrderPaidBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot stays false so that inflate returns the layout's own root and not the parent.
     // Attaching is done afterwards with addView, which needs a non-null parent whenever the flag
     // is true.
     View root = inflater.inflate(R.layout.fragment_order_paid, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentOrderPaidBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     // Because id is updated before each lookup, the break leaves it holding the id that failed.
     // That is the value the error path after this block reports.
     missingId: {
       id = R.id.flow_layout;
       TextView flowLayout = rootView.findViewById(id);
       if (flowLayout == null) {
         break missingId;
       }

       id = R.id.grid_view;
       // The result is assigned straight to the project's widget class. A grid_view view of any
       // other class fails here with ClassCastException rather than taking the missing-id path.
       GridViewForScrollview gridView = rootView.findViewById(id);
       if (gridView == null) {
         break missingId;
       }

       id = R.id.layout_all_fee;
       LinearLayout layoutAllFee = rootView.findViewById(id);
       if (layoutAllFee == null) {
         break missingId;
       }

       id = R.id.list_view;
       ListViewForScrollView listView = rootView.findViewById(id);
       if (listView == null) {
         break missingId;
       }

       // The root itself serves as the ScrollView, so there is no lookup and no missing-id check
       // here. The cast runs between lookups: a root that is not a ScrollView passes the first
       // four lookups and then throws ClassCastException before tv_buy_again is checked.
       ScrollView scrollView = (ScrollView) rootView;

       id = R.id.tv_buy_again;
       TextView tvBuyAgain = rootView.findViewById(id);
       if (tvBuyAgain == null) {
         break missingId;
       }

       id = R.id.tv_code_msg;
       TextView tvCodeMsg = rootView.findViewById(id);
       if (tvCodeMsg == null) {
         break missingId;
       }

       id = R.id.tv_doctor_paid;
       TextView tvDoctorPaid = rootView.findViewById(id);
       if (tvDoctorPaid == null) {
         break missingId;
       }

       id = R.id.tv_open_express;
       TextView tvOpenExpress = rootView.findViewById(id);
       if (tvOpenExpress == null) {
         break missingId;
       }

       id = R.id.tv_open_presc;
       TextView tvOpenPresc = rootView.findViewById(id);
       if (tvOpenPresc == null) {
         break missingId;
       }

       id = R.id.tv_pharmacy_name;
       TextView tvPharmacyName = rootView.findViewById(id);
       if (tvPharmacyName == null) {
         break missingId;
       }

       id = R.id.tv_phone;
       TextView tvPhone = rootView.findViewById(id);
       if (tvPhone == null) {
         break missingId;
       }

       id = R.id.tv_receiver;
       TextView tvReceiver = rootView.findViewById(id);
       if (tvReceiver == null) {
         break missingId;
       }

       // Reached only when all twelve lookups have succeeded. scrollView and the cast rootView are
       // passed as the same object.
       return new FragmentOrderPaidBinding((ScrollView) rootView, flowLayout, gridView, layoutAllFee,
           listView, scrollView, tvBuyAgain, tvCodeMsg, tvDoctorPaid, tvOpenExpress, tvOpenPresc,
           tvPharmacyName, tvPhone, tvReceiver);
     }
     // The failing integer id is turned into its resource name so the message identifies the view,
     // for example a missing tv_phone is reported by name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
