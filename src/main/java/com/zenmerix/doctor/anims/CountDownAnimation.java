/*
 * Counts sixty seconds down on a layout that holds the get-code button, a reset-code layout and a
 * time label, with AnimationExecutor driving it. Each step swaps the button for the reset layout
 * and shows one second less. complete or stop resets the counter and brings the button back,
 * enabled.
 */
package com.zenmerix.doctor.anims;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.R;

public class CountDownAnimation extends Animation{

    public Button getAuthCodeButton;
    public LinearLayout resetCheckCodeLayout;
    public TextView timeView;

    public int interval;
    public int totalSeconds;
    public int remainingSeconds;

    /**
     * interval goes to the executor as the Handler delay in milliseconds, so one step per second
     * needs 1000; the three views are looked up once here and must exist inside the given layout.
     */
    public CountDownAnimation(RelativeLayout reGetCheckCode, int interval){
        this.interval = interval;
        getAuthCodeButton = (Button) reGetCheckCode.findViewById(R.id.btn_get_authcode);
        resetCheckCodeLayout = (LinearLayout) reGetCheckCode.findViewById(R.id.reset_checkcode);
        timeView = (TextView) reGetCheckCode.findViewById(R.id.time);
        totalSeconds = 60;
        remainingSeconds = 60;
    }

    @Override
    public void animate() {
        // After the first step has swapped the views, these checks skip the visibility calls on
        // later steps.
        if(getAuthCodeButton.isShown()){
            getAuthCodeButton.setVisibility(View.GONE);
        }
        if(!resetCheckCodeLayout.isShown()){
            resetCheckCodeLayout.setVisibility(View.VISIBLE);
        }
        // Starting at 60, the first step shows 59 and the sixtieth shows 0; isComplete is then
        // true, and the executor calls complete.
        remainingSeconds -= 1;
        timeView.setText(remainingSeconds + "");
    }

    @Override
    public void complete() {
        // Resetting to totalSeconds lets the same instance run another full countdown.
        remainingSeconds = totalSeconds;
        timeView.setText(totalSeconds + "");
        resetCheckCodeLayout.setVisibility(View.GONE);
        getAuthCodeButton.setEnabled(true);
        getAuthCodeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public int getInterval() {
        return interval;
    }

    @Override
    public boolean isComplete() {
        return remainingSeconds <= 0;
    }

    @Override
    public void stop() {
        complete();
    }
}
