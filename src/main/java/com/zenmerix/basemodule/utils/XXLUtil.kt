/*
 * Provides camera-permission prompting and a string-joining helper. requestCam does nothing when
 * camera access is already granted. Otherwise it shows a one-button explanation dialog and issues
 * the system permission request once that dialog is dismissed.
 */
package com.zenmerix.basemodule.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.zenmerix.basemodule.R
import pub.devrel.easypermissions.EasyPermissions

class XXLUtil {

    companion object {

        fun requestCam(cnt: Context) {
            val permissCam = EasyPermissions.hasPermissions(cnt, Manifest.permission.CAMERA)
            if (!permissCam) {
                val s = ResKit.s(R.string.permissions_cam)
                showPermissDialog(cnt, s) {
                    EasyPermissions.requestPermissions(
                        cnt as Activity,
                        s,
                        2007,
                        Manifest.permission.CAMERA
                    )
                }
            }
        }

        fun showPermissDialog(cnt: Context, content: String, callback: () -> Unit) {
            DialogBuilder(cnt)
                .setContent(content)
                .setLeftStr(ResKit.s(R.string.i_get_it))
                .setShowOneBtn(true)
                .setFirstBtnSelected(true)
                .setLeftClickListener { }
                .setShowClosedBtn(true)
                .setDismissListener {
                    callback()
                }.create().show()

        }

        fun textJoin(list: List<String>, separator: CharSequence = ", "): String {
            // Empty strings are dropped before joining, so ["a", "", "b"] gives "a, b", and an
            // empty list gives an empty string.
            return list.filter { !TextUtils.isEmpty(it) }.joinToString(separator)
        }
    }


}
