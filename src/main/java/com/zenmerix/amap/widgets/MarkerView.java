/*
 * Shows a map-center pin made of a marker image over a shadow image, inflated from layout_marker
 * and bound through ButterKnife. startAnimation lifts the marker 10 pixels and grows the shadow to
 * 1.5 times its size over 600 ms, and resetView plays the reverse. The animating flag keeps
 * repeated starts from restarting the lift until a reset clears it.
 */
package com.zenmerix.amap.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.amap.R;
import com.zenmerix.amap.R2;

public class MarkerView extends LinearLayout {

    /**
     * Duration in milliseconds shared by all six animators.
     */
    public static final int ANIMATION_TIME = 600;
    @BindView(R2.id.img_marker)
    public ImageView imgMarker;
    @BindView(R2.id.img_shadow)
    public ImageView imgShadow;
    /**
     * True from a startAnimation call until the next resetView; startAnimation returns early while
     * it is set.
     */
    public boolean animating;

    public MarkerView(Context context) {
        super(context);
        initView(context, null);
    }

    public MarkerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_marker, this, true);
        // Must follow the inflate, since binding finds the two images by id among the children
        // just added; both fields stay null until then.
        ButterKnife.bind(this);
    }

    public void resetView() {

        animating = false;
        // Moves the marker back to 0 after startAnimation() lifts it to -10, and shrinks the shadow
        // from 1.5 back to 1. Runs even when no lift is active.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imgMarker, "translationY", 0f);
        // The scale animators give 1.5 as an explicit start value, so a shadow at normal size
        // first jumps to 1.5 and then shrinks; the marker animator has only an end value and moves
        // from its current offset.
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(imgShadow, "scaleY", 1.5f, 1.0f);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(imgShadow, "scaleX", 1.5f, 1.0f);
        animatorY.setDuration(ANIMATION_TIME);
        animatorScaleY.setDuration(ANIMATION_TIME);
        animatorScaleX.setDuration(ANIMATION_TIME);
        animatorY.start();
        animatorScaleY.start();
        animatorScaleX.start();
    }

    public void startAnimation() {

        // A second call during a lift does nothing, so the lift is not restarted midway.
        if (animating) return;
        animating = true;
        // Only an end value is given, so the marker moves from wherever it is, while the shadow
        // animators always start from scale 1.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imgMarker, "translationY", -10f);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(imgShadow, "scaleY", 1f, 1.5f);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(imgShadow, "scaleX", 1f, 1.5f);
        animatorY.setDuration(ANIMATION_TIME);
        animatorScaleY.setDuration(ANIMATION_TIME);
        animatorScaleX.setDuration(ANIMATION_TIME);
        animatorY.start();
        animatorScaleY.start();
        animatorScaleX.start();
    }
}
