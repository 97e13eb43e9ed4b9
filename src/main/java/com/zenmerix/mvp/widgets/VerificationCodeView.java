/*
 * Text button that requests a verification code and then counts down before the next request is
 * allowed. It starts disabled, and the host must set a callback and enable it through changeState.
 * A click calls the callback, moves to the waiting state and starts an RxJava countdown whose
 * ticks update the text. Completion, an error or dispose() all re-enable the button with the
 * request text.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VerificationCodeView extends AppCompatTextView implements View.OnClickListener {

    /**
     * Length of the countdown in seconds; the countdown shows COUNT + 1 values, from 60 down to 0.
     */
    public static final int COUNT = 60;
    public static final String STATE_ENABLE_FALSE = "enableFalse";
    public static final String STATE_ENABLE_TRUE = "enableTrue";
    public static final String STATE_WAITING = "waiting";
    @BindString(R.string.countDownCodeTwo)
    public String strCountDownCode;
    @BindString(R.string.getVerificationCode)
    public String strAgainGetCode;
    public VerificationCodeCallback callback;
    /**
     * Last value passed to changeState; null until the first call.
     */
    public String state;
    /**
     * Subscription of the current countdown, kept so dispose() can stop it; each new countdown
     * replaces it.
     */
    public Disposable disposable;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(this);
        setOnClickListener(this);
        // The button stays unclickable until the host calls changeState(STATE_ENABLE_TRUE).
        setEnabled(false);
    }

    /**
     * Only STATE_ENABLE_TRUE changes the text, back to the request text; the other two states only
     * disable. A null state throws NullPointerException from the String switch.
     */
    public void changeState(String state) {

        this.state = state;
        switch (this.state) {
            case STATE_ENABLE_TRUE:
                setEnabled(true);
                setText(strAgainGetCode);
                break;
            case STATE_ENABLE_FALSE:
                setEnabled(false);
                break;
            case STATE_WAITING:
                setEnabled(false);
                break;
            default:
                break;
        }

    }

    /**
     * Stops a running countdown, if there is one, and re-enables the button right away. A disposed
     * subscription gets no onComplete, so the re-enable has to happen here.
     */
    public void dispose() {

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        changeState(STATE_ENABLE_TRUE);
    }

    public String getState() {
        return state;
    }

    public final void startCountDown() {

        // interval emits 0, 1, 2 and so on, one second apart with no initial delay. take(COUNT +
        // 1) stops after 61 items, and map turns them into 60 down to 0, so the last tick comes
        // about 60 seconds after the click. observeOn moves the text updates to the main thread,
        // because interval emits on a background scheduler.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(COUNT + 1)
                .map(aLong -> COUNT - aLong)
                .doOnSubscribe(this::disableView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // strCountDownCode is a format string that receives the remaining seconds.
                        setText(String.format(strCountDownCode, aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        changeState(STATE_ENABLE_TRUE);
                    }

                    @Override
                    public void onComplete() {
                        changeState(STATE_ENABLE_TRUE);
                    }
                });
    }

    private void disableView(Disposable disposable) throws Exception {
        setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // The callback runs before the countdown starts. A click with no callback set throws
        // instead.
        if (callback != null) {
            callback.getVerificationCode();
            changeState(STATE_WAITING);
            startCountDown();
        } else {
            throw new IllegalArgumentException("verificationCallback must be implement");
        }
    }

    public void setVerificationCodeCallback(VerificationCodeCallback callback) {
        this.callback = callback;
    }

    public interface VerificationCodeCallback {

        void getVerificationCode();
    }
}
