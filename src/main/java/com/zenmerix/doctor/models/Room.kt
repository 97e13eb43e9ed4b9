/*
 * Room value that supplies its name as the display content required by BaseDialogBean.
 */
package com.zenmerix.doctor.models

import com.zenmerix.mvp.bean.dialog.BaseDialogBean

data class Room(val name: String, val roomId: String) :BaseDialogBean<Room>(){
    override fun getShowContent() = name
}
