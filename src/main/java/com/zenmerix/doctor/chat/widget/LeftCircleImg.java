/*
 * A compound view that inflates a layout holding one circular image and loads an avatar, given as
 * a string, into that image.
 */
package com.zenmerix.doctor.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public class LeftCircleImg extends RelativeLayout {

    @BindView(R.id.head_left)
    public CircleImageView headLeft;

    public LeftCircleImg(Context context) {
        this(context, null);
    }

    public LeftCircleImg(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * All constructors funnel here, so the layout is inflated and bound once whichever constructor
     * the inflater calls.
     */
    public LeftCircleImg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        RelativeLayout.inflate(getContext(), R.layout.left_circle_img, this);
        // Binding must follow inflation, because headLeft is looked up among the children just
        // added; setLeftUser relies on it being non-null.
        ButterKnife.bind(this);
    }

    public void setLeftUser(String avatar) {
        ImgLoadUtil.loadDefaultCircle(getContext(), avatar,headLeft);
    }

}
