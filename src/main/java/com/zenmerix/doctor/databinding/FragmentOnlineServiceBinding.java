/*
 * Wraps the views of the fragment_online_service layout in one object whose public final fields
 * give typed access to 35 child views plus the LinearLayout root. Both inflate overloads build the
 * hierarchy from that layout and pass its root to bind. bind looks up each child id in a fixed
 * order and then either builds the object through the constructor or throws NullPointerException
 * naming the first id it could not find. The fields are set once in the constructor and never
 * reassigned, so the object only holds references into the view tree and keeps no other state.
 * getRoot hands back the same root view that bind received.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FragmentOnlineServiceBinding implements ViewBinding {
   /**
    * The root of the inflated tree. bind casts the view it is given to LinearLayout, so the
    * layout's top element has to be one for binding to succeed.
    */
   @NonNull
   public final LinearLayout rootView;

   /**
    * This field and each one after it hold a child that bind found by id. All are final and were
    * checked non-null before construction, so code reading them needs no null checks.
    */
   @NonNull
   public final ImageView imgCall;

   @NonNull
   public final ImageView imgPic;

   @NonNull
   public final LinearLayout layoutCallLimit;

   @NonNull
   public final LinearLayout layoutCallPrice;

   @NonNull
   public final LinearLayout layoutCount;

   @NonNull
   public final LinearLayout layoutNoExecute;

   @NonNull
   public final LinearLayout layoutPrice;

   @NonNull
   public final LinearLayout layoutReviewCall;

   @NonNull
   public final LinearLayout layoutReviewPic;

   @NonNull
   public final TextView tvCallHint;

   @NonNull
   public final TextView tvCallInstruction;

   @NonNull
   public final TextView tvCallPrice;

   @NonNull
   public final TextView tvCallReviewPrice;

   @NonNull
   public final TextView tvCallTitle;

   @NonNull
   public final TextView tvConsultHint;

   @NonNull
   public final TextView tvError;

   @NonNull
   public final TextView tvExample;

   @NonNull
   public final TextView tvLabelCall;

   @NonNull
   public final TextView tvLabelCallReview;

   @NonNull
   public final TextView tvLabelPic;

   @NonNull
   public final TextView tvLabelPicReview;

   @NonNull
   public final TextView tvLeftCall;

   @NonNull
   public final TextView tvLeftPic;

   @NonNull
   public final TextView tvLimitLabelCall;

   @NonNull
   public final TextView tvLimitLabelPic;

   @NonNull
   public final TextView tvPicInstruction;

   @NonNull
   public final TextView tvPicReviewPrice;

   @NonNull
   public final TextView tvServiceInfoCall;

   @NonNull
   public final TextView tvServiceInfoPic;

   @NonNull
   public final TextView tvTimesCall;

   @NonNull
   public final TextView txtHosTime;

   @NonNull
   public final TextView txtInfoContent;

   @NonNull
   public final TextView txtMaxTimeConsult;

   @NonNull
   public final TextView txtPriceConsult;

   @NonNull
   public final TextView txtTuwen;

   /**
    * Stores the given references as they are, with no lookup or check of its own. bind is the path
    * that finds the views and verifies them before calling this.
    */
   public FragmentOnlineServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCall,
       @NonNull ImageView imgPic, @NonNull LinearLayout layoutCallLimit,
       @NonNull LinearLayout layoutCallPrice, @NonNull LinearLayout layoutCount,
       @NonNull LinearLayout layoutNoExecute, @NonNull LinearLayout layoutPrice,
       @NonNull LinearLayout layoutReviewCall, @NonNull LinearLayout layoutReviewPic,
       @NonNull TextView tvCallHint, @NonNull TextView tvCallInstruction,
       @NonNull TextView tvCallPrice, @NonNull TextView tvCallReviewPrice,
       @NonNull TextView tvCallTitle, @NonNull TextView tvConsultHint, @NonNull TextView tvError,
       @NonNull TextView tvExample, @NonNull TextView tvLabelCall,
       @NonNull TextView tvLabelCallReview, @NonNull TextView tvLabelPic,
       @NonNull TextView tvLabelPicReview, @NonNull TextView tvLeftCall,
       @NonNull TextView tvLeftPic, @NonNull TextView tvLimitLabelCall,
       @NonNull TextView tvLimitLabelPic, @NonNull TextView tvPicInstruction,
       @NonNull TextView tvPicReviewPrice, @NonNull TextView tvServiceInfoCall,
       @NonNull TextView tvServiceInfoPic, @NonNull TextView tvTimesCall,
       @NonNull TextView txtHosTime, @NonNull TextView txtInfoContent,
       @NonNull TextView txtMaxTimeConsult, @NonNull TextView txtPriceConsult,
       @NonNull TextView txtTuwen) {
     this.rootView = rootView;
     this.imgCall = imgCall;
     this.imgPic = imgPic;
     this.layoutCallLimit = layoutCallLimit;
     this.layoutCallPrice = layoutCallPrice;
     this.layoutCount = layoutCount;
     this.layoutNoExecute = layoutNoExecute;
     this.layoutPrice = layoutPrice;
     this.layoutReviewCall = layoutReviewCall;
     this.layoutReviewPic = layoutReviewPic;
     this.tvCallHint = tvCallHint;
     this.tvCallInstruction = tvCallInstruction;
     this.tvCallPrice = tvCallPrice;
     this.tvCallReviewPrice = tvCallReviewPrice;
     this.tvCallTitle = tvCallTitle;
     this.tvConsultHint = tvConsultHint;
     this.tvError = tvError;
     this.tvExample = tvExample;
     this.tvLabelCall = tvLabelCall;
     this.tvLabelCallReview = tvLabelCallReview;
     this.tvLabelPic = tvLabelPic;
     this.tvLabelPicReview = tvLabelPicReview;
     this.tvLeftCall = tvLeftCall;
     this.tvLeftPic = tvLeftPic;
     this.tvLimitLabelCall = tvLimitLabelCall;
     this.tvLimitLabelPic = tvLimitLabelPic;
     this.tvPicInstruction = tvPicInstruction;
     this.tvPicReviewPrice = tvPicReviewPrice;
     this.tvServiceInfoCall = tvServiceInfoCall;
     this.tvServiceInfoPic = tvServiceInfoPic;
     this.tvTimesCall = tvTimesCall;
     this.txtHosTime = txtHosTime;
     this.txtInfoContent = txtInfoContent;
     this.txtMaxTimeConsult = txtMaxTimeConsult;
     this.txtPriceConsult = txtPriceConsult;
     this.txtTuwen = txtTuwen;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     // Returns the exact root object that bind was given, typed as LinearLayout to satisfy the
     // ViewBinding contract.
     return rootView;
   }

   @NonNull
   public static FragmentOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
     // With a null parent the inflater has no container to build layout params from, so the root's
     // layout_ attributes are dropped and the view is left unattached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed so the root's layout_ attributes become layout params for that
     // container. attachToRoot is still false here, because inflate would otherwise return the
     // parent instead of the layout's own root, and bind needs that root.
     View root = inflater.inflate(R.layout.fragment_online_service, parent, false);
     // Attaching by hand keeps root pointing at the layout's top view. A true flag needs a
     // non-null parent, because addView is called on it directly.
     if (attachToParent) {
       parent.addView(root);
     }
     // The lookups and checks are the same whether or not the view was attached.
     return bind(root);
   }

   @NonNull
   public static FragmentOnlineServiceBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     // Each failed lookup breaks out of this labeled block to the error path. Because id is
     // assigned just before each findViewById, it still holds the failing id when the block exits.
     // When every lookup succeeds the block ends in a return, so the error path is reached only
     // through a break.
     missingId: {
       // Lookups run in this order, so when several ids are missing only the first in the sequence
       // is reported. For example, if both img_pic and tv_error are absent, the message names
       // img_pic.
       id = R.id.img_call;
       // findViewById checks rootView itself and then its descendants, returning the first match
       // it meets. If the same id appears twice in the layout, the occurrence found first is the
       // one bound.
       ImageView imgCall = rootView.findViewById(id);
       if (imgCall == null) {
         break missingId;
       }

       id = R.id.img_pic;
       ImageView imgPic = rootView.findViewById(id);
       if (imgPic == null) {
         break missingId;
       }

       id = R.id.layout_call_limit;
       LinearLayout layoutCallLimit = rootView.findViewById(id);
       if (layoutCallLimit == null) {
         break missingId;
       }

       id = R.id.layout_call_price;
       LinearLayout layoutCallPrice = rootView.findViewById(id);
       if (layoutCallPrice == null) {
         break missingId;
       }

       id = R.id.layout_count;
       LinearLayout layoutCount = rootView.findViewById(id);
       if (layoutCount == null) {
         break missingId;
       }

       id = R.id.layout_noExecute;
       LinearLayout layoutNoExecute = rootView.findViewById(id);
       if (layoutNoExecute == null) {
         break missingId;
       }

       id = R.id.layout_price;
       LinearLayout layoutPrice = rootView.findViewById(id);
       if (layoutPrice == null) {
         break missingId;
       }

       id = R.id.layout_review_call;
       LinearLayout layoutReviewCall = rootView.findViewById(id);
       if (layoutReviewCall == null) {
         break missingId;
       }

       id = R.id.layout_review_pic;
       LinearLayout layoutReviewPic = rootView.findViewById(id);
       if (layoutReviewPic == null) {
         break missingId;
       }

       id = R.id.tv_call_hint;
       // The generic result of findViewById is assigned with an implicit cast. A view that has
       // this id but is not a TextView raises ClassCastException at this assignment instead of
       // taking the missing-id path.
       TextView tvCallHint = rootView.findViewById(id);
       if (tvCallHint == null) {
         break missingId;
       }

       id = R.id.tv_call_instruction;
       TextView tvCallInstruction = rootView.findViewById(id);
       if (tvCallInstruction == null) {
         break missingId;
       }

       id = R.id.tv_call_price;
       TextView tvCallPrice = rootView.findViewById(id);
       if (tvCallPrice == null) {
         break missingId;
       }

       id = R.id.tv_call_review_price;
       TextView tvCallReviewPrice = rootView.findViewById(id);
       if (tvCallReviewPrice == null) {
         break missingId;
       }

       id = R.id.tv_call_title;
       TextView tvCallTitle = rootView.findViewById(id);
       if (tvCallTitle == null) {
         break missingId;
       }

       id = R.id.tv_consult_hint;
       TextView tvConsultHint = rootView.findViewById(id);
       if (tvConsultHint == null) {
         break missingId;
       }

       id = R.id.tv_error;
       TextView tvError = rootView.findViewById(id);
       if (tvError == null) {
         break missingId;
       }

       id = R.id.tv_example;
       TextView tvExample = rootView.findViewById(id);
       if (tvExample == null) {
         break missingId;
       }

       id = R.id.tv_label_call;
       TextView tvLabelCall = rootView.findViewById(id);
       if (tvLabelCall == null) {
         break missingId;
       }

       id = R.id.tv_label_call_review;
       TextView tvLabelCallReview = rootView.findViewById(id);
       if (tvLabelCallReview == null) {
         break missingId;
       }

       id = R.id.tv_label_pic;
       TextView tvLabelPic = rootView.findViewById(id);
       if (tvLabelPic == null) {
         break missingId;
       }

       id = R.id.tv_label_pic_review;
       TextView tvLabelPicReview = rootView.findViewById(id);
       if (tvLabelPicReview == null) {
         break missingId;
       }

       id = R.id.tv_left_call;
       TextView tvLeftCall = rootView.findViewById(id);
       if (tvLeftCall == null) {
         break missingId;
       }

       id = R.id.tv_left_pic;
       TextView tvLeftPic = rootView.findViewById(id);
       if (tvLeftPic == null) {
         break missingId;
       }

       id = R.id.tv_limit_label_call;
       TextView tvLimitLabelCall = rootView.findViewById(id);
       if (tvLimitLabelCall == null) {
         break missingId;
       }

       id = R.id.tv_limit_label_pic;
       TextView tvLimitLabelPic = rootView.findViewById(id);
       if (tvLimitLabelPic == null) {
         break missingId;
       }

       id = R.id.tv_pic_instruction;
       TextView tvPicInstruction = rootView.findViewById(id);
       if (tvPicInstruction == null) {
         break missingId;
       }

       id = R.id.tv_pic_review_price;
       TextView tvPicReviewPrice = rootView.findViewById(id);
       if (tvPicReviewPrice == null) {
         break missingId;
       }

       id = R.id.tv_service_info_call;
       TextView tvServiceInfoCall = rootView.findViewById(id);
       if (tvServiceInfoCall == null) {
         break missingId;
       }

       id = R.id.tv_service_info_pic;
       TextView tvServiceInfoPic = rootView.findViewById(id);
       if (tvServiceInfoPic == null) {
         break missingId;
       }

       id = R.id.tv_times_call;
       TextView tvTimesCall = rootView.findViewById(id);
       if (tvTimesCall == null) {
         break missingId;
       }

       id = R.id.txt_hos_time;
       TextView txtHosTime = rootView.findViewById(id);
       if (txtHosTime == null) {
         break missingId;
       }

       id = R.id.txt_info_content;
       TextView txtInfoContent = rootView.findViewById(id);
       if (txtInfoContent == null) {
         break missingId;
       }

       id = R.id.txt_maxTime_consult;
       TextView txtMaxTimeConsult = rootView.findViewById(id);
       if (txtMaxTimeConsult == null) {
         break missingId;
       }

       id = R.id.txt_price_consult;
       TextView txtPriceConsult = rootView.findViewById(id);
       if (txtPriceConsult == null) {
         break missingId;
       }

       id = R.id.txt_tuwen;
       TextView txtTuwen = rootView.findViewById(id);
       if (txtTuwen == null) {
         break missingId;
       }

       // Reached only after all 35 lookups succeed. The root cast happens last, so a root that is
       // not a LinearLayout gets through every lookup and only then fails here with
       // ClassCastException.
       return new FragmentOnlineServiceBinding((LinearLayout) rootView, imgCall, imgPic,
           layoutCallLimit, layoutCallPrice, layoutCount, layoutNoExecute, layoutPrice,
           layoutReviewCall, layoutReviewPic, tvCallHint, tvCallInstruction, tvCallPrice,
           tvCallReviewPrice, tvCallTitle, tvConsultHint, tvError, tvExample, tvLabelCall,
           tvLabelCallReview, tvLabelPic, tvLabelPicReview, tvLeftCall, tvLeftPic,
           tvLimitLabelCall, tvLimitLabelPic, tvPicInstruction, tvPicReviewPrice,
           tvServiceInfoCall, tvServiceInfoPic, tvTimesCall, txtHosTime, txtInfoContent,
           txtMaxTimeConsult, txtPriceConsult, txtTuwen);
     }
     // Converts the failing integer id into its full resource name in package:type/entry form, so
     // the message names the view rather than a bare number.
     String missingId = rootView.getResources().getResourceName(id);
     // A missing view surfaces as NullPointerException even though nothing was dereferenced. The
     // resource name is appended to the fixed prefix, which makes the message the only way to tell
     // which view was absent.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
