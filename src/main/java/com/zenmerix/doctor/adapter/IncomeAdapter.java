/*
 * Binds monthly income rows in a recycler list, choosing which amounts and labels to show from
 * each row's month account type. The "gradient" type shows two blocks, medical service and
 * consulting manager, each with its own amounts and labels; "haiNan" and "normal" share
 * bindAmounts for a single block, and "haiNan" adds a subsidy line. Amounts are replaced by one
 * fixed masking string while hide is set. Taps on upgrade tips and on the detail link are sent as
 * messages to the caller's Handler instead of being handled here.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Income;
import com.zenmerix.doctor.widgets.recyclerview.CommonAdapter;
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder;

import java.util.List;

public class IncomeAdapter extends CommonAdapter<Income.AccountInfoBean.DetailBean> {
    public Handler handler;
    /**
     * When true, every amount field shows hiddenText instead of the item's value; setHide only
     * changes the flag, so rows bound earlier keep their text until they are bound again.
     */
    public boolean hide;
    public String hiddenText;


    public IncomeAdapter(Context context, int layoutId, List<Income.AccountInfoBean.DetailBean> datas, Handler handler, boolean hide) {
        super(context, layoutId, datas);
        this.handler = handler;
        this.hide = hide;
        // The masking text is read from resources once here and reused for every hidden amount.
        hiddenText = context.getResources().getString(R.string.hide_num);
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    @Override
    public void convert(ViewHolder holder, final Income.AccountInfoBean.DetailBean item, final int position) {
        holder.setText(R.id.income_date, item.getLabel());
        // A String switch calls equals on its value, so the month account type must be non-null;
        // any other value sets only the date and the detail link and leaves the row's other views
        // as they were.
        switch (item.getMonthAccountType()) {
            case "gradient":
                // Each of the three known types sets the visibility of tv_top_title,
                // layout_optional_income, tv_top_subsidy and tv_subsidy_tip, so a recycled holder
                // shows the right block for its new type.
                holder.setVisible(R.id.tv_top_title, true);
                holder.setVisible(R.id.layout_optional_income, true);
                holder.setVisible(R.id.tv_top_subsidy, false);
                holder.setVisible(R.id.tv_subsidy_tip, false);

                if (hide) {
                    holder.setText(R.id.balance_each_num, hiddenText);
                    holder.setText(R.id.tv_grant_num, hiddenText);
                    holder.setText(R.id.tv_withdraw_num, hiddenText);

                    holder.setText(R.id.tv_manage_grant, hiddenText);
                    holder.setText(R.id.tv_manage_income, hiddenText);
                    holder.setText(R.id.tv_manage_withdraw, hiddenText);
                } else {
                    holder.setText(R.id.balance_each_num, item.getMedicalServiceGrant());
                    holder.setText(R.id.tv_grant_num, item.getMedicalServiceIncome());
                    holder.setText(R.id.tv_withdraw_num, item.getMedicalServiceWithdraw());

                    holder.setText(R.id.tv_manage_grant, item.getConsultingManagerGrant());
                    holder.setText(R.id.tv_manage_income, item.getConsultingManagerIncome());
                    holder.setText(R.id.tv_manage_withdraw, item.getConsultingManagerWithdraw());
                }
                holder.setText(R.id.tv_top_title, item.getMedicalServiceLabel());
                holder.setText(R.id.tv_bottom_title, item.getConsultingManagerLabel());
                // With an upgrade present, the clickable tip replaces the plain gradient label;
                // otherwise the label shows and the tip is hidden, so exactly one of the two is
                // visible.
                if (item.getGradientUpgrade() != null) {
                    final Income.AccountInfoBean.DetailBean.GradientUpgradeBean gradientUpgrade = item.getGradientUpgrade();
                    holder.setText(R.id.tv_allowance_tip, gradientUpgrade.getTip());
                    holder.setVisible(R.id.tv_allowance_tip, true);
                    holder.setVisible(R.id.tv_allowance, false);
                    // Message 101 carries the upgrade bean to the handler; the haiNan branch sends
                    // the same code and payload type from its subsidy tip.
                    holder.setOnClickListener(R.id.tv_allowance_tip, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Message msg = handler.obtainMessage();
                            msg.what = 101;
                            msg.obj = gradientUpgrade;
                            handler.sendMessage(msg);
                        }
                    });
                } else {
                    holder.setText(R.id.tv_allowance, item.getConsultingGradientLabel());
                    holder.setVisible(R.id.tv_allowance_tip, false);
                    holder.setVisible(R.id.tv_allowance, true);
                }

                holder.setText(R.id.tv_balance_lbl, item.getMedicalServiceGrantLabel());
                holder.setText(R.id.tv_grant_status, item.getMedicalServiceIncomeLabel());
                holder.setText(R.id.tv_withdraw_lbl, item.getMedicalServiceWithdrawLabel());

                holder.setText(R.id.tv_manage_label, item.getConsultingManagerGrantLabel());
                holder.setText(R.id.tv_manage_income_label, item.getConsultingManagerIncomeLabel());
                holder.setText(R.id.tv_manage_withdraw_label, item.getConsultingManagerWithdrawLabel());
                break;
            case "haiNan":
                bindAmounts(holder, item);

                if (item.getGradientUpgrade() != null) {
                    final Income.AccountInfoBean.DetailBean.GradientUpgradeBean gradientUpgrade = item.getGradientUpgrade();
                    holder.setText(R.id.tv_subsidy_tip, gradientUpgrade.getTip());
                    holder.setVisible(R.id.tv_subsidy_tip, true);
                    holder.setVisible(R.id.tv_top_subsidy, false);
                    holder.setOnClickListener(R.id.tv_subsidy_tip, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Message msg = handler.obtainMessage();
                            msg.what = 101;
                            msg.obj = gradientUpgrade;
                            handler.sendMessage(msg);
                        }
                    });
                } else {
                    holder.setText(R.id.tv_top_subsidy, item.getConsultingGradientLabel());
                    holder.setVisible(R.id.tv_subsidy_tip, false);
                    holder.setVisible(R.id.tv_top_subsidy, true);
                }
                break;
            case "normal":
                // A normal row hides both subsidy views and shows only the single amounts block.
                bindAmounts(holder, item);
                holder.setVisible(R.id.tv_top_subsidy, false);
                holder.setVisible(R.id.tv_subsidy_tip, false);
                break;
            default:
                break;
        }
        // The detail link is bound for every type; what is 1 for "gradient" rows and 0 for all
        // others, with the whole item as obj, so the handler can tell two-block rows from
        // single-block ones.
        holder.setOnClickListener(R.id.tv_income_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = handler.obtainMessage();
                msg.what = item.getMonthAccountType().equals("gradient") ? 1 : 0;
                msg.obj = item;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 绑定金额
     *
     * @param holder
     * @param item
     */
    public final void bindAmounts(ViewHolder holder, Income.AccountInfoBean.DetailBean item) {
        holder.setVisible(R.id.tv_top_title, false);
        holder.setVisible(R.id.layout_optional_income, false);
        if (hide) {
            holder.setText(R.id.balance_each_num, hiddenText);
            holder.setText(R.id.tv_grant_num, hiddenText);
            holder.setText(R.id.tv_withdraw_num, hiddenText);
        } else {
            holder.setText(R.id.balance_each_num, item.getGrant());
            holder.setText(R.id.tv_grant_num, item.getIncome());
            holder.setText(R.id.tv_withdraw_num, item.getWithdraw());
        }
        holder.setText(R.id.tv_balance_lbl, item.getGrantLabel());
        holder.setText(R.id.tv_grant_status, item.getIncomeLabel());
        holder.setText(R.id.tv_withdraw_lbl, item.getWithdrawLabel());
    }
}
