/*
 * Asks for runtime permissions through a headless fragment added to the given FragmentManager and
 * hands the answer to an Observable: true once every permission is granted, false otherwise.
 * Written from its caller, PermissionRequestHelper.requestPermissions.
 */
package com.zenmerix.mvvm.utils.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class YYRxPermissions {
    private static final String TAG = "YYRxPermissions";
    /**
     * The fragment ignores any permission result that does not carry this code.
     */
    private static final int REQUEST_CODE = 42;

    private final FragmentManager fragmentManager;

    public YYRxPermissions(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public Observable<Boolean> request(final String... permissions) {
        // The fragment is looked up by TAG, so repeated requests reuse it.
        // commitNowAllowingStateLoss attaches it at once, so requireContext on the next lines has
        // a context.
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        boolean all = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                all = false;
            }
        }
        // When everything is already granted, true is returned with no system dialog; an empty
        // permission list also gives true.
        if (all) {
            return Observable.just(true);
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        // The fragment holds only one pending subject, and a new request replaces it.
        fragment.subject = subject;
        fragment.requestPermissions(permissions, REQUEST_CODE);
        // A PublishSubject only reaches observers subscribed when the result arrives, so callers
        // must subscribe straight away.
        return subject;
    }

    public static class PermissionsFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty result array counts as refused.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
            // The subject is cleared, so any later result is dropped.
            subject = null;
        }
    }
}
