/*
 * Slides its two children along the x axis in opposite directions so they trade places, keeping a
 * strip of width reserved in view. The constructor reads reserved from the layout attributes and
 * posts a first switch to run once the view is laid out. animate and showCancel build the same
 * pair of translation animators and play them together; showCancel also attaches a listener. Each
 * call replaces the shared buttonAnimator, viewAnimator and animatorSet fields with new objects.
 */
package com.zenmerix.basemodule.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zensatia.basemodule.R;

/**
 * Holds exactly two children and slides them horizontally to swap which one is shown.
 */
public class CustomViewSwitcher extends FrameLayout {

    public ObjectAnimator buttonAnimator;
    public ObjectAnimator viewAnimator;
    public AnimatorSet animatorSet;
    /**
     * Pixel width left in view: it offsets both the hidden position of child 1 and the resting
     * position of child 0, and stays 0 when no attribute sets it.
     */
    public float reserved;

    public CustomViewSwitcher(Context context) {
        this(context, null);
    }

    public CustomViewSwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomViewSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = attrs == null ? null :
                getContext().obtainStyledAttributes(attrs, R.styleable.CustomViewSwitcher);
        if (array != null) {
            reserved = array.getDimension(R.styleable.CustomViewSwitcher_vsReserve,
                    reserved);
            array.recycle();
        }

        // Posted because getWidth() is still 0 in the constructor; run later, the first switch
        // gets real bounds and starts with child 0 sliding in.
        post(new Runnable() {
            @Override
            public void run() {
                CustomViewSwitcher.runSwitch(CustomViewSwitcher.this, true);
            }
        });

    }

    public static void runSwitch(CustomViewSwitcher cardSwitch, boolean showFirstCard) {
        cardSwitch.animate(showFirstCard);
    }

    public final void animate(boolean showFirstCard) {
        if (getChildCount() != 2) {
            throw new IllegalStateException("Switch can only have two child views");
        }

        float VISIBLE_X = 0;
        // With width 1000 and reserved 120, child 1 moves between 0 and -880 and child 0 between
        // 1000 and 120; true plays 0 to -880 and 1000 to 120, false plays the reverse.
        float HIDDEN_X = -getWidth() + reserved;
        float INVISIBLE_RIGHT_X = getWidth();
        float INVISIBLE_LEFT_X = reserved;

        buttonAnimator = ObjectAnimator.ofFloat(getChildAt(1), View.TRANSLATION_X, showFirstCard ? VISIBLE_X : HIDDEN_X, showFirstCard ? HIDDEN_X : VISIBLE_X);
        viewAnimator = ObjectAnimator.ofFloat(getChildAt(0), View.TRANSLATION_X, showFirstCard ? INVISIBLE_RIGHT_X : INVISIBLE_LEFT_X, showFirstCard ? INVISIBLE_LEFT_X : INVISIBLE_RIGHT_X);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(buttonAnimator, viewAnimator);
        animatorSet.start();
    }

    public View getButton(){
        return getChildAt(1);
    }

    /**
     * Takes whole pixels into a float field; only animations built after this call use the new
     * value.
     */
    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public void showCancel(boolean showFirstCard, Animator.AnimatorListener animatorListener) {
        if (getChildCount() != 2) {
            throw new IllegalStateException("Switch can only have two child views");
        }

        float VISIBLE_X = 0;
        float HIDDEN_X = -getWidth() + reserved;
        float INVISIBLE_RIGHT_X = getWidth();
        float INVISIBLE_LEFT_X = reserved;
        buttonAnimator = ObjectAnimator.ofFloat(getChildAt(1), View.TRANSLATION_X, showFirstCard ? VISIBLE_X : HIDDEN_X, showFirstCard ? HIDDEN_X : VISIBLE_X);
        viewAnimator = ObjectAnimator.ofFloat(getChildAt(0), View.TRANSLATION_X, showFirstCard ? INVISIBLE_RIGHT_X : INVISIBLE_LEFT_X, showFirstCard ? INVISIBLE_LEFT_X : INVISIBLE_RIGHT_X);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(buttonAnimator, viewAnimator);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }
}
