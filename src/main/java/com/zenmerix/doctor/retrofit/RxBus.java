/*
 * Process-wide event bus: send pushes any object to every current subscriber, and the two getters
 * let code subscribe either on the Android main thread or on the sender's thread. Backed by a
 * PublishProcessor, so subscribers get only events sent after they subscribe, and
 * onBackpressureDrop discards events a slow subscriber has not requested instead of buffering
 * them.
 */
package com.zenmerix.doctor.retrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {
    public static volatile RxBus instance;

    public final FlowableProcessor<Object> bus;

    public RxBus() {
        // toSerialized method made bus thread safe
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getBus() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void send(Object o) {
        bus.onNext(o);
    }

    public Flowable toMainThreadObservable() {
        return bus.onBackpressureDrop().observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable toObservable() {
        return bus.onBackpressureDrop();
    }
}
