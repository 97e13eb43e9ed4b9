/*
 * Retained fragment that asks the system for screen-capture permission. On resume it starts the
 * MediaProjectionManager capture intent and forwards the matching activity result to an IResult
 * callback set by the caller. If starting the intent fails, the callback gets a cancelled result
 * at once. The remaining lifecycle overrides only add analytics tracking around the superclass
 * calls.
 */
package com.alipay.mobile.artvc.utilities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.View;

import com.alipay.mobile.artvc.log.Log;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PermissionFragment extends Fragment {
    public static PermissionFragment newInstance() {
        return new PermissionFragment();
    }

    private static final String TAG = "PermissionFragment";

    private Activity mActivity = null;

    /**
     * Stays null until setResultCallback is called; results arriving before then are logged and
     * dropped.
     */
    private IResult resultCallback = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.I(TAG, "onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);
        Log.I(TAG, "onActivityResult, resultCallback = " + resultCallback);
        if (requestCode == REQUEST_CODE) {
            if (resultCallback != null) {
                resultCallback.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so resultCallback survives while the
        // system capture dialog is showing.
        setRetainInstance(true);
        mActivity = getActivity();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the capture request is started each time the fragment resumes;
        // mActivity comes from onCreate, which always runs first.
        try {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) mActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            Intent intent = mediaProjectionManager.createScreenCaptureIntent();
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Throwable th) {
            Log.E(TAG, "start failed, " + th.getMessage());
            if (resultCallback != null) {
                // Result code 0 is Activity.RESULT_CANCELED and data is null, so the callback sees
                // the same shape as a user refusal.
                resultCallback.onActivityResult(REQUEST_CODE, Activity.RESULT_CANCELED, null);
            }
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    public void setResultCallback(IResult resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface IResult {
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /**
     * Used both to start the capture intent and to filter onActivityResult.
     */
    private static final int REQUEST_CODE = 1024;
}
