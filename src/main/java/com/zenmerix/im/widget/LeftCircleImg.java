/*
 * Shows a circular avatar loaded by URL, an optional one-character badge and an optional name, all
 * from the left_circle_img layout that the constructors inflate into this view and bind to the
 * three fields.
 */
package com.zenmerix.im.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.im.R;
import com.zenmerix.im.R2;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.doctor.widgets.CircleImageView;

public class LeftCircleImg extends RelativeLayout {
    @BindView(R2.id.head_left)
    public CircleImageView headLeft;
    @BindView(R2.id.img_expert)
    public TextView imgExpert;
    @BindView(R2.id.tv_left_name)
    public TextView tvLeftName;

    public LeftCircleImg(Context context) {
        this(context, null);
    }

    public LeftCircleImg(Context context, @Nullable AttributeSet attrs){

        this(context, attrs,0 );
    }

    public LeftCircleImg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout must be inflated before binding, because binding looks the views up by id inside
     * this view.
     */
    public final void initView() {
        inflate(getContext(), R.layout.left_circle_img,this);
        ButterKnife.bind(this);
    }


    /**
     * The badge shows only when isExpert is true, and isFlush then picks "专" over "医". An empty or
     * null name hides the name view.
     */
    public void setLeftUser(String headUrl,boolean isFlush,boolean isExpert,String name){
        ImgLoadUtil.loadDefaultCircle(getContext(),headUrl,headLeft);
        if(isExpert) {
            imgExpert.setVisibility(VISIBLE);
            imgExpert.setText(isFlush ? "专" : "医");
        }else {
            imgExpert.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(name)){
            tvLeftName.setVisibility(VISIBLE);
            tvLeftName.setText(name);
        }else {
            tvLeftName.setVisibility(GONE);
        }
    }

    /**
     * Loads only the avatar and leaves the badge and name views as they are.
     */
    public void setLeftUser(String avatar) {
        ImgLoadUtil.loadDefaultCircle(getContext(), avatar,headLeft);
    }
}
