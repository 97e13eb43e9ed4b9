/*
 * Runs a 60-second resend countdown on a TextView. The view is disabled on subscribe, shows each
 * remaining second through the countDownCode format, and is re-enabled with the againGetCode text
 * on completion, error, clear or detach from its window. The shared instance keeps every countdown
 * subscription in one CompositeDisposable; clear disposes them all, while a detached view removes
 * only its own.
 */
package com.zenmerix.mvp.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.zenmerix.doctor.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountDownUtil {

    public static CountDownUtil instance;
    public final String countDownFormat;
    public final String idleText;
    public Disposable disposable;
    public CompositeDisposable compositeDisposable;
    public TextView textView;

    /**
     * Both strings are read once here, from the context given to the first getInstance call.
     */
    public CountDownUtil(Context context){
        final Resources resources = context.getResources();
        countDownFormat = resources.getString(R.string.countDownCode);
        idleText = resources.getString(R.string.againGetCode);
    }

    public static synchronized CountDownUtil getInstance(Context context){
        if(instance == null) instance = new CountDownUtil(context);
        return instance;
    }

    public void clear(){
        if(compositeDisposable != null) compositeDisposable.clear();
        if(textView != null){
            textView.setText(idleText);
            textView.setEnabled(true);
        }
    }

    public final void addDisposable(Disposable disposable){
        if(disposable == null) return;
        if(compositeDisposable == null) compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    /**
     * 开始60秒倒计时，期间按钮不可点击
     */
    public void showCountDown(final TextView textView){
        this.textView = textView;
        // interval starts at 0 with no initial delay; take(61) with 60 - seconds emits 60 down to
        // 0, one per second, then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map((Long seconds) -> 60 - seconds)
                .doOnSubscribe((Disposable disposable) -> {textView.setEnabled(false);})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        CountDownUtil.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        textView.setText(String.format(countDownFormat, aLong));
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        textView.setText(idleText);
                        textView.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        textView.setText(idleText);
                        textView.setEnabled(true);
                    }
                });
        // onSubscribe runs synchronously during subscribe, so the disposable field already holds
        // this countdown's subscription here.
        addDisposable(disposable);
        final Disposable countDown = disposable;
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                // CompositeDisposable.remove also disposes the countdown, so it stops once the
                // view leaves the window.
                if (compositeDisposable != null) compositeDisposable.remove(countDown);
                textView.setText(idleText);
                textView.setEnabled(true);
                // The shared reference is dropped only if no newer countdown has replaced it, so
                // clear still resets the newer view.
                if (CountDownUtil.this.textView == textView) CountDownUtil.this.textView = null;
            }
        });
    }
}
