/*
 * Settings screen with three separate actions: clear the topic database, write a dated text file
 * under the cache directory and upload it, and log out. The listeners share no state.
 */
package com.zenmerix.mvp.activity.setting

import android.os.Bundle
import com.zenmerix.doctor.databinding.ActivityOtherBinding
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.im.FilePresenter
import java.io.File
import org.joda.time.DateTime

class OtherActivity : ToolbarBaseActivity() {
    lateinit var binding: ActivityOtherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvClearDB.setOnClickListener {
            // delete database
            TopicManager.getInstance(this@OtherActivity).clearDB(this@OtherActivity,true)
        }

        binding.tvUploadLog.setOnClickListener {
            val fileLog = File(cacheDir, "fileLog")
            if (!fileLog.exists()) {
                fileLog.mkdirs()
            }
            val dateTime = DateTime()
            // Month and day are not zero-padded, and "log.txt" follows the day directly with no
            // separator.
            val dateStr =
                dateTime.year.toString() + "-" + dateTime.monthOfYear + "-" + dateTime.dayOfMonth
            val file =
                File(fileLog, dateStr + "log.txt")
            if (!file.exists()) file.createNewFile()
            // writeText replaces the file's contents, so a second tap on the same day overwrites
            // the file instead of appending.
            file.writeText("测试一段文字奥\n再测试一段文字")
            val filePath = file.absolutePath

            // upload log
            val filePresenter = FilePresenter(this)
            // The file's absolute path is uploaded under the "uploadLog" key, with null as the
            // third argument.
            filePresenter.uploadFile("uploadLog", filePath, null)
        }

        binding.logout.setOnClickListener { ZhongYiBangUtil.logOut(applicationContext, "settingFragment") }
    }
}
