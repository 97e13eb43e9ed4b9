/*
 * Mutable Parcelable pharmacy result where only drugTypeId may be null; as a plain class, it
 * compares by identity.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ResultPharmacyBean(
    var drugTypeId: String?,
    var prescTypeLabel: String,
    var pharmacyId: String,
    var pharmacyName: String
) : Parcelable
