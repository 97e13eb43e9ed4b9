/*
 * Wraps the fragment_prescription layout, whose root is a FrameLayout, in typed fields for a
 * ListView and an included empty-result layout. bind finds the included layout's top view by id
 * and wraps it in its own LayoutNoResultBinding, so that layout's children are reached through
 * layoutEmpty and not as direct fields here.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensatia.basemodule.databinding.LayoutNoResultBinding;
import com.zenmerix.doctor.R;

public final class FragmentPrescriptionBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   /**
    * A nested binding rather than a view. Its root is the view with id layout_empty.
    */
   @NonNull
   public final LayoutNoResultBinding layoutEmpty;

   @NonNull
   public final ListView listPrescription;

   public FragmentPrescriptionBinding(@NonNull FrameLayout rootView,
       @NonNull LayoutNoResultBinding layoutEmpty, @NonNull ListView listPrescription) {
     this.rootView = rootView;
     this.layoutEmpty = layoutEmpty;
     this.listPrescription = listPrescription;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_prescription, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentPrescriptionBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     missingId: {
       id = R.id.layout_empty;
       // Looked up as a plain View because it is handed to the nested bind and never used directly
       // here.
       View layoutEmpty = rootView.findViewById(id);
       if (layoutEmpty == null) {
         break missingId;
       }
       // The nested bind runs before list_prescription is looked up, so any failure it raises
       // comes ahead of this method's own check for the list.
       LayoutNoResultBinding binding_layoutEmpty = LayoutNoResultBinding.bind(layoutEmpty);

       id = R.id.list_prescription;
       ListView listPrescription = rootView.findViewById(id);
       if (listPrescription == null) {
         break missingId;
       }

       // The root is cast last, so a non-FrameLayout root passes both lookups and then fails with
       // ClassCastException.
       return new FragmentPrescriptionBinding((FrameLayout) rootView, binding_layoutEmpty,
           listPrescription);
     }
     // The failing integer id is converted to its resource name, so the message names layout_empty
     // or list_prescription.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
