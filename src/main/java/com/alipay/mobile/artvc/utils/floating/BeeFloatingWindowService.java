/*
 * Shows a single floating overlay window holding the inherited container view, using the system
 * WindowManager. getInstance builds one process-wide instance lazily, and destroy drops it.
 * addToWindow refuses a second add while isAdded is set. Otherwise it builds overlay layout params
 * and adds the container, posting the add to the UI thread when an Activity context is held.
 * removeFromWindow(reason) clears isAdded and routes to the list-based removeFromWindow, which
 * notifies the listener before and after detaching; the public add and remove methods are
 * synchronized on the instance, so they never interleave.
 */
package com.alipay.mobile.artvc.utils.floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alipay.mobile.artvc.log.Log;

import java.util.List;

public class BeeFloatingWindowService extends BeeFloatingBaseService {
    /**
     * Shared instance; it is set once under the class lock and reset to null by destroy.
     */
    private static BeeFloatingWindowService instance;
    public static final String TAG="FloatingManager:BeeFloatingWindowService:";
    private WindowManager mWMService;
    /**
     * True from a successful addToWindow until removeFromWindow(reason); it gates both methods, so
     * add and remove alternate.
     */
    private boolean isAdded = false;
    private BeeFloatingWindowService(Context context) {
        super(context);
        Log.D(TAG,"get mWMService");
        // The WindowManager comes from the context of the first getInstance call and serves every
        // later add, update and remove.
        mWMService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Log.D(TAG,"BeeFloatingWindowService Construct, mScreenSize="+mScreenSize);
    }

    public static final BeeFloatingWindowService getInstance(Context context){
        Log.D(TAG,"BeeFloatingWindowService");
        // Double-checked locking: the outer test skips the lock once the instance is built, and
        // the inner test stops two racing threads from both constructing it. Contexts passed after
        // the first call are ignored until destroy clears instance.
        if (instance == null) {
            Log.D(TAG,"if instance is null");
            synchronized (BeeFloatingWindowService.class) {
                if(instance == null){
                    Log.D(TAG,"new BeeFloatingWindowService(context); context="+context);
                    instance = new BeeFloatingWindowService(context);
                    Log.D(TAG,"new BeeFloatingWindowService(context); end");
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized boolean addToWindow(Context context, FloatingParams.FloatingPosition pos, int userWidth, int userHeight, OnFloatingStateChangedListener onFloatingStateChangedListener) {
        Log.D(TAG,"addToWindow position=" + pos + ", width=" + userWidth + ", height=" + userHeight);
        if (isAdded) {
            Log.I(TAG,"floaingWindow is already added. do nothing");
            return false;
        }
        // Nothing can be shown without a container that reports itself valid; returning false here
        // leaves isAdded unchanged.
        if(mContainer == null || !mContainer.isValid()){
            Log.I(TAG,"mContainer is invalid , do nothing , mContainer == "+mContainer);
            return false;
        }
        // 每次显示都重新获取屏幕尺寸
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(mScreenSize);


        // Leftover params that still hold a view are detached first with reason SEIZED, so the old
        // listener hears the removal before a new FloatingParams replaces it.
        if (mWindowParams != null&&mWindowParams.getView() != null) {
            removeFromWindow(mWindowParams.getView(),FloatingParams.RemovedReason.SEIZED);
        }
        mWindowParams = new FloatingParams();
        mWindowParams.setListener(onFloatingStateChangedListener);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        lp.format = PixelFormat.RGBA_8888;           //支持透明
        lp.gravity = Gravity.LEFT | Gravity.TOP;    //悬浮窗的起始坐标为左上角
        // FLAG_NOT_TOUCH_MODAL lets touches outside the overlay reach the windows behind it, and
        // FLAG_NOT_FOCUSABLE keeps key input with the window beneath.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        adjustParamDimension(lp, pos, userWidth, userHeight);


        mWindowParams.setLayoutParams(lp);


        try {
            // addView logs and swallows its own failures, and with an Activity context it only
            // posts the work, so true here means the add was issued rather than completed.
            addView(mContainer, lp);
            isAdded = true;
            return true;
        } catch(Throwable e){
            Log.E(TAG, e.toString());
            return false;
        }
    }

    /**
     * 有context时在UI线程中添加view，否则直接添加
     */
    public void addView(View view, ViewGroup.LayoutParams lp){
        Log.I(TAG,"addView");
        // Without a context the add runs on the calling thread; otherwise the context must be an
        // Activity, or the cast throws ClassCastException.
        if(context == null){
            Log.E(TAG,"addView context==null");
            try {
                mWMService.addView(view, lp);
            }catch (Throwable t){
                Log.E(TAG,"mWMService.addView failed,msg=" + t.getMessage());
                t.printStackTrace();
            }
            Log.I(TAG,"addView context==null, try success");
            return;
        }
        (( Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mWMService != null) {
                    try {
                        mWMService.addView(view, lp);
                    }catch (Throwable e){
                        Log.E(TAG, "mWMService.addView failed,msg=" + e.getMessage());
                        e.printStackTrace();
                    }
                    Log.I(TAG,"mWMService.addView end");
                }
            }
        });
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams lp){
        if(mWMService != null) {
            mWMService.updateViewLayout(view, lp);
        }
    }

    public void destroy(){
        Log.I(TAG,"destroy");
        super.destroy();
        // Dropping the shared instance makes the next getInstance build a new service with a fresh
        // WindowManager.
        instance=null;
    }


    /**
     * Child views are taken out of the container before the container itself goes through
     * removeViewImmediate, which detaches it synchronously; any throwable yields false.
     */
    private boolean removeViewInner(List<View> view){
        try {
            for (View v:view){
                mContainer.removeView(v);
            }
            mWMService.removeViewImmediate(mContainer);
            Log.I(TAG,"mWMService.removeViewImmediate(mContainer);");
            return true;
        }catch (Throwable e){
            Log.E(TAG, "removeFromWindow failed,msg=" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 移除指定的view，并通知监听者移除前后的状态
     */
    @Override
    public synchronized  boolean  removeFromWindow(List<View> view, FloatingParams.RemovedReason reason) {
        Log.D(TAG,"removeFromWindow, view=" + view);
        // Only the exact view list stored in mWindowParams can be removed; any other list, or a
        // missing WindowManager or params, returns false with no callbacks.
        if (mWMService == null || view == null|| mWindowParams == null || !mWindowParams.getView().equals(view)) {
            Log.E(TAG,"removeFromWindow, wm invalid or invalid params");
            return false;
        }
        if (mWindowParams != null && mWindowParams.getListener() != null) {
            mWindowParams.getListener().onPreDetachFromWindow(view,reason);
        }
        Log.D(TAG,"runOnUiTread");
        if(context == null){
            Log.E(TAG,"removeViewInner context==null");
            if(removeViewInner(view)){
                Log.E(TAG,"removeViewInner context==null try success");
            }
        }else {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    removeViewInner(view);
                }
            });
        }
        if (mWindowParams != null && mWindowParams.getListener() != null) {
            mWindowParams.getListener().onPostDetachFromWindow(view,reason);
        }
        // Clearing the params makes the next addToWindow skip its SEIZED removal.
        mWindowParams = null;
        Log.D(TAG,"removeFromWindow done!");
        return true;
    }

    /**
     * 移除当前已添加的悬浮窗
     */
    @Override
    public synchronized boolean removeFromWindow(FloatingParams.RemovedReason reason) {
        if (!isAdded) {
            Log.I(TAG,"floatingWindow is not added, cannot remove");
            return false;
        }
        // isAdded is cleared before the removal runs, so a later addToWindow is allowed even if
        // the removal itself returns false.
        isAdded = false;
        if( mWindowParams != null&&mWindowParams.getView() != null){
            removeFromWindow(mWindowParams.getView(),reason);
        }else{
            Log.I(TAG,"removeFromWindow():mWindowParams != null:" + (mWindowParams != null ? "true" : "false"));
        }
        return true;
    }

    public void setBaseTime(long baseTime) {
        // mContainer must be non-null here or this throws NullPointerException.
        mContainer.setBaseTime(baseTime);
    }

    /**
     * 屏幕大小发生改变时回调
     */
    @Override
    public boolean screenSizeChanged(Context _context) {
        // Screen size changes are ignored here; the size is re-read on each addToWindow instead.
        return false;
    }

}
