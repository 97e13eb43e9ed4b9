/*
 * Tracks the device's network state and notifies one APNetChangeListener. startMonitor reads the
 * current state, registers connectionChangeReceiver for connectivity broadcasts at most once, and
 * always reports that state. The receiver re-reads the state on each broadcast and reports only
 * when it differs from netWorkState. stopMonitor unregisters and marks the state -1.
 */
package com.alipay.mobile.artvc.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.AppCommonUtility;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NetMonitor implements Monitor {
    private static final String TAG = "NetMonitor";

    public interface APNetChangeListener {
        void onNetWorkChanged(int netWorkState);
    }

    private Context context;
    /**
     * Last state reported; it stays -1 after stopMonitor until the next startMonitor reads it
     * again.
     */
    private int netWorkState = 1;
    private APNetChangeListener listener;
    /**
     * True while connectionChangeReceiver is registered on context, so repeated starts do not
     * register twice.
     */
    private boolean isReceiverEffective;

    public NetMonitor(Context context) {
        this(context, null);
    }

    public NetMonitor(Context context, APNetChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void onNetWorkChanged(int state) {
        netWorkState = state;
        if (listener != null) {
            listener.onNetWorkChanged(netWorkState);
        }
    }

    public void setNetworkChangeListener(APNetChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void startMonitor() {
        // The state is read through ContextUtility's context, not the constructor's. If the
        // constructor's context is null, the state is still read and reported but no receiver is
        // registered.
        netWorkState = AppCommonUtility.getCurrentState(ContextUtility.getContext());
        if (!isReceiverEffective) {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            if (context != null) {
                context.registerReceiver(connectionChangeReceiver, filter);
                isReceiverEffective = true;
            }
        }
        onNetWorkChanged(netWorkState);
        Log.D(TAG, "startMonitor state=" + netWorkState);
    }

    @Override
    public void stopMonitor() {
        if (isReceiverEffective) {
            if (context != null) {
                try {
					 context.unregisterReceiver(connectionChangeReceiver);
                } catch (Exception e) {
                    Log.E(TAG, "stopMonitor failed, " + e.getMessage());
                }

                // Cleared even when unregistering threw, so the next startMonitor registers
                // afresh.
                isReceiverEffective = false;
            }
            netWorkState = -1;
        }
    }

    public BroadcastReceiver connectionChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if(context != null) {
                int newState = AppCommonUtility.getCurrentState(context);
                Log.D(TAG, "onReceive state=" + newState + ";laststate=" + netWorkState);


                // Repeated broadcasts with an unchanged state, for example 1 followed by 1,
                // produce no callback.
                if (newState != netWorkState) {
                    onNetWorkChanged(newState);
                }
            } else {
                Log.E(TAG, "onReceive failed with context == null!");
            }

        }
    };

}
