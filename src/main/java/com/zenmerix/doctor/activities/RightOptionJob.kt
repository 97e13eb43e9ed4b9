package com.zenmerix.doctor.activities

import android.graphics.Color
import com.zenmerix.doctor.databinding.AlbumStudiosBinding
import com.zenmerix.doctor.utils.PicGenerateKit
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Saves the studio card to the album: the head picture and the QR code load together, then the
 * card is saved as "name_room_millis" and taken out of the container again.
 */
suspend fun RightOptionJob(
    binding: AlbumStudiosBinding,
    act: StudioSettingAct,
    name: String,
    roomName: String,
    headUrl: String,
    qrUrl: String
) = coroutineScope {
    binding.imgQR.setImageDrawable(null)
    val header = async { PicGenerateKit.getImg(act, headUrl, binding.imgHeader, act.imgload) }
    val qr = async { PicGenerateKit.getImg(act, qrUrl, binding.imgQR, act.imgload, false) }
    header.await()
    qr.await()
    PicGenerateKit.saveToPic(binding.root, act, Color.WHITE, true, "保存图片成功",
        name + "_" + roomName + "_" + System.currentTimeMillis())
    act.binding.layoutAlbumContainer.removeAllViews()
}
