/*
 * Shows the review notice screen: onCreate binds the views and then sets the top hint with the
 * word 审核 coloured. The back control finishes the activity, and tapping the no-more text hides its
 * banner.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

public class ReviewNoticeListActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    public LinearLayout layoutBack;
    @BindView(R.id.tv_top_list)
    public TextView tvTopList;
    @BindView(R.id.listview_notices)
    public ListView listviewNotices;
    @BindView(R.id.layout_no_more)
    public RelativeLayout layoutNoMore;
    @BindView(R.id.tv_no_more)
    public TextView tvNoMore;

    /**
     * Resolved from main_color_orange at bind time and used to colour 审核 in the hint.
     */
    @BindColor(R.color.main_color_orange)
    public int colorRed;
    /**
     * Launches the screen from any Context, with no extras.
     */
    public static void jumpIntent(Context context) {
        Intent intent = new Intent(context, ReviewNoticeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_review_notice_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the text below, since tvTopList and colorRed are set by it.
        ButterKnife.bind(this);
        tvTopList.setText(SpannableStringUtils.getBuilder("点击 ").append("审核")
                .setForegroundColor(colorRed)
                .append(" 按钮，确认内容后可发送或删除")
                .create());

    }

    @OnClick({R.id.layout_back, R.id.tv_no_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_no_more:
                // GONE also frees the banner's space in the layout.
                layoutNoMore.setVisibility(View.GONE);
                break;
        }
    }
}
