/*
 * Runs RxJava timers in milliseconds and delivers ticks on the Android main thread to an IRxNext
 * callback. The latest subscription is stored in disposable so that cancel can stop it. Each call
 * cancels the earlier timer first, so one instance runs one timer at a time.
 */
package com.zenmerix.doctor.utils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimerUtil {
    public Disposable disposable;

    public interface IRxNext {
        void doNext(long tick);
    }

    public void cancel() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            // Clearing the field makes isDisposed report true, and a second cancel then does
            // nothing.
            this.disposable = null;
        }
    }

    public boolean isDisposed() {
        return this.disposable == null || this.disposable.isDisposed();
    }

    /**
     * Emits 0, 1, 2, … every period ms, the first after period ms; it never completes, so only
     * cancel stops it.
     */
    public void interval(long period, IRxNext iRxNext) {
        cancel();
        Observable.interval(period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NonNull Throwable th) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                RxTimerUtil.this.disposable = disposable;
            }

            @Override
            public void onNext(@NonNull Long l) {
                if (iRxNext != null) {
                    iRxNext.doNext(l.longValue());
                }
            }
        });
    }

    /**
     * The first tick comes after initialDelay ms and then one every period ms: initialDelay=0 and
     * period=1000 fire at 0, 1000 and 2000 ms with values 0, 1 and 2.
     */
    public void interval(long initialDelay, long period, IRxNext iRxNext) {
        cancel();
        Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NonNull Throwable th) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                RxTimerUtil.this.disposable = disposable;
            }

            @Override
            public void onNext(@NonNull Long l) {
                if (iRxNext != null) {
                    iRxNext.doNext(l.longValue());
                }
            }
        });
    }

    /**
     * Emits the single value 0 after delay ms, then completes.
     */
    public void timer(long delay, IRxNext iRxNext) {
        cancel();
        Observable.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            private Disposable own;

            @Override
            public void onComplete() {
                // Completion runs cancel while this timer is still the latest subscription, so
                // isDisposed reports true once the tick has been delivered.
                if (RxTimerUtil.this.disposable == own) {
                    RxTimerUtil.this.cancel();
                }
            }

            @Override
            public void onError(@NonNull Throwable th) {
                if (RxTimerUtil.this.disposable == own) {
                    RxTimerUtil.this.cancel();
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                own = disposable;
                RxTimerUtil.this.disposable = disposable;
            }

            @Override
            public void onNext(@NonNull Long l) {
                if (iRxNext != null) {
                    iRxNext.doNext(l.longValue());
                }
            }
        });
    }
}
