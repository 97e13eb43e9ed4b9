/*
 * Runs coroutine blocks that return a BaseEntity and centralises their failure handling.
 * globalScopeLaunch and ViewModel.launch both wrap the caller's block in launchBlock. launchBlock
 * checks the returned entity with handleEntityError. A thrown exception goes either to the cancel
 * callback or, through handleThrowable and toThrowableWrapper, into a numerically coded
 * ThrowableWrapper for the error callback. Hiding the loading indicator and showing toasts happen
 * as side effects along these paths.
 */
package com.zenmerix.mvvm.http

import android.net.ParseException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.zenmerix.basemodule.extension.hideLoading
import com.zenmerix.basemodule.extension.toastLong
import com.zenmerix.basemodule.utils.ActivityTaskUtil
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.doctor.retrofit.exception.ServerErrorException
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import java.io.FileNotFoundException
import java.io.NotSerializableException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

fun toErrorMessage(wrapper: ThrowableWrapper): String {
    // The code is appended right after the message. A socket timeout gives the timeout text
    // followed by 1005, and a wrapper with an empty message, such as a connect failure, shows just
    // 1002.
    return wrapper.errorMsg + wrapper.errorCode
}

fun handleEntityError(entity: BaseEntity<*>, showErrorToast: Boolean) {
    // A successful entity leaves loading and toasts untouched, so only failures reach the code
    // below.
    if (entity.isSuccess()) return
    hideLoading()
    // Each listed code returns early after its own action. All of them except 1130 toast even when
    // showErrorToast is false, and any other code falls through to the optional toast at the end.
    val code = entity.code
    when (code) {
        "3001" -> {
            (entity.code + " " + entity.message).toastLong()
            XLUtil.closeTop()
            return
        }

        "1010", "4001" -> {
            (entity.code + " " + entity.message).toastLong()
            ZhongYiBangUtil.resetLogin(ZhongYiBangApplication.getInstance())
            return
        }

        "1130" -> {
            if (showErrorToast) {
                (entity.code + " " + entity.message).toastLong()
            }
            // For 1130 only the toast is conditional, and finishing the chat always happens.
            ActivityTaskUtil.finishChat(ZhongYiBangApplication.getInstance())
            return
        }

        "5001" -> {
            (entity.code + " " + entity.message).toastLong()
            XLUtil.assis5001()
            return
        }

        "5002" -> {
            (entity.code + " " + entity.message).toastLong()
            XLUtil.assis5002()
            return
        }
    }

    if (showErrorToast) {
        (entity.code + " " + entity.message).toastLong()
    }

}

fun handleThrowable(e: Throwable, showErrorToast: Boolean): ThrowableWrapper {
    // Loading is hidden for every thrown failure before the exception is converted, and the
    // returned wrapper is what launchBlock passes to the error callback.
    hideLoading()
    val wrapper = toThrowableWrapper(e)
    if (showErrorToast) {
        (toErrorMessage(wrapper)).toastLong()
    }
    return wrapper
}

// Runs the request block, then reports entity errors, cancellation or failures to the callbacks
private fun launchBlock(
    error: (suspend (ThrowableWrapper) -> Unit)?,
    cancel: (suspend (cause: Throwable) -> Unit)?,
    showErrorToast: Boolean,
    block: suspend CoroutineScope.() -> BaseEntity<*>
): suspend CoroutineScope.() -> Unit = {
    try {
        // The entity is only checked here and is never passed to a callback, so success handling
        // has to happen inside the block itself.
        val entity = block()
        handleEntityError(entity, showErrorToast)
    } catch (e: Throwable) {
        // On the JVM, the coroutine CancellationException is this java.util.concurrent type, so a
        // cancelled request skips hideLoading and toasts and reaches only cancel.
        if (e is CancellationException) {
            cancel?.invoke(e)
        } else {
            val wrapper = handleThrowable(e, showErrorToast)
            error?.invoke(wrapper)
        }
    }
}

private fun toThrowableWrapper(e: Throwable): ThrowableWrapper {
    // The first matching type decides the code. ConnectTimeoutException and SocketTimeoutException
    // both map to 1005, but only the socket timeout carries a message.
    return when (e) {
        is ServerErrorException -> {
            //服务器返回错误
            return ThrowableWrapper(e, e.errorCode, e.message)
        }
        is HttpException -> {
            // The HTTP status becomes the code with an empty message, so a 404 response toasts
            // just 404.
            ThrowableWrapper(e, e.code(), "")
        }
        is SocketTimeoutException -> {
            //响应超时
            ThrowableWrapper(e, 1005, "请求超时，请重新尝试")
        }
        is UnknownHostException -> {
            ThrowableWrapper(e, 1009, "无法连接至服务器")
        }
        is JsonParseException, is JSONException, is NotSerializableException, is ParseException -> {
            //解析错误
            ThrowableWrapper(e, 1001, "")
        }
        is ClassCastException -> {
            //类型转换错误
            ThrowableWrapper(e, 1007, "")
        }
        is ConnectException -> {
            //网络错误
            ThrowableWrapper(e, 1002, "")
        }
        is SSLHandshakeException -> {
            //证书验证失败
            ThrowableWrapper(e, 1004, "")
        }
        is ConnectTimeoutException -> {
            //链接超时
            ThrowableWrapper(e, 1005, "")
        }
        is NullPointerException -> {
            // 空指针错误
            ThrowableWrapper(e, 1010, "")
        }
        is FileNotFoundException -> {
            // NOT FOUND
            ThrowableWrapper(e, 1011, "")
        }
        else -> {
            //未知错误
            ThrowableWrapper(e, 1000, "")
        }
    }
}

fun globalScopeLaunch(
    context: CoroutineContext = Dispatchers.Main,
    error: (suspend (ThrowableWrapper) -> Unit)? = null,
    cancel: (suspend (cause: Throwable) -> Unit)? = null,
    showErrorToast: Boolean = true,
    block: suspend CoroutineScope.() -> BaseEntity<*>
): Job {
    // The job runs in GlobalScope and is tied to no lifecycle, by default on the main dispatcher.
    // The returned Job is the only way to cancel it.
    return GlobalScope.launch(context, block = launchBlock(error, cancel, showErrorToast, block))
}

fun ViewModel.launch(
    error: (suspend (ThrowableWrapper) -> Unit)? = null,
    cancel: (suspend (cause: Throwable) -> Unit)? = null,
    showErrorToast: Boolean = true,
    block: suspend CoroutineScope.() -> BaseEntity<*>
): Job {
    // The request is bound to viewModelScope, so clearing the ViewModel cancels it, and the
    // resulting cancellation is routed to cancel rather than error.
    return viewModelScope.launch(block = launchBlock(error, cancel, showErrorToast, block))
}
