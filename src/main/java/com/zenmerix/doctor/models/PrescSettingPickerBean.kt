/*
 * Extends the base setting's id, title and type with a description and a list of
 * PrescSettingPickItem options.
 */
package com.zenmerix.doctor.models

import java.util.ArrayList

class PrescSettingPickerBean(
        configId: String,
        title: String,
        type: String,
        val desc: String,
        val items: ArrayList<PrescSettingPickItem>
) : PrescSettingBaseBean(configId, title, type)
