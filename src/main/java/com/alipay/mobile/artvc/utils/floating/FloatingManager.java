/*
 * Drives the floating call window through a room's lifetime: it checks the overlay permission, may
 * ask the user to grant it, and shows or hides the window through the shared
 * BeeFloatingWindowService. createOrJoinRoom must come first. It sets inRoom, re-checks permission
 * and moves permissionCondition until it reaches PERMISSION_END or PERMISSION_NOT_SUPPORTED, and
 * at that point the check listener is told. With openWhenReady the window opens as soon as the
 * check ends; otherwise it opens on onAppPause and closes on onAppResume. leaveRoom closes the
 * window and releases the service and context, and open, close and the state change are
 * synchronized on the manager.
 */
package com.alipay.mobile.artvc.utils.floating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.alipay.mobile.artvc.engine.FloatingWindowEventListener;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utils.InfoManager;
import com.alipay.mobile.artvc.utils.floating.compatible.FloatingPermission;
import com.alipay.mobile.artvc.utils.floating.compatible.FloatingPermission.Permission;
import com.alipay.mobile.artvccore.O;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FloatingManager {
    public static final String TAG="AlipayArtvcFloatingManager.IMPL";
    public static final String CONFIG_KEY = "RTC_FW_OPEN_CONFIG_KEY";
    /**
     * Set by onAppPause and cleared by onAppResume; it decides whether a click with no event
     * listener relaunches the app.
     */
    private boolean isAppBackground = false;
    private boolean inRoom = false;
    /**
     * When true, the window opens as soon as the permission check ends and stays across pause and
     * resume; when false, it is shown only while the app is in the background.
     */
    private boolean openWhenReady;
    private Context context = null;
    private BeeFloatingWindowService service = null;
    /**
     * Timestamp in milliseconds recorded when the permission check ends and passed to the
     * container on each open.
     */
    private long baseTime = 0L;
    private FloatingWindowEventListener floatingWindowEventListener = null;
    public Permission permission;
    public PermissionCondition permissionCondition;
    public FloatingManager(Context mContext,boolean floatingWindowPermission)
    {
        Log.I(TAG,"SystemVersion: "+android.os.Build.VERSION.RELEASE +" SystemModel: "+ android.os.Build.MODEL +" DeviceBrand: "+android.os.Build.BRAND+"");
        Log.I(TAG,"_openWhenReady = "+ floatingWindowPermission);

        openWhenReady = floatingWindowPermission;
        context = mContext;
        // This is the initial check; a NOT_SUPPORTED result here sticks, because createOrJoinRoom
        // and open skip re-checking in that case.
        permission = checkPermission();
    }
    public OnFloatingStateChangedListener onFloatingStateChangedListener=new OnFloatingStateChangedListener() {
        @Override
        public void onAttachedError(List<View> v, Throwable e) {
        }
        @Override
        public void onAttachedToWindow(List<View> view, int newWidth, int newHeight) {
        }
        @Override
        public void onMove(int xPercent, int yPercent) {
        }
        @Override
        public void onChangeWindowSize(List<View> view, boolean toBeBigger) {
        }
        @Override
        public void onBackground(List<View> view, boolean toBeBackground) {
        }
        @Override
        public void onPreDetachFromWindow(List<View> view, FloatingParams.RemovedReason toready) {
        }
        @Override
        public void onPostDetachFromWindow(List<View> view, FloatingParams.RemovedReason toready) {
        }
        @Override
        public void onUserAction(List<View> view, FloatingParams.UserAction action) {
            // Only VIEW_CLICKED is handled. A listener supplied through onAppPause takes the
            // click. Without one, a click while in the background starts the context's own
            // Activity class as a launcher intent with NEW_TASK and RESET_TASK_IF_NEEDED, bringing
            // the app's task forward; the context must be an Activity for the cast.
            if(action == FloatingParams.UserAction.VIEW_CLICKED) {
                Log.I(TAG,"floatingWindow onClicked");
                if(floatingWindowEventListener != null){
                    floatingWindowEventListener.onClick();
                }else {
                    if (isAppBackground) {
                        Intent launch = new Intent(context, ((Activity)context).getClass());
                        launch.addCategory(Intent.CATEGORY_LAUNCHER);
                        launch.setAction(Intent.ACTION_MAIN);
                        launch.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(launch);
                    } else {
                        Log.I(TAG,"isAppBackground=false,onUserAction.onClick:do noting");
                    }
                }
            }
        }
    };
    private synchronized void changePermissionStatusTo(PermissionCondition status) {
        Log.I(TAG,"changePermissionStatusTo:"+status);
        permissionCondition = status;
        // Only END and NOT_SUPPORTED finish the check: both stamp baseTime and call onCheckEnd,
        // and only END may open the window. FIRST_CHECKED and USER_IS_SETTING just record the
        // state.
        switch (permissionCondition) {
            case PERMISSION_END:
                baseTime = System.currentTimeMillis();
                if (onFloatingPermissionCheckListener != null) {
                    onFloatingPermissionCheckListener.onCheckEnd();
                }
                if(openWhenReady) {
                    open();
                }
                break;
            case PERMISSION_FIRST_CHECKED:
                break;
            case PERMISSION_USER_IS_SETTING:
                break;
            case PERMISSION_NOT_SUPPORTED:
                baseTime = System.currentTimeMillis();
                if(onFloatingPermissionCheckListener != null) {
                    onFloatingPermissionCheckListener.onCheckEnd();
                }
                break;
        }
        Log.D(TAG,"PermissionCondition（change to）:"+permissionCondition);
    }
    private Permission checkPermission() {
        return FloatingPermission.checkFloatingWindowPermission(context);
    }
    public OnFloatingPermissionCheckListener onFloatingPermissionCheckListener = null;
    private void destroy(){
        context = null;
        if(service != null) {
            service.destroy();
            service = null;
        }
    }
    private synchronized boolean close()
    {
        Log.I(TAG,"close()");
        // With NOT_SUPPORTED no service is ever fetched, so both cases return false without
        // touching the window.
        if(permission == Permission.NOT_SUPPORTED || service == null){
            Log.D(TAG,"permission not supported or service==null.Do not close. permission=" + permission + " service=" + service);
            return false;
        }
        return service.removeFromWindow(FloatingParams.RemovedReason.USER);
    }

    private boolean isActivelyApplyForPermission(boolean defaultValue){
        Log.I(TAG,"isActivelyApplyForPermission:"+defaultValue);
        // Config values are bit masks of RtcFwConfig, and a set 0x02 bit turns the prompt off: 3 &
        // 2 = 2 gives false, while 1 & 2 = 0 gives true. A missing or non-Integer value returns
        // defaultValue.
        Object o = InfoManager.getInstance().get(CONFIG_KEY) ;
        if(o instanceof Integer){
            boolean ret = (((Integer) o) & (RtcFwConfig.CLOSE_ACTIVELY_APPLY_FOR_PERMISSION.value)) == 0;
            Log.I(TAG,"isActivelyApplyForPermission=" + ret);
            return ret;
        }else{
            Log.I(TAG,"isActivelyApplyForPermission=defaultValue="+defaultValue);
            return defaultValue;
        }
    }
    public static boolean isOpen(boolean defaultValue) {
        Log.I(TAG,"isOpen:"+defaultValue);
        Object o = InfoManager.getInstance().get(CONFIG_KEY) ;
        if(o instanceof Integer){
            // The 0x01 bit means open: a config of 1 or 3 gives true, and 2 gives false.
            boolean ret = (((Integer) o) & RtcFwConfig.OPEN.value) != 0;
            Log.I(TAG,"isOpen="+ret);
            return ret;
        }else{
            Log.I(TAG,"isOpen=defaultValue="+defaultValue);
            return defaultValue;
        }
    }
    private  synchronized  boolean open(){
        Log.I(TAG,"open()");
        // Outside a room nothing is shown, which also stops a late permission result from opening
        // the window after leaveRoom.
        if(!inRoom) {
            Log.I(TAG,"inRoom==false,do not open");
            return false;
        }
        if(permission == Permission.NOT_SUPPORTED) {
            Log.D(TAG,"permission not supported.Do not open");
            return false;
        }

        Log.D(TAG,"checkPermission()");
        // Permission is re-read because the user may have changed it in settings since the last
        // check. Only OK adds the window, at the right edge, with a 118 by 166 size passed through
        // Tool.get_dp.
        permission= checkPermission();
        Log.D(TAG,"permission="+permission);
        boolean permissionright = permission == Permission.OK;
        if(permissionright) {
            service.setBaseTime(baseTime);
            return service.addToWindow(context,FloatingParams.FloatingPosition.RIGHT,Tool.get_dp(118),Tool.get_dp(166),onFloatingStateChangedListener);
        }else
        {
            return false;
        }
    }
    private final void permissionGetEnd()
    {
        Log.I(TAG,"permissionGetEnd");
        changePermissionStatusTo(PermissionCondition.PERMISSION_END);
    }
    public void createOrJoinRoom(OnFloatingPermissionCheckListener listener, Context _context){
        Log.I(TAG,"createOrJoinRoom");
        // A repeated call inside a room still calls onCheckEnd on the new listener, so callers
        // waiting on it are not left waiting; the listener must be non-null in this case.
        if(inRoom){
            Log.E(TAG,"already in room , do nothing");
            listener.onCheckEnd();
            return;
        }
        inRoom = true;
        this.context = _context;

        // The service singleton is fetched only when overlays are not known to be unsupported, so
        // with NOT_SUPPORTED the service stays null.
        if(permission != Permission.NOT_SUPPORTED) {
            permission = checkPermission();
            changePermissionStatusTo(PermissionCondition.PERMISSION_FIRST_CHECKED);
            if(service == null) {
                    service = BeeFloatingWindowService.getInstance(_context);
            }
        }

        // The listener is stored before any state change below that may call onCheckEnd; a null
        // listener only logs.
        onFloatingPermissionCheckListener = listener;
        if(onFloatingPermissionCheckListener == null) {
            Log.E(TAG,"FloatingManager().listener == null");
        }
        // OK ends the check at once. NO_PERMISSION either prompts the user or, when the config
        // turns prompting off, ends the check without permission. Any other result counts as
        // unsupported.
        if(permission == Permission.OK) {
            permissionGetEnd();
        }
        else if(permission == Permission.NO_PERMISSION) {
            if(isActivelyApplyForPermission(true)) {
                getPermissionWithConfirm();
            }else{
                changePermissionStatusTo(PermissionCondition.PERMISSION_END);
            }
        }
        else {
            changePermissionStatusTo(PermissionCondition.PERMISSION_NOT_SUPPORTED);
        }
    }

    public void leaveRoom() {
        Log.I(TAG, "leaveRoom() openWhenReady=" + openWhenReady);
        if(!inRoom){
            Log.E(TAG,"not in room , do nothing");
            return;
        }
        // inRoom is cleared before close, so no open can follow; destroy then drops the context
        // and resets the service singleton.
        inRoom = false;
        close();
        destroy();
    }

    public void onAppPause(FloatingWindowEventListener floatingWindowEventListener){
        Log.I(TAG,"onAppPause,permissionCondition = "+this.permissionCondition +" openWhenReady = "+ openWhenReady + " listener=" + floatingWindowEventListener);
        this.floatingWindowEventListener = floatingWindowEventListener;
        isAppBackground = true;
        // In background-only mode the window appears on pause only once the check has ended; a
        // pause during the check opens nothing until the next pause.
        if(this.permissionCondition == PermissionCondition.PERMISSION_END && !openWhenReady) {
            open();
        }
    }
    public void onAppResume(){
        Log.I(TAG,"onAppResume,permissionCondition = "+this.permission +" openWhenReady = "+ openWhenReady);
        if(!inRoom){
            Log.I(TAG,"inRoom == false , do nothing");
            return;
        }
        isAppBackground = false;
        // Returning from the settings screen while in USER_IS_SETTING ends the check, which opens
        // the window at once only with openWhenReady. In background-only mode an ended check means
        // the window is closed on resume.
        if(this.permissionCondition == PermissionCondition.PERMISSION_USER_IS_SETTING) {
            permissionGetEnd();
        }else if(this.permissionCondition == PermissionCondition.PERMISSION_END && !openWhenReady){
                close();
        }
    }

    private void getPermissionAction()
    {
        // Opens the system overlay permission screen scoped to this package through a package:
        // URI; NEW_TASK allows starting it from a non-Activity context.
        if (context == null) {
            Log.I(TAG,"context == null, do not open permission settings");
            return;
        }
        Intent t_intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        t_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        t_intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(t_intent);
        Log.I(TAG,"getPermissionAction END");
    }
    /**
     * Progress of the permission check; END and NOT_SUPPORTED are the states that finish it.
     */
    public enum PermissionCondition {
        PERMISSION_FIRST_CHECKED,
        PERMISSION_USER_IS_SETTING,
        PERMISSION_END,
        PERMISSION_NOT_SUPPORTED
    }
    public enum RtcFwConfig {
        /**
         * Bit flags read from the CONFIG_KEY value by isOpen and isActivelyApplyForPermission.
         */
        ClOSE(0x00), OPEN(0x01), CLOSE_ACTIVELY_APPLY_FOR_PERMISSION(0x02);
        public int value;

        RtcFwConfig(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Called when the permission check finishes, whatever its outcome, and also when
     * createOrJoinRoom is repeated inside a room.
     */
    public interface OnFloatingPermissionCheckListener {
        public void onCheckEnd();
    }
    private void getPermissionWithConfirm() {
        Log.I(TAG,"getPermissionWithConfirm(), showPermissionDialog, ");
        // Every way out of the dialog leads on. Yes marks USER_IS_SETTING and opens settings, and
        // onAppResume finishes the check later. No or cancel ends the check at once, and an
        // exception while building or showing the dialog ends it too, so a failure still reaches
        // onCheckEnd.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        try {
            String title = context.getString(O.string.str_request_permission_title);
            String msg = context.getString(O.string.str_reqeust_floating_window_permission_desc);
            String positiveBtnStr = context.getString(O.string.str_yes);
            String negativeBtnStr = context.getString(O.string.str_no);
            builder.setTitle(title);
            builder.setMessage(msg);
            builder.setPositiveButton(positiveBtnStr, new DialogInterface.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.I(TAG, "permission builder click comfirm,goto get permission");
                    changePermissionStatusTo(PermissionCondition.PERMISSION_USER_IS_SETTING);
                    getPermissionAction();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);                }
            });
            builder.setNegativeButton(negativeBtnStr, new DialogInterface.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.I(TAG, "permission builder click cancel,goto GetEnd");
                    permissionGetEnd();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Log.I(TAG, "permission builder click cancel,goto GetEnd");
                    permissionGetEnd();
                }
            });
            Log.I(TAG, "Confirm.show()");
            builder.show();
            Log.I(TAG, "Confirm.show() end");
        } catch (Exception e) {
            Log.E(TAG,e.getMessage());
            e.printStackTrace();
            Log.I(TAG,"permission builder fatal exception Error ,goto GetEnd");
            permissionGetEnd();
        }
    }

}
