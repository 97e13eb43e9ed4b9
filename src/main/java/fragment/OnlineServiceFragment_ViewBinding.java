/*
 * Fills 34 view fields of a fragment from its inflated layout, wires one view's click to a
 * no-argument handler on the fragment, and copies one string resource into the fragment. The
 * constructor does all lookups and must run on an inflated layout. unbind nulls those view fields,
 * detaches the listener and marks the binding cleared, so a second call fails.
 */
package fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

/**
 * Keeps the fragment and the single clickable view; a null target means unbind has already run.
 */
public class OnlineServiceFragment_ViewBinding implements Unbinder {
  public OnlineServiceFragment target;

  /**
   * Only reference to the tv_example view, which is bound for its click and assigned to no
   * fragment field; unbind needs it to remove the listener.
   */
  public View tvExampleView;

  /**
   * Each findRequiredViewAsType throws IllegalStateException with the quoted field name if the id
   * is absent from source or the view's class does not match. All 34 ids must therefore exist in
   * the layout with the listed types before any field is usable.
   */
  @UiThread
  public OnlineServiceFragment_ViewBinding(final OnlineServiceFragment target, View source) {
    this.target = target;

    View view;
    target.txtInfoContent = Utils.findRequiredViewAsType(source, R.id.txt_info_content, "field 'txtInfoContent'", TextView.class);
    target.txtTuwen = Utils.findRequiredViewAsType(source, R.id.txt_tuwen, "field 'txtTuwen'", TextView.class);
    // Field names such as txt_price_consult are used exactly as the fragment declares them; the
    // quoted text only feeds the error message.
    target.txt_price_consult = Utils.findRequiredViewAsType(source, R.id.txt_price_consult, "field 'txt_price_consult'", TextView.class);
    target.layout_price = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layout_price'", LinearLayout.class);
    target.txt_maxTime_consult = Utils.findRequiredViewAsType(source, R.id.txt_maxTime_consult, "field 'txt_maxTime_consult'", TextView.class);
    target.tvCallTitle = Utils.findRequiredViewAsType(source, R.id.tv_call_title, "field 'tvCallTitle'", TextView.class);
    target.tvServiceInfoCall = Utils.findRequiredViewAsType(source, R.id.tv_service_info_call, "field 'tvServiceInfoCall'", TextView.class);
    target.imgCall = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'imgCall'", ImageView.class);
    target.tvCallPrice = Utils.findRequiredViewAsType(source, R.id.tv_call_price, "field 'tvCallPrice'", TextView.class);
    target.tvTimesCall = Utils.findRequiredViewAsType(source, R.id.tv_times_call, "field 'tvTimesCall'", TextView.class);
    target.tvServiceInfoPic = Utils.findRequiredViewAsType(source, R.id.tv_service_info_pic, "field 'tvServiceInfoPic'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.layoutCallPrice = Utils.findRequiredViewAsType(source, R.id.layout_call_price, "field 'layoutCallPrice'", LinearLayout.class);
    target.layoutCallLimit = Utils.findRequiredViewAsType(source, R.id.layout_call_limit, "field 'layoutCallLimit'", LinearLayout.class);
    target.tvCallHint = Utils.findRequiredViewAsType(source, R.id.tv_call_hint, "field 'tvCallHint'", TextView.class);
    target.tvConsultHint = Utils.findRequiredViewAsType(source, R.id.tv_consult_hint, "field 'tvConsultHint'", TextView.class);
    target.tvLabelPic = Utils.findRequiredViewAsType(source, R.id.tv_label_pic, "field 'tvLabelPic'", TextView.class);
    target.tvLabelPicReview = Utils.findRequiredViewAsType(source, R.id.tv_label_pic_review, "field 'tvLabelPicReview'", TextView.class);
    target.tvPicInstruction = Utils.findRequiredViewAsType(source, R.id.tv_pic_instruction, "field 'tvPicInstruction'", TextView.class);
    target.tvLimitLabelPic = Utils.findRequiredViewAsType(source, R.id.tv_limit_label_pic, "field 'tvLimitLabelPic'", TextView.class);
    target.tvLabelCall = Utils.findRequiredViewAsType(source, R.id.tv_label_call, "field 'tvLabelCall'", TextView.class);
    target.tvLabelCallReview = Utils.findRequiredViewAsType(source, R.id.tv_label_call_review, "field 'tvLabelCallReview'", TextView.class);
    target.tvCallInstruction = Utils.findRequiredViewAsType(source, R.id.tv_call_instruction, "field 'tvCallInstruction'", TextView.class);
    target.tvLimitLabelCall = Utils.findRequiredViewAsType(source, R.id.tv_limit_label_call, "field 'tvLimitLabelCall'", TextView.class);
    target.tvPicReviewPrice = Utils.findRequiredViewAsType(source, R.id.tv_pic_review_price, "field 'tvPicReviewPrice'", TextView.class);
    target.tvCallReviewPrice = Utils.findRequiredViewAsType(source, R.id.tv_call_review_price, "field 'tvCallReviewPrice'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvLeftPic = Utils.findRequiredViewAsType(source, R.id.tv_left_pic, "field 'tvLeftPic'", TextView.class);
    target.tvLeftCall = Utils.findRequiredViewAsType(source, R.id.tv_left_call, "field 'tvLeftCall'", TextView.class);
    target.layoutNoExecute = Utils.findRequiredViewAsType(source, R.id.layout_noExecute, "field 'layoutNoExecute'", LinearLayout.class);
    target.txtHosTime = Utils.findRequiredViewAsType(source, R.id.txt_hos_time, "field 'txtHosTime'", TextView.class);
    target.layoutReviewPic = Utils.findRequiredViewAsType(source, R.id.layout_review_pic, "field 'layoutReviewPic'", LinearLayout.class);
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.layout_count, "field 'layoutCount'", LinearLayout.class);
    target.layoutReviewCall = Utils.findRequiredViewAsType(source, R.id.layout_review_call, "field 'layoutReviewCall'", LinearLayout.class);
    // Found as a plain View because no field receives it. The debouncing listener ignores a repeat
    // tap until its re-enable, posted to the view, has run, so a double tap calls onViewClicked
    // once. That handler receives no view, and this is the only view wired to it here.
    view = Utils.findRequiredView(source, R.id.tv_example, "method 'onViewClicked'");
    tvExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });

    // Read through the layout's own context at bind time. unbind does not clear this string, since
    // it holds no view.
    target.strCancel = source.getContext().getResources().getString(R.string.cancel);
  }

  /**
   * Uses the target in a local while the field is nulled first, so a second call sees null and
   * throws IllegalStateException instead of clearing fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnlineServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 34 fields the constructor filled, so the fragment keeps no views from this
    // layout.
    target.txtInfoContent = null;
    target.txtTuwen = null;
    target.txt_price_consult = null;
    target.layout_price = null;
    target.txt_maxTime_consult = null;
    target.tvCallTitle = null;
    target.tvServiceInfoCall = null;
    target.imgCall = null;
    target.tvCallPrice = null;
    target.tvTimesCall = null;
    target.tvServiceInfoPic = null;
    target.imgPic = null;
    target.layoutCallPrice = null;
    target.layoutCallLimit = null;
    target.tvCallHint = null;
    target.tvConsultHint = null;
    target.tvLabelPic = null;
    target.tvLabelPicReview = null;
    target.tvPicInstruction = null;
    target.tvLimitLabelPic = null;
    target.tvLabelCall = null;
    target.tvLabelCallReview = null;
    target.tvCallInstruction = null;
    target.tvLimitLabelCall = null;
    target.tvPicReviewPrice = null;
    target.tvCallReviewPrice = null;
    target.tvError = null;
    target.tvLeftPic = null;
    target.tvLeftCall = null;
    target.layoutNoExecute = null;
    target.txtHosTime = null;
    target.layoutReviewPic = null;
    target.layoutCount = null;
    target.layoutReviewCall = null;

    // The listener captures the fragment, so it is detached before the holder is nulled; otherwise
    // a surviving view could still call onViewClicked.
    tvExampleView.setOnClickListener(null);
    tvExampleView = null;
  }
}
