/*
 * Carries a studio's area, address, room name and selectable types as Parcelable objects for
 * Android Bundles and Intents.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StudioInsertBean(
     val area: String,
    val areaId: String,
    val address: String,
    val meetRoomName: String,
    val typeList: List<StudioType>
) : Parcelable{

   /**
    * Only selected is var, so an entry's choice can be toggled.
    */
   @Parcelize
   class StudioType(
       val type: Int,
       val typeDesc: String,
       var selected: Boolean
   ) : Parcelable
}
