/*
 * Reports share results to the user: a one-time success toast on completion and a long, centered
 * error toast on failure. A cancel is only logged.
 */
package share.callback

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.zenmerix.im.R
import com.zenmerix.mvp.util.LogUtil
import com.zenmerix.basemodule.utils.ToastUtil

/**
 * The context must be an Activity, because both result callbacks cast it so they can post to the
 * UI thread.
 */
class ShareToastListener(val context: Context, var successToast: String = "分享成功") : PlatformActionListener {
    override fun onCancel(platform: Platform?, action: Int) {
        LogUtil.d("","")
    }

    override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
        (context as Activity).runOnUiThread {
            if (!TextUtils.isEmpty(successToast)) {
                Toast.makeText(context, successToast, Toast.LENGTH_SHORT).show()
                // Clearing the text means later completions on this listener show no toast.
                successToast = ""
            }
        }
    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable) {
        (context as Activity).runOnUiThread{
            // The toast shows the WXFail string, then the exception's class name and its message.
            ToastUtil.showCenterLong(context, context.getString(R.string.WXFail) + " " + throwable.javaClass.name + " \n " + throwable.message)

        }
    }
}
