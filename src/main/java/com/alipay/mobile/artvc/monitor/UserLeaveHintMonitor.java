/*
 * Keeps a foreground flag and passes leave and return events to a list of APUserLeaveHintListener.
 * Events enter only through onUserLeaveOrRetrun, which updates the flag and notifies every
 * non-null listener; startMonitor and stopMonitor do nothing. isForeground prefers the live answer
 * from ProcessFgBgWatcherWrapper when that watcher is available and otherwise returns the tracked
 * flag.
 */
package com.alipay.mobile.artvc.monitor;

import android.content.Context;

import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utils.ToolSet;

import java.util.ArrayList;
import java.util.List;

public class UserLeaveHintMonitor implements Monitor {
    public static final String TAG = "UserLeaveHintMonitor";

    public static final int USER_LEAVE = 0;
    public static final int USER_RETURN = 1;

    public interface APUserLeaveHintListener {
        void onUserLeaveOrReturn(UserLeaveConditionEnum type);
    }

    private ProcessFgBgWatcherWrapper.FgBgCallback fgBgCallback = null;

    private List<APUserLeaveHintListener> listeners = new ArrayList<APUserLeaveHintListener>();

    /**
     * Starts true and changes only through onUserLeaveOrRetrun or resetForegroud.
     */
    private boolean isForeground = true;

    private void moveToBackground(String s) {
        Log.I(TAG, "onMoveToBackground, activity = " + s + " context = " + ContextUtility.getContext());
        isForeground = false;
        for(APUserLeaveHintListener listener : listeners) {
            if(listener != null) {
                listener.onUserLeaveOrReturn(UserLeaveConditionEnum.USER_LEAVE);
            }
        }
    }

    private void moveToForeground(String s) {
        Log.I(TAG, "onMoveToForeground, activity = " + s + " context = " + ContextUtility.getContext());
        isForeground = true;
        for(APUserLeaveHintListener listener : listeners) {
            if(listener != null) {
                listener.onUserLeaveOrReturn(UserLeaveConditionEnum.USER_RETURN);
            }
        }
    }

    @Override
    public void startMonitor() {
    }

    @Override
    public void stopMonitor() {
    }

    public boolean isForeground() {
        // When the watcher is present, its answer wins and the tracked flag is ignored. If the
        // query throws, the result defaults to true.
        if(!ToolSet.isProcessFgBgWatcherExists()) {
            return isForeground;
        } else {
            boolean flag = true;
            try {
                flag = ProcessFgBgWatcherWrapper.isProcessForeground();
                Log.I(TAG, "isForeground " + flag);
            } catch (Exception e) {
                Log.E(TAG, e.getMessage());
                e.printStackTrace();
            }
            return flag;
        }
    }

    public void resetForegroud(boolean flag) {
        this.isForeground = flag;
    }

    public void removeListener(APUserLeaveHintListener listener) {
        listeners.remove(listener);
    }

    /**
     * Adds rather than replaces. The same listener added twice is notified twice, and
     * removeListener drops one occurrence per call.
     */
    public void setListener(APUserLeaveHintListener listener) {
        listeners.add(listener);
    }

    public void onUserLeaveOrRetrun(UserLeaveConditionEnum type) {
        Log.I(TAG, "onUserLeaveOrRetrun type=" + type);
        // Any type other than USER_LEAVE, including null, is handled as a return. The context's
        // class name is passed as the activity string.
        if(type == UserLeaveConditionEnum.USER_LEAVE) {
            Context context = ContextUtility.getContext();
            // With no context, neither the flag nor the listeners change. An exception from a
            // listener is caught here, which also skips the listeners after it in the list.
            if(context != null) {
                try {
                    moveToBackground(context.getClass().getName());
                } catch (Exception e) {
                    Log.E(TAG, "onUserLeaveOrRetrun:moveToBackground:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        } else {
            Context context = ContextUtility.getContext();
            if(context != null) {
                try {
                    moveToForeground(context.getClass().getName());
                } catch (Exception e) {
                    Log.E(TAG, "onUserLeaveOrRetrun:moveToBackground:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }
}
