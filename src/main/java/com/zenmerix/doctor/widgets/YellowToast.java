package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.databinding.LayoutYellowToastBinding;

/**
 * A yellow notice strip at the top of a screen: a tip that opens its link when tapped, and an
 * optional close button. It can be hidden for a while (a list over it) and brought back as it
 * was with showByPre.
 */
public class YellowToast extends FrameLayout {
    private final LayoutYellowToastBinding binding;
    private String url;
    private int visibilityBeforeHide;
    private boolean hidden;

    public YellowToast(Context context) {
        this(context, null);
    }

    public YellowToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutYellowToastBinding.inflate(LayoutInflater.from(context), this, true);
        binding.imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
        binding.tvError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(url)) {
                    BaseWebViewActivity.jumpIntent(getContext(), url);
                }
            }
        });
        setVisibility(GONE);
    }

    public YellowToast showClose(boolean show) {
        binding.imgClose.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    /** Shows tip, which opens url when tapped if there is one. */
    public void setTip(String tip, String url) {
        this.url = url;
        binding.tvError.setText(tip);
        if (hidden) {
            visibilityBeforeHide = VISIBLE;
        } else {
            setVisibility(VISIBLE);
        }
    }

    /** Hides the strip for now, or brings it back to how it was before it was hidden. */
    public void showByPre(boolean show) {
        if (show) {
            if (hidden) {
                hidden = false;
                setVisibility(visibilityBeforeHide);
            }
        } else if (!hidden) {
            hidden = true;
            visibilityBeforeHide = getVisibility();
            setVisibility(GONE);
        }
    }
}
