/*
 * Extends the base template binding for the common template fragment by wiring click and touch
 * handlers and resolving more resources. The constructor first runs the base binding, then
 * attaches debounced click listeners that forward to the fragment's viewClick or
 * solveTextViewClick. It then attaches touch listeners on the editable fields that forward to the
 * fragment's onTouch. Each wired view is kept in a field so unbind() can detach its listener.
 * unbind() clears this level's listeners and views before handing off to the base unbind.
 */
package fragment.prescNew;

import com.zenmerix.mvp.fragment.prescNew.BaseTemplateFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class CommonTemplateFragment_ViewBinding extends BaseTemplateFragment_ViewBinding {
    /**
     * A separate, typed copy of the target so this level has its own bound flag; it is nulled in
     * unbind() independently of the base class's target field.
     */
    public CommonTemplateFragment target14;

    /**
     * These references exist only so unbind() can remove the listeners later; the fragment itself
     * gets no field for these views from this class.
     */
    public View saveTemplateTitleView;
    public View detailedView;
    public View pharmacyLayout;
    public View chooseTemplateView;
    public View clearHerbView;
    public View multipleChangeView;
    public View editBuyLimitView;

    /**
     * Views carrying touch listeners; they are kept apart from the click views because unbind()
     * clears a different listener type on them.
     */
    public View doctorAdviceEdit;
    public View prescFeeEdit;
    public View consultFeeEdit;
    public View seeBeforeBuyEdit;
    public View showOnDetailEdit;

    /**
     * The lint suppression covers setting OnTouchListener without a matching performClick call;
     * the constructor must still run on the main thread.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public CommonTemplateFragment_ViewBinding(final CommonTemplateFragment target, View source) {
        // The base binding runs first, so any missing base id fails before a single listener here
        // is attached.
        super(target, source);

        this.target14 = target;

        View view;
        // The quoted method description appears in the exception message if the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.tv_save_template_title, "method 'viewClick'");
        this.saveTemplateTitleView = view;
        // The listener captures the constructor parameter, not target14, so it keeps reaching the
        // fragment until unbind() removes it from the view. DebouncingOnClickListener drops rapid
        // repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detailed, "method 'viewClick'");
        this.detailedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // layout_pharmacy and tv_choose_template are bound only for clicks; neither gets a view
        // field on the fragment.
        view = Utils.findRequiredView(source, R.id.layout_pharmacy, "method 'viewClick'");
        this.pharmacyLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_template, "method 'viewClick'");
        this.chooseTemplateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // tv_clear_herb is also assigned to tvClearHerb by the base binding, so the same view is
        // both a fragment field and a click source.
        view = Utils.findRequiredView(source, R.id.tv_clear_herb, "method 'viewClick'");
        this.clearHerbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_multiple_change, "method 'viewClick'");
        this.multipleChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // This view routes to solveTextViewClick instead of viewClick, so its clicks bypass the
        // shared viewClick handling.
        view = Utils.findRequiredView(source, R.id.edit_buy_limit, "method 'solveTextViewClick'");
        this.editBuyLimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.solveTextViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_doctor_advice, "method 'onTouch'");
        this.doctorAdviceEdit = view;
        // The listener returns the fragment's result unchanged; when onTouch returns true, the
        // view's own touch handling, such as focusing or placing the cursor, does not run for that
        // event.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_presc_fee, "method 'onTouch'");
        this.prescFeeEdit = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_consult_fee, "method 'onTouch'");
        this.consultFeeEdit = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_see_before_buy, "method 'onTouch'");
        this.seeBeforeBuyEdit = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_show_on_detail, "method 'onTouch'");
        this.showOnDetailEdit = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });

        // This second resource pass runs after the base constructor, so the fragment already has
        // every base view and string by this point.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.colorCoolGrey = ContextCompat.getColor(context, com.zenmerix.im.R.color.cool_grey);
        // getDimensionPixelSize converts the dimension to whole pixels, rounding, and keeps any
        // nonzero size at least one pixel.
        target.x5 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x5);
        target.toastAddHerb = res.getString(R.string.toastAddHerb);
        target.toastWriteTotalNum = res.getString(R.string.toastWriteTotalNum);
        target.toastTake = res.getString(R.string.toastTake);
        target.toastMinTotalNum = res.getString(R.string.toastMinTotalNum);
        target.toastMinDailyNum = res.getString(R.string.toastMinDailyNum);
        target.toastMinGramNum = res.getString(R.string.toastMinGramNum);
        target.toastMinTime = res.getString(R.string.toastMinTime);
        target.strModifyHerb = res.getString(R.string.modifyHerb);
        target.noSendAtMoment = res.getString(R.string.noSendAtMoment);
        target.sendPrescribe = res.getString(R.string.sendPrescribe);
        target.strSureHerb = res.getString(R.string.sureHerb);
        target.strRmb = res.getString(R.string.rmb);
        target.tipTotal = res.getString(R.string.tipTotal);
        target.tipTotal2 = res.getString(R.string.tipTotal2);
        target.strHerbExternalPrice = res.getString(R.string.herbExternalPrice);
        target.strHerbFormatPrice = res.getString(R.string.herbFormatPrice);
        target.strCostVisible = res.getString(R.string.costVisible);
        target.strCostGone = res.getString(R.string.costGone);
        target.strCalculationPrescFee = res.getString(R.string.calculationPrescFee);
        target.strConsultFeeFail = res.getString(R.string.consultFeeFail);
        target.strReservistContent = res.getString(R.string.reservistContent);
        target.strReservistContentTwo = res.getString(R.string.reservistContentTwo);
        target.strIGet = res.getString(R.string.i_get_it);
        target.strCancel = res.getString(R.string.cancel);
        target.strGotoSetting = res.getString(R.string.gotoSetting);
        target.strSureSend = res.getString(R.string.sureSend);
        target.strOk = res.getString(R.string.ok);
        // strIKnow was already set by the base binding from the same resource id, so this
        // assignment leaves its value unchanged.
        target.strIKnow = res.getString(R.string.IKnow);
        target.strContinueSend = res.getString(R.string.continueSend);
        target.strToConfirm = res.getString(R.string.waitPatientConfirm);
        target.strNoSend = res.getString(R.string.noSend);
        target.toastWriteSpecialUsage = res.getString(R.string.toastWriteSpecialUsage);
        target.toastDailyGTTotal = res.getString(R.string.toastDailyGTTotal);
        target.strDialogContentFollowup = res.getString(R.string.dialogContentFollowup);
        target.strDailyMinTotal = res.getString(R.string.dailyMinTotal);
        target.strSaveTplSuccess = res.getString(R.string.saveTemplateSuccess);
        target.clearAlert = res.getString(R.string.clearAlert);
        target.clearHerbs = res.getString(R.string.clearHerbs);
        target.noClear = res.getString(R.string.noClear);
    }

    /**
     * Clears this level before the base: listeners and view fields here first, then super.unbind()
     * drops the base view fields.
     */
    @Override
    public void unbind() {
        CommonTemplateFragment target = this.target14;
        // A repeated unbind fails here at the subclass level, before any listener or base field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target14 = null;

        // Removing each listener before nulling the view drops the view's reference to the
        // anonymous listener, and through it to the fragment.
        this.saveTemplateTitleView.setOnClickListener(null);
        this.saveTemplateTitleView = null;
        this.detailedView.setOnClickListener(null);
        this.detailedView = null;
        this.pharmacyLayout.setOnClickListener(null);
        this.pharmacyLayout = null;
        this.chooseTemplateView.setOnClickListener(null);
        this.chooseTemplateView = null;
        this.clearHerbView.setOnClickListener(null);
        this.clearHerbView = null;
        this.multipleChangeView.setOnClickListener(null);
        this.multipleChangeView = null;
        this.editBuyLimitView.setOnClickListener(null);
        this.editBuyLimitView = null;

        this.doctorAdviceEdit.setOnTouchListener(null);
        this.doctorAdviceEdit = null;
        this.prescFeeEdit.setOnTouchListener(null);
        this.prescFeeEdit = null;
        this.consultFeeEdit.setOnTouchListener(null);
        this.consultFeeEdit = null;
        this.seeBeforeBuyEdit.setOnTouchListener(null);
        this.seeBeforeBuyEdit = null;
        this.showOnDetailEdit.setOnTouchListener(null);
        this.showOnDetailEdit = null;

        // The base unbind checks its own target field, so it still runs its full clearing even
        // though target14 is already null.
        super.unbind();
    }
}
