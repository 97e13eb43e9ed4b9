package com.zenmerix.doctor.CityWheelView;

import android.view.Gravity;

import com.zenmerix.doctor.R;

/**
 * 动画效果
 */

public class PickerViewAnimateUtil {
    private static final int INVALID = -1;

    /**
     * Get the default animation resource for the given gravity
     *
     * @param gravity       gravity of the picker view
     * @param isInAnimation whether the animation is for display or hide
     * @return animation resource ID, or INVALID if the gravity is not supported
     */
    public static int getAnimationResource( int gravity, boolean isInAnimation) {
        int animId;
        switch (gravity) {
            case Gravity.BOTTOM:
                animId = isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
                break;
            default:
                animId = INVALID;
                break;
        }
        return animId;
    }

}
