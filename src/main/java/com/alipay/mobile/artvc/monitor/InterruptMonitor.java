/*
 * Turns telephony and clock events into interrupt codes for a single APInterruptListener.
 * startMonitor registers a receiver for outgoing-call and phone-state broadcasts. The first such
 * broadcast attaches phoneStateListener to TelephonyManager, whose call-state callbacks re-query
 * the live state, update the shared isVarOnPhoneCall flag and report PHONE_ON, PHONE_OFF or
 * PHONE_ING. A separate receiver, handled by startBroadcastMonitor and stopBroadcastMonitor, maps
 * alarm and calendar-reminder broadcasts to ALARM and REMINDER. Once stopMonitor clears the
 * listener, every callback returns without reporting.
 */
package com.alipay.mobile.artvc.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class InterruptMonitor implements Monitor {
    private static final String TAG = "InterruptMonitor";

    private static final String ACTION_REMINDER = "android.intent.action.EVENT_REMINDER";
    /**
     * The receiver does not compare actions against this list. It treats any received action
     * ending in ALARM_ALERT as an alarm, and the last entry also matches that suffix.
     */
    private static final String[] ACTIONS_ALARM =
            new String[]
                    { "com.android.deskclock.ALARM_ALERT",                                   //安卓
                            "com.android.alarmclock.ALARM_ALERT",
                            "com.lge.clock.alarmclock.ALARM_ALERT",                          //LG
                            "com.samsung.sec.android.clockpackage.alarm.ALARM_ALERT",        // 三星
                            "com.sonyericsson.alarm.ALARM_ALERT",                            //索尼爱立信
                            "com.htc.android.worldclock.ALARM_ALERT",                        //HTC
                            "com.htc.worldclock.ALARM_ALERT",                                //HTC
                            "com.lenovomobile.deskclock.ALARM_ALERT",                        // LENOVO
                            "com.cn.google.AlertClock.ALARM_ALERT",
                            "com.htc.android.worldclock.intent.action.ALARM_ALERT",          //HTC
                            "com.lenovo.deskclock.ALARM_ALERT",                              // LENOVO
                            "com.oppo.alarmclock.alarmclock.ALARM_ALERT",                    //oppo
                            "com.zdworks.android.zdclock.ACTION_ALARM_ALERT" };

    /**
     * Codes passed to onInterrupt: PHONE_ON for an active call, PHONE_OFF for idle, and PHONE_ING
     * for any other call state such as ringing.
     */
    public static final int ITRP_TYPE_PHONE_ON = 0;
    public static final int ITRP_TYPE_PHONE_OFF = 1;
    public static final int ITRP_TYPE_ALARM = 2;
    public static final int ITRP_TYPE_REMINDER = 3;
    public static final int ITRP_TYPE_PHONE_ING = 4;

    private BroadcastReceiver mReceiver;

    private TelephonyManager mTelMgr = null;
    /**
     * Static, so all instances and isOnPhoneCall share it. phoneStateListener sets it only on idle
     * or off-hook while a listener is present, and getPhoneState falls back to it when the live
     * state cannot be read.
     */
    private static boolean isVarOnPhoneCall = false;

    private APInterruptListener mListener = null;
    /**
     * Gates both startBroadcastMonitor and stopBroadcastMonitor; while false, neither registers
     * nor unregisters the alarm receiver.
     */
    private boolean debug = true;

    // phone call broadcast
    private BroadcastReceiver phoneReceiver = null;

    /**
     * 直接查询当前通话状态；无法查询时退回到最后记录的通话状态
     */
    private static int getPhoneState(Context context) {
        try {
            if(context != null) {
                TelephonyManager mTelephonyManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);//获取系统服务
                // A null TelephonyManager throws here and lands in the catch, so the result falls
                // back to the cached flag.
                int call_state = mTelephonyManager.getCallState();
                return call_state;//返回通话状态
            }  else {
                Log.E(TAG, "getPhoneState context==null");
            }
        } catch (Exception e) {
            Log.E(TAG, e.getMessage());
            e.printStackTrace();
        }

        // The fallback yields only off-hook or idle, never ringing. For example, with the flag
        // left true by an earlier off-hook, a failed query still answers CALL_STATE_OFFHOOK.
        if (isVarOnPhoneCall) {
            return TelephonyManager.CALL_STATE_OFFHOOK;
        }
        return TelephonyManager.CALL_STATE_IDLE;
    }

    public static boolean isOnPhoneCall() {
        Context context = ContextUtility.getContext();
        if(context != null) {
            // Ringing counts as not on a call; only CALL_STATE_OFFHOOK returns true.
            return getPhoneState(ContextUtility.getContext()) == TelephonyManager.CALL_STATE_OFFHOOK;
        } else {
            Log.E(TAG, "isOnPhoneCall context==null");
            return false;
        }
    }

    private void startBroadcastMonitor(){
        // Registers at most once; stopBroadcastMonitor resets mReceiver to null so a later call
        // can register again.
        if(mReceiver == null && debug) {
            IntentFilter intproFilter = new IntentFilter();
            intproFilter.addAction(ACTION_REMINDER);
            for (String nextAction : ACTIONS_ALARM) {
                intproFilter.addAction(nextAction);
            }

            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                    if (mListener == null) {
                        return;
                    }

                    Log.D(TAG, "onReceive action=" + intent.getAction());

                    // The suffix test runs before the reminder test, so an action ending in
                    // ALARM_ALERT is always reported as an alarm. Any other action produces no
                    // callback.
                    if (intent.getAction().endsWith("ALARM_ALERT")) {
                        mListener.onInterrupt(ITRP_TYPE_ALARM);
                    } else if (ACTION_REMINDER.equalsIgnoreCase(intent.getAction())) {
                        mListener.onInterrupt(ITRP_TYPE_REMINDER);
                    }
                }
            };

            if (ContextUtility.getContext() != null) {
                ContextUtility.getContext().registerReceiver(mReceiver, intproFilter);
            }
        }
    }

    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            int ostate = state;
            // the directly queried state takes precedence over the reported one
            state = getPhoneState(ContextUtility.getContext());
            Log.I(TAG, "onCallStateChanged, state = " + ostate + " getState = " + state);
            if(ostate != state) {
                Log.E(TAG, "state != getState");
            }

            if (mListener != null) {
                // The cached flag is updated only inside the listener check, so after stopMonitor
                // clears mListener it stops tracking calls. Ringing leaves the flag unchanged.
                if (TelephonyManager.CALL_STATE_IDLE == state) {
                    isVarOnPhoneCall = false;
                    mListener.onInterrupt(ITRP_TYPE_PHONE_OFF);
                } else if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                    isVarOnPhoneCall = true;
                    mListener.onInterrupt(ITRP_TYPE_PHONE_ON);
                } else {
                    mListener.onInterrupt(ITRP_TYPE_PHONE_ING);
                }
            }
        }
    };

    @Override
    public void startMonitor() {
        Log.I(TAG, "startMonitor");
            startPhoneCallMonitor();
    }

    private void startPhoneCallMonitor() {
        // Each call creates a fresh receiver and stores it in phoneReceiver for stopMonitor to
        // unregister. The broadcasts only trigger the one-time attachment of phoneStateListener.
        IntentFilter filter = new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL);
        filter.addAction("android.intent.action.PHONE_STATE");
        phoneReceiver = new BroadcastReceiver() {
            private boolean isListen = false;

            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                Log.I(TAG, "phone call onReceive, action = " + intent.getAction());

                // isListen belongs to this receiver instance. The telephony listener is attached
                // on the first broadcast that has both a context and a TelephonyManager; later
                // broadcasts only log.
                if (!isListen) {
                    if(context != null) {
                        mTelMgr = (TelephonyManager) context
                                .getSystemService(Context.TELEPHONY_SERVICE);
                        if(mTelMgr != null) {
                            mTelMgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                            isListen = true;
                        }
                    } else {
                        Log.E(TAG, "onReceive failed with context = null");
                    }
                }
            }
        };

        if (ContextUtility.getContext() != null) {
            ContextUtility.getContext().registerReceiver(phoneReceiver, filter);
        }
    }

    @Override
    public void stopMonitor() {
            if(mListener != null) {
                mListener = null;
            }

            if (mTelMgr != null) {
                mTelMgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }

            if (phoneReceiver != null) {
                if (ContextUtility.getContext() != null) {

                    try {
                        // Unregistering a receiver that was never registered throws, so the
                        // exception is logged rather than passed on.
                        ContextUtility.getContext().unregisterReceiver(phoneReceiver);
                    } catch (Exception e) {
                        Log.E(TAG, "unregisterReceiver failed, " + e.getMessage());
                    }
                }
            }
    }

    private void stopBroadcastMonitor(){
        if(!debug) {
            return;
        }

        if (mReceiver != null) {
            if (ContextUtility.getContext() != null) {
                ContextUtility.getContext().unregisterReceiver(mReceiver);
            }
            mReceiver = null;
        }
    }

    public void setListener(APInterruptListener listener){
        mListener = listener;
    }
    public interface APInterruptListener {
        public void onInterrupt(int itrp_type);
    }
}
