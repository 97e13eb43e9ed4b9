/*
 * Launches the web view activity with the given URL under "open_url" and reports when it returns.
 */
package com.zenmerix.mvvm.business.home.fragment

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zenmerix.doctor.activities.BaseWebViewActivity

class DoctorHospitalFragmentNewActivityResultContract : ActivityResultContract<String?, Boolean>() {
    override fun createIntent(context: Context, input: String?): Intent =
        Intent(context, BaseWebViewActivity::class.java).apply {
            this.putExtra("open_url", input)
        }

    /**
     * Ignores resultCode and intent, so every return counts as true, even a cancellation.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = true
}
