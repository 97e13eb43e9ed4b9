/*
 * Makes a fragment that handles the physical Back key and tells its host activity when it becomes
 * the current handler. onAttach requires the activity to implement BackHandledInterface and stores
 * it. onStart hands the fragment to the activity, and onDetach drops the reference. Subclasses
 * decide in onBackPressed whether they consumed the key.
 */
package com.zenmerix.doctor.fragments;

import android.app.Activity;

public abstract class BackHandledFragment extends BaseFragment {
    public BackHandledInterface mBackHandledInterface;

    /**
     * 所有继承BackHandledFragment的子类都将在这个方法中实现物理Back键按下后的逻辑
     */
    public abstract boolean onBackPressed();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host that does not implement the interface fails at attach with a RuntimeException,
        // before the fragment can start.
        if(!(activity instanceof BackHandledInterface)){
            throw new RuntimeException("activity must implement MapSearchCallback");
        }else{
            this.mBackHandledInterface = (BackHandledInterface)activity;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment holds no reference to the activity; onStart must not
        // run again after this.
        this.mBackHandledInterface = null;
    }

    @Override
    public void onStart() {
        // Runs after onAttach, so the interface field is set. Whichever fragment started most
        // recently becomes the activity's back handler.
        super.onStart();
        //告诉FragmentActivity，当前Fragment在栈顶
        mBackHandledInterface.setSelectedFragment(this);
    }

    /**
     * 所有的Fragment嵌套Fragment都会在attch(Activity context)方法中强制要求它们所在的Activity
     * 实现此接口
     *
     */
    public interface BackHandledInterface{
        /**
         * 设置当前处理返回事件的 backHandleFragment
         * @param backHandledFragment
         */
        public abstract void setSelectedFragment(BackHandledFragment backHandledFragment);
    }
}
