/*
 * Writes a marker entry to the app log and uploads that log file. It then zips the cache
 * directory's liteAvLog folder and uploads the archive as a separate log type, after which older
 * local logs are cleared.
 */
package com.zenmerix.mvp.util

import android.content.Context
import com.zenmerix.basemodule.utils.FileLog
import com.zenmerix.basemodule.utils.ZipUtils
import com.zenmerix.basemodule.utils.application
import com.zenmerix.mvp.bean.enumBean.EnumUploadFileType
import com.zenmerix.mvp.function.im.FilePresenter
import java.io.File

object LogUploadKit {

    fun upload(cnt: Context) {
        val currentLog = FileLog.write("上传日志")
        val uploadPresenter = FilePresenter(cnt)
        uploadPresenter.uploadFile(EnumUploadFileType.UPLOAD_LOG.type, currentLog.absolutePath,null)
        // Exceptions from deleting, zipping or uploading the folder are caught and ignored, so
        // they never undo the earlier log upload. In that case cleanPreLogs is skipped.
        try {
            val logFile = File("${application.applicationContext.cacheDir}" + "/liteAvLog.zip")
            if (logFile.exists()) {
                logFile.delete()
            }
            val zipFile =  ZipUtils.zipFolder("${application.applicationContext.cacheDir}" + "/liteAvLog")

            // A null result from zipFolder skips the second upload, but the local logs are still
            // cleared.
            if (zipFile != null) {
                uploadPresenter.uploadFile(
                    EnumUploadFileType.TRTC_UPLOAD_LOG.type,
                    zipFile.absolutePath,
                    null
                )
            }
            FileLog.cleanPreLogs() // 清除本地日志
        } catch (e: Exception) {

        }
    }

}
