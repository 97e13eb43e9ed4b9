/*
 * Read-only record of one doctor's material details: name, title, department, head URL, QR code
 * and organId.
 */
package com.zenmerix.mvp.activity.jarvis

class MaterialBean(
    val doctorName:String,
    val title:String,
    val department:String,
    val doctorHeadUrl:String,
    val qrCode:String,
    val organId:String
) {
}
