package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the day's appointment setting (the intent built by StudioAppointActivity.jumpIntent) and
 * hands back its result intent; a cancelled screen gives null.
 */
class DayLauncherContract : ActivityResultContract<Intent, Intent?>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        if (resultCode == Activity.RESULT_OK) intent else null
}
