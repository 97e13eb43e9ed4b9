/*
 * Shows a doctor's income account. It takes JSON from the launching intent's "data" extra and
 * parses its "datas" object with Gson into an Income model. From that model it fills the balance,
 * the summary totals, the rank text, a bank-card header and a RecyclerView of detail entries. The
 * show/hide amount flag is read from shared preferences in initData, flipped by the hide toggle,
 * and saved again in finish. onCreate must run bind, initData, initView and then bindIncomeJson in
 * that order, because the adapter needs detailList and hided, and the JSON binding writes into
 * header views that setupHeader creates. IncomeAdapter reports row actions back through the
 * handler, MsgCenter broadcasts arrive in onCenterMessage, and an app bar offset listener recolors
 * the title.
 */
package com.zenmerix.doctor.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.IncomeAdapter;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.Income;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.recyclerview.DividerItemDecoration;
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;

import com.zenmerix.basemodule.config.BaseConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorIncomeActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills this field and all the other annotated fields below. The
     * title switches between colorWhite and slateGrey, and the back icon between icLeftWhite and
     * icLeft, as the app bar scrolls.
     */
    @BindColor(R.color.white)
    public int colorWhite;
    @BindString(R.string.hide_num)
    public String strHideNum;
    @BindDrawable(R.drawable.show_money)
    public Drawable drawableShow;
    @BindDrawable(R.drawable.hide)
    public Drawable drawableHide;
    @BindDrawable(R.drawable.ic_left)
    public Drawable icLeft;
    @BindDrawable(R.drawable.ic_left_white)
    public Drawable icLeftWhite;
    @BindColor(R.color.slate_grey)
    public int slateGrey;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.img_back)
    public ImageButton imgBack;
    @BindView(R.id.income_list)
    public RecyclerView mIncomeEntryList;
    @BindView(R.id.tv_total_m)
    public TextView tvTotalM;
    @BindView(R.id.tv_hide_money)
    public TextView tvHideMoney;
    @BindView(R.id.img_hide)
    public ImageView imgHide;
    @BindView(R.id.layout_title)
    public RelativeLayout layoutTitle;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.layout_top)
    public RelativeLayout layoutTop;
    @BindView(R.id.applayout)
    public AppBarLayout applayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_income_rank)
    public TextView tvIncomeRank;
    
    /**
     * Receives messages that IncomeAdapter sends (the handler is passed to it in initView). Codes
     * 0 and 1 differ only in the boolean given to DoctorIncomeTabActivity.jumpIntent. Code 101
     * opens a level dialog. Any other code is ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Income.AccountInfoBean.DetailBean detailBean;
            switch (msg.what){
                case 0:
                    detailBean = (Income.AccountInfoBean.DetailBean) msg.obj;
                    // A message without a detail bean is dropped and nothing opens.
                    if (detailBean == null) return;
                    DoctorIncomeTabActivity.jumpIntent(DoctorIncomeActivity.this,false,String.valueOf(detailBean.getTimeGroup()),detailBean.getDetailTabNameList());
                    break;
                case 1:
                    detailBean = (Income.AccountInfoBean.DetailBean) msg.obj;
                    if (detailBean == null) return;
                    DoctorIncomeTabActivity.jumpIntent(DoctorIncomeActivity.this,true,String.valueOf(detailBean.getTimeGroup()),detailBean.getDetailTabNameList());
                    break;
                case 101://阶梯升级
                    final Income.AccountInfoBean.DetailBean.GradientUpgradeBean gradientUpgradeBean = (Income.AccountInfoBean.DetailBean.GradientUpgradeBean) msg.obj;
                    if (gradientUpgradeBean == null) return;
                    // Inflates dialog_gradient_upgrade and fills its six text views with the
                    // current and next values from the bean before showing it.
                    final DialogUtil dialog = new DialogUtil(DoctorIncomeActivity.this,R.layout.dialog_gradient_upgrade);
                    View layout = dialog.getLayout();
                    ImageView imgClose = layout.findViewById(R.id.img_close);
                    TextView tvCurrentLevel = layout.findViewById(R.id.tv_currentLevel);
                    TextView tvNextLevel = layout.findViewById(R.id.tv_nextLevel);
                    TextView tvCurrentTaxRate = layout.findViewById(R.id.tv_currentTaxRate);
                    TextView tvNextTaxRate = layout.findViewById(R.id.tv_nextTaxRate);
                    TextView tvCurrentPreferential = layout.findViewById(R.id.tv_currentPreferential);
                    TextView tvNextPreferential = layout.findViewById(R.id.tv_nextPreferential);

                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    tvCurrentLevel.setText(gradientUpgradeBean.getCurrentLevel());
                    tvNextLevel.setText(gradientUpgradeBean.getNextLevel());
                    tvCurrentTaxRate.setText(gradientUpgradeBean.getCurrentTaxRate());
                    tvNextTaxRate.setText(gradientUpgradeBean.getNextTaxRate());
                    tvCurrentPreferential.setText(gradientUpgradeBean.getCurrentPreferential());
                    tvNextPreferential.setText(gradientUpgradeBean.getNextPreferential());
                    dialog.showCustomDialog(0.9);
                    break;
            }
        }
    };
    /**
     * Registered in onCreate and removed in onDestroy. The same instance is kept so that exactly
     * this listener can be unregistered.
     */
    public MsgListener msgListener;

    /**
     * Only the "REMOVE_CARD" action is handled, and every other action is ignored. It clears the
     * bank info in the parsed model and redraws the header. Before any income has been parsed, the
     * message is ignored.
     */
    private void onCenterMessage(Object sender, String action, Object[] params) {
        switch (action) {
            case "REMOVE_CARD":
                if (this.income == null) return;
                income.getBankInfo().setHasBankInfo(false);
                income.getBankInfo().setAccountNum("");
                //解除绑定银行卡
                refreshBankCard();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_doctor_income;
    }

    /**
     * Handles clicks on the three ids registered with setViewClick in initView.
     */
    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_hide_money:
                // The display is chosen from the old flag value before the flag flips. The adapter
                // is then told the new state, and the wrapper is refreshed so both the header and
                // the rows redraw.
                if (hided) showRealAmount();
                else showMaskedAmount();
                this.hided = !hided;
                adapter.setHide(this.hided);
                headerWrapper.notifyDataSetChanged();
                break;
            case R.id.tv_title_right:
                // The help page address is HOST joined with the help path from the parsed account
                // info.
                this.openUrl(BaseConfigration.HOST + income.getAccountInfo().getHelpUrl());
                break;
            case R.id.tv_withdraw:
                this.openUrl(BaseConfigration.HOSTWEB + "/how-to-withdraw.html");
                break;
        }
    }

    /**
     * Replaces the balance with the hide_num string and sets the icon and label that offer to
     * reveal it again. It also masks the three summary amounts in the header.
     */
    public final void showMaskedAmount() {
        tvTotalM.setText(strHideNum);
        imgHide.setImageDrawable(drawableShow);
        tvHideMoney.setText("显示金额");
        maskSummaryAmounts();
    }

    /**
     * Formats with thousands grouping and exactly two decimals in the default locale, using
     * DecimalFormat's half-even rounding. For example, 1234567.5 gives "1,234,567.50", 0 gives
     * "0.00" and 0.125 gives "0.12".
     */
    public static String formatTosepara(double d) {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(d);
    }

    /**
     * Header views, assigned in setupHeader once the header layout is inflated.
     */
    public TextView tvSum1, tvGrantNum, tvSum2, tvWithdraw,tvSum3;
    public RelativeLayout layoutHasCard, layoutCard;
    public TextView tvIncomeNum;
    public TextView tvBankTip;
    public TextView tvCardNumber;
    /**
     * The same list instance is handed to IncomeAdapter. bindIncomeJson clears and refills it in
     * place, so it must never be replaced.
     */
    public ArrayList<Income.AccountInfoBean.DetailBean> detailList;
    /**
     * Loaded in initData, flipped in OnViewClick and written back in finish under the key
     * BaseConfig.UID + "hided".
     */
    public boolean hided = false;
    public IncomeAdapter adapter;
    public String dataJson;
    public Income income;
    /**
     * Parsed from the account info balance string. It stays 0 until bindIncomeJson succeeds.
     */
    public double balance = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData and initView touch them.
        ButterKnife.bind(this);
        initData();
        initView();
        // Routes MsgCenter broadcasts to onCenterMessage.
        msgListener = (sender, action, params) -> DoctorIncomeActivity.this.onCenterMessage(sender, action, params);
        MsgCenter.addListener(msgListener);
        bindIncomeJson(dataJson);
    }

    public String doctorName;

    @Override
    public void finish() {
        // Saves the hide flag before finishing so that the next launch restores it in initData.
        // apply writes asynchronously.
        SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
        editor.putBoolean(BaseConfig.UID + "hided", this.hided);
        editor.apply();
        super.finish();
        // The exit animation is set after super.finish.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public void onDestroy() {
        // Removes any scroll runnable still queued on the app bar and the offset listener, so
        // neither runs after destroy.
        if (this.offsetListener != null) {
            applayout.removeCallbacks(this.scrollRunnable);
            applayout.removeOnOffsetChangedListener(offsetListener);
            offsetListener = null;
            this.scrollRunnable = null;
        }
        // Unregisters from MsgCenter so that onCenterMessage no longer runs for this activity.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        super.onDestroy();
    }

    /**
     * Wraps IncomeAdapter so the header sits above the rows. This wrapper, not the inner adapter,
     * is the one set on the list.
     */
    public HeaderAndFooterWrapper headerWrapper;

    /**
     * Inflates the list header with no parent, caches its views in fields, and sets both card
     * layouts to open DoctorEditBankCardActivity with request code 100. onActivityResult handles
     * the result.
     */
    public final void setupHeader(RecyclerView.Adapter adapter) {

        headerWrapper = new HeaderAndFooterWrapper(adapter);

        View headerView = LayoutInflater.from(this).inflate(R.layout.income_list_header, null);

       layoutHasCard = (RelativeLayout) headerView.findViewById(R.id.layout_has_card);
       tvBankTip = (TextView) headerView.findViewById(R.id.tv_bank_tip);
       tvCardNumber = (TextView) headerView.findViewById(R.id.tv_card_number);
       layoutCard = (RelativeLayout) headerView.findViewById(R.id.layout_card);
       tvIncomeNum = (TextView) headerView.findViewById(R.id.tv_income_num);
       tvSum1 = headerView.findViewById(R.id.tv_sum_1);
       tvGrantNum = headerView.findViewById(R.id.tv_grant_num);
       tvSum2 = headerView.findViewById(R.id.tv_sum_2);
       tvWithdraw = headerView.findViewById(R.id.tv_withdraw);
       tvSum3 = headerView.findViewById(R.id.tv_sum_3);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DoctorIncomeActivity.this, DoctorEditBankCardActivity.class);
                //傳入用戶名
                intent.putExtra("doctorname", getDoctorName(DoctorIncomeActivity.this));
                startActivityForResult(intent, 100);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        };
        layoutCard.setOnClickListener(clickListener);
        layoutHasCard.setOnClickListener(clickListener);

        headerWrapper.addHeaderView(headerView);
        mIncomeEntryList.setAdapter(headerWrapper);
    }

    public static String getDoctorName(DoctorIncomeActivity mContext) {
        return mContext.doctorName;
    }

    /**
     * Does nothing if there is no "datas" object, which leaves the views unchanged. Otherwise it
     * fills the balance, the amounts (masked or real according to hided), the optional total
     * block, the rank, the card header and the detail list. Only JSONException is caught here.
     */
    public final void bindIncomeJson(String json) {
        try {
            JSONObject object = new JSONObject(json).optJSONObject("datas");
            if (object == null) return;
            Gson gson = new Gson();
            income = gson.fromJson(object.toString(), Income.class);
            if (this.income == null) return;
            balance = Double.parseDouble(income.getAccountInfo().getBalance());
            if (hided) showMaskedAmount();
            else showRealAmount();
            if (income.getAccountInfo().getTotal() != null) {
                bindTotal(income.getAccountInfo().getTotal());
            }
            tvIncomeRank.setText(income.getAccountInfo().getInHeadOfOtherDoctor());
            refreshBankCard();
            // Clearing and refilling the list keeps the instance shared with the adapter, so a
            // single notifyDataSetChanged shows the new rows.
            detailList.clear();
            detailList.addAll(income.getAccountInfo().getDetail());
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before initView, because the adapter is built from detailList and hided. The
     * preference defaults to showing amounts when no value is stored.
     */
    public final void initData() {
        doctorName = this.getIntent().getStringExtra("name");
        dataJson = this.getIntent().getStringExtra("data");
        detailList = new ArrayList<>();
        hided = ZhongYiBangApplication.preferences.getBoolean(BaseConfig.UID + "hided", false);
    }

    /**
     * Holds the most recent runnable built by the offset listener, so that onDestroy can remove it
     * from the app bar's queue.
     */
    public Runnable scrollRunnable;

    public final void initView() {
        mIncomeEntryList.setLayoutManager(new LinearLayoutManager(this));
        mIncomeEntryList.addItemDecoration(new DividerItemDecoration(this, 1));
        // The adapter gets the handler for row actions and the starting hide state.
        adapter = new IncomeAdapter(this, R.layout.income_entry, detailList, handler,hided);
        setupHeader(this.adapter);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DoctorIncomeActivity.this.finish();
            }
        });
        setViewClick(R.id.layout_hide_money);
        setViewClick(R.id.tv_title_right);
        setViewClick(R.id.tv_withdraw);
        // On each offset change, stores a new runnable and posts it. The title turns grey once the
        // app bar has scrolled at least half of (appBarHeight - toolbarHeight). For example, with
        // 600 and 160 the threshold is 220, so an offset of -250 turns the title grey and -100
        // keeps it white. Before onWindowFocusChanged sets the heights, both are 0, so any offset
        // counts as past half.
        offsetListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, final int verticalOffset) {
                setScrollRunnable(DoctorIncomeActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        if (Math.abs(verticalOffset) >= (appBarHeight - toolbarHeight) * 0.5) {
                            //滚动过半
                            tvTitle.setTextColor(slateGrey);
                            tvTitleRight.setTextColor(slateGrey);
                            imgBack.setImageDrawable(icLeft);
                        } else {
                            tvTitle.setTextColor(colorWhite);
                            tvTitleRight.setTextColor(colorWhite);
                            imgBack.setImageDrawable(icLeftWhite);
                        }
                    }
                });
                // Posting runs the color change on the UI thread after the current layout pass.
                // The posted runnable is the one just stored.
                appBarLayout.post(getScrollRunnable(DoctorIncomeActivity.this));
            }
        };
        applayout.addOnOffsetChangedListener(offsetListener);
    }

    public static Runnable getScrollRunnable(DoctorIncomeActivity mContext) {
        return mContext.scrollRunnable;
    }

    /**
     * Returns the runnable it stored, as a convenience.
     */
    public static Runnable setScrollRunnable(DoctorIncomeActivity mContext, Runnable runnable) {
        mContext.scrollRunnable = runnable;
        return runnable;
    }

    /**
     * Needs income to be parsed. Exactly one of the two card layouts is visible. An empty account
     * number leaves whatever text tvCardNumber already shows.
     */
    public final void refreshBankCard() {
        if (!income.getBankInfo().isHasBankInfo()) {
            //否  未绑定银行卡
            layoutCard.setVisibility(View.VISIBLE);
            layoutHasCard.setVisibility(View.GONE);
        } else {
            String num = income.getBankInfo().getAccountNum();
            if (!TextUtils.isEmpty(num)) {
                tvCardNumber.setText(num);
            }
            tvBankTip.setText(income.getBankInfo().getBankPrompt());
            layoutCard.setVisibility(View.GONE);
            layoutHasCard.setVisibility(View.VISIBLE);
        }
    }

    public AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Set in onWindowFocusChanged. Both are 0 until the window first gains focus.
     */
    public int appBarHeight, toolbarHeight;

    /**
     * tvIncomeNum shows the grant total and tvGrantNum shows the income total; these match the
     * labels set on tvSum1 and tvSum2 in bindTotal. Only the income total is parsed and formatted,
     * so "12345.6" becomes "12,345.60". The other two values are shown exactly as received.
     */
    public final void showRealSummary(Income.AccountInfoBean.TotalBean total) {
        Double income = Double.parseDouble(total.getTotalIncome());
        tvIncomeNum.setText(total.getTotalGrant());
        tvGrantNum.setText(formatTosepara(income));
        tvWithdraw.setText(total.getTotalWithDraw());
    }

    public final void maskSummaryAmounts() {
        tvIncomeNum.setText(strHideNum);
        tvGrantNum.setText(strHideNum);
        tvWithdraw.setText(strHideNum);
    }

    /**
     * Labels are always set. The amounts follow the current hide flag.
     */
    public final void bindTotal(Income.AccountInfoBean.TotalBean total){
        tvTitle.setText(total.getTitle());
        tvSum1.setText(total.getTotalGrantLabel());
        tvSum2.setText(total.getTotalIncomeLabel());
        tvSum3.setText(total.getTotalWithDrawLabel());

        if (hided) {
            maskSummaryAmounts();
        } else {
            showRealSummary(total);
        }
    }

    /**
     * Without parsed income only the stored balance is shown. The summary is filled only when the
     * data has a total block.
     */
    public final void showRealAmount() {
        tvTotalM.setText(formatTosepara(balance));
        imgHide.setImageDrawable(drawableHide);
        tvHideMoney.setText("隐藏金额");
        if (income == null) return;
        Income.AccountInfoBean.TotalBean total = income.getAccountInfo().getTotal();
        if (total != null) {
            showRealSummary(total);
        }
    }

    @Override
    public void onFail(String json) {
        super.onFail(json);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the bank-card editor started from the header, and only when it returns
        // RESULT_OK.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //回调结果
            if (this.income == null) return;
            String card = data.getStringExtra("accountNum");
            income.getBankInfo().setHasBankInfo(true);
            // A missing or empty number is stored as "", so refreshBankCard keeps the previously
            // shown card text.
            income.getBankInfo().setAccountNum(TextUtils.isEmpty(card) ? "" : card);
            refreshBankCard();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Measures the bar heights once the window has focus, because layout is complete by then.
        // The offset threshold uses these heights.
        if (hasFocus) {
            appBarHeight = applayout.getHeight();
            toolbarHeight = toolbar.getHeight();
        }
        super.onWindowFocusChanged(hasFocus);
    }
}
