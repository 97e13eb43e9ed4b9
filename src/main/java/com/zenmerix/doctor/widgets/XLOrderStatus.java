/*
 * Draws a step-by-step order progress bar from the order_state layout, which it inflates into
 * itself; ButterKnife then fills its view and colour fields. setStatus(n) highlights the first n
 * steps and greys the rest.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;

public class XLOrderStatus extends LinearLayout {

    @BindView(R.id.layout_num)
    public LinearLayout layoutNum;

    @BindView(R.id.layout_descs)
    public LinearLayout layoutDescs;

    @BindColor(R.color.main_color_orange)
    public int red;
    @BindColor(R.color.cool_grey)
    public int grey;
    @BindColor(R.color.main_color_gray)
    public int lightBg;

    public XLOrderStatus(Context context) {
        this(context, null);
    }

    public XLOrderStatus(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XLOrderStatus(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this as the root puts the layout_num and layout_descs views under this view,
     * so the bind call that follows can find them. Reversing the two calls would make the required
     * lookups fail.
     */
    public final void initView() {
        LinearLayout.inflate(getContext(), R.layout.order_state, this);
        ButterKnife.bind(this);
    }

    public void setStatus(int status) {


        // Every child here must be a TextView or the cast fails. With status 0 or below, every
        // label is grey; with status at or above the child count, every label takes the colour in
        // red.
        for (int i = 0; i < layoutDescs.getChildCount(); i++) {
            TextView tv = (TextView) layoutDescs.getChildAt(i);
            if (i < status) {
                tv.setTextColor(red);
            } else {
                tv.setTextColor(grey);
            }
        }

        // Even indices are step markers and odd indices are the connectors between them, so step k
        // sits at index 2k. For example, with status 2, indices 0, 1 and 2 are highlighted; index
        // 3 is not, because (3+1)/2 = 2 is not below 2; index 4 is grey.
        for (int i = 0; i < layoutNum.getChildCount(); i++) {

            if (i % 2 == 0) {
                TextView tv = (TextView) layoutNum.getChildAt(i);

                if (i / 2 < status) {
                    tv.setBackgroundResource(R.drawable.state);
                } else {
                    tv.setBackgroundResource(R.drawable.state_gray);
                }

            } else {

                if ((i + 1) / 2 < status) {
                    layoutNum.getChildAt(i).setBackgroundResource(R.drawable.gradient_red);
                } else {
                    layoutNum.getChildAt(i).setBackgroundColor(lightBg);
                }
            }
        }

    }
}
