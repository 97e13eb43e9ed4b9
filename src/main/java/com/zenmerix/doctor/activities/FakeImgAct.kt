/*
 * Shows a share dialog over an otherwise empty page, built from a ShareBean JSON string passed in
 * the launching intent together with a meeting id and a room name. onCreate parses that JSON and
 * gives the dialog a set of callbacks. They fill the extra-info card, forward to group sending,
 * save an off-screen card as a picture, record per-channel click events, and close the page on
 * dismissal. The save callback and the dismiss callback share the job field, so a dismissal during
 * a save leaves closing to the save coroutine.
 */
package com.zenmerix.doctor.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import coil.ImageLoader
import com.google.gson.Gson
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.databinding.AlbumStudiosBinding
import com.zenmerix.doctor.databinding.LayoutFakeBinding
import com.zenmerix.doctor.databinding.ShareExtraStudioBinding
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.doctor.utils.PicGenerateKit
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.bean.share.ShareBean
import com.zenmerix.mvp.bean.share.ShareExtraStudioBean
import com.zenmerix.mvp.util.EnhancedExtraShareUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

class FakeImgAct:BaseActivity() {
    companion object{
        /**
         * Puts in the three extras that onCreate reads back under the same keys, and records the
         * display event when the page is launched.
         */
        fun jumpIntent(context: Context,shareStr:String,meetId:String,roomName:String){
            val intent = Intent(context,FakeImgAct::class.java)
            intent.putExtra("shareStr",shareStr)
            intent.putExtra("meetId",meetId)
            intent.putExtra("roomName",roomName)
            context.startActivity(intent)
            PVStore.save("doctorSide-419others-shareStudioInfoDialog-display")
        }
    }

    val gson = Gson()
    lateinit var binding:LayoutFakeBinding
    /**
     * Set only by the picture-save callback. Stays null until then, which lets the dismiss
     * callback finish at once.
     */
    private var job:Job? = null
    /**
     * Built on the first save only. Hardware bitmaps are turned off, so the loaded images are
     * ordinary software bitmaps.
     */
    val imgLoaderLazy = lazy { ImageLoader.Builder(this).allowHardware(false).build() }
    val imgload get() = imgLoaderLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutFakeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val shareStr = intent.getStringExtra("shareStr")
        // The shareStr extra must hold ShareBean JSON; the whole dialog is driven by this parsed
        // value.
        val shareInfo: ShareBean = Gson().fromJson(shareStr,ShareBean::class.java)

        val binding2 = ShareExtraStudioBinding.inflate(layoutInflater)
        // extraViewListener turns the bean's untyped extra into a JSON tree and reads it back as
        // ShareExtraStudioBean to fill the card's name, address and fee.
        EnhancedExtraShareUtil(this).showDialogExtra(shareInfo, binding2,
            extraViewListener = { shareBean: ShareBean ->
                val readExtra = gson.fromJson(
                    gson.toJsonTree(shareBean.extra).asJsonObject,
                    ShareExtraStudioBean::class.java,
                )
                binding2.tvName.text = readExtra.roomName
                binding2.tvAddress.text = readExtra.roomAddr
                binding2.tvFee.text = readExtra.priceAndDuration
            },
            webView = null,
            contactListener = {
                val extraBundle = Bundle()
                val meetId = intent.getStringExtra("meetId") ?: ""
                extraBundle.putString("meetId", meetId)
                SendToGroupActivity.jumpIntent(this, "fromShareMeet", extraBundle)
            },
            albumListener = {
                val hasPM = EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (!hasPM) {
                    // Uses request code 2003 and returns without saving, so the album action has
                    // to be tapped again after permission is granted.
                    EasyPermissions.requestPermissions(this, resources.getString(R.string.permission_write), Constants.REQUEST_WRITE_EXTERNAL, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    return@showDialogExtra
                }
                binding.layoutAlbumContainer.removeAllViews()
                val extra = Gson().toJsonTree(it).asJsonObject
                val headImg = extra.get("headUrl").asString
                val name = extra.get("name").asString
                val office = extra.get("office").asString
                val title = extra.get("title").asString
                val qrPic = extra.get("qrUrl").asString
                val address = extra.get("roomAddr")?.asString ?: ""
                val roomName = intent.getStringExtra("roomName") ?: ""

                val binding = AlbumStudiosBinding.inflate(layoutInflater)
                this@FakeImgAct.binding.layoutAlbumContainer.addView(binding.root)
                binding.tvName.text = name
                binding.tvDepartment.text = "$office $title"
                binding.tvBottom.text = "地址："+ address
                job = CoroutineScope(Dispatchers.Main).launch {
                    binding.imgQR.setImageDrawable(null)
                    // Both images load concurrently on the main dispatcher through the shared
                    // loader. The card is saved only after both awaits return.
                    val job1 = async { PicGenerateKit.getImg(this@FakeImgAct,headImg, binding.imgHeader, imgload) }
                    val job2 = async { PicGenerateKit.getImg(this@FakeImgAct,qrPic, binding.imgQR, imgload, false) }
                    job1.await(); job2.await()
                    // The file name joins the doctor name, the room name and the current millis.
                    // For example, name "A" and room "B" give "A_B_1700000000000".
                    PicGenerateKit.saveToPic(binding.root, this@FakeImgAct, Color.WHITE, true, "保存图片成功", name + "_" + roomName + "_" + System.currentTimeMillis())
                    // After saving, the card is removed and the page closes without animation, so
                    // a running job closes the page itself.
                    this@FakeImgAct.binding.layoutAlbumContainer.removeAllViews()
                    finish()
                    overridePendingTransition(0, 0)
                }
            },
            dismissListener = {
                // while the picture is still being saved, the job closes the page itself
                if (job != null && job!!.isActive) {
                } else {
                    // Reached when no save was started or the save has finished. Passing zero to
                    // overridePendingTransition drops the exit animation.
                    finish()
                    overridePendingTransition(0, 0)
                }
            },
            buryCallback = {
                val meetId = intent.getStringExtra("meetId") ?: ""
                when (it) {
                    // Each click is recorded with the meeting id, which is empty when the extra
                    // was missing. Other channels record nothing.
                    ShareFlavorEnum.CONTACT -> PVStore.saveWith("doctorSide-419others-shareStudioInfoDialog-addressBookShare-click", meetId)
                    ShareFlavorEnum.Wechat -> PVStore.saveWith("doctorSide-419others-shareStudioInfoDialog-wechatFriendsShare-click", meetId)
                    ShareFlavorEnum.ALBUM -> PVStore.saveWith("doctorSide-419others-shareStudioInfoDialog-savePictureShare-click", meetId)
                    else -> {}
                }
            }
        )
    }

    /**
     * Both the save coroutine and the dismiss callback close the page through here, so the close
     * event is logged on every finish call.
     */
    override fun finish() {
        PVStore.save("doctorSide-419others-shareStudioInfoDialog-close-event")
        super.finish()
    }

    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }
}
