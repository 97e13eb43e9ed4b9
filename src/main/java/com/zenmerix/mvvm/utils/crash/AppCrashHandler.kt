/*
 * Reports crashes to UMCrash and decides which main-thread exceptions should still end the
 * process. Construction happens only through init. It installs the instance as the default
 * uncaught handler, wraps the main looper in a catch-and-restart loop, and sets the RxJava error
 * handler. Main-loop exceptions go to handleCrash. Rx errors and uncaught exceptions on other
 * threads are only reported. All of this work runs on one executor thread, one item at a time in
 * arrival order.
 */
package com.zenmerix.mvvm.utils.crash

import android.os.Handler
import android.os.Looper
import com.umeng.umcrash.UMCrash
import com.zenmerix.basemodule.utils.XLLog
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.LazyThreadSafetyMode

class AppCrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    /**
     * Property initializers run before the init block, so this captures the handler that was
     * installed before this one.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    private val executors: ExecutorService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Executors.newSingleThreadExecutor()
    }

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
        startMainLoopWatcher()
        setRxErrorHandler()
    }

    fun startMainLoopWatcher() {
        // Keeps the main looper running after an exception escapes it
        Handler(Looper.getMainLooper()).post {
            // Each time an exception escapes Looper.loop(), it is caught below and the loop is
            // re-entered, so this posted block never returns; Throwables that are not Exceptions
            // are not caught.
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Exception) {
                    XLLog.e(TAG, "mainLoop thread: ${Thread.currentThread().name} == e: ${e.message}")
                    executors.execute { handleCrash(e) }
                }
            }
        }
    }

    private fun setRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { e ->
            XLLog.e(TAG, "setRxErrorHandler thread: ${Thread.currentThread().name} == e: ${e.message}")
            executors.execute { reportToUmeng(e) }
        }
    }

    private fun handleCrash(e: Throwable) {
        val crash = e.run {
            val lifeCyCle = arrayListOf("onCreate", "onCreateView", "onViewCreated", "onStart",
                    "onRestart", "onResume", "onPause", "onStop")
            // Example: a message starting "Unable to start activity" sets flag, so the process
            // ends; a message "x" thrown with no lifecycle method in its stack is only reported.
            val flag =
                    message == null ||
                    message?.startsWith("Unable to start") == true ||
                    message?.startsWith("Unable to resume") == true ||
                    message?.startsWith("Failure delivering result") == true
            var inLoop = false
            stackTrace.forEach { inLoop = inLoop || (lifeCyCle.contains(it.methodName)) }
            inLoop || flag
        }
        if (crash) {
            reportToUmeng(e)
            XLLog.dCrash(e)
            // Pass exception to default handler.
            defaultHandler?.uncaughtException(Looper.getMainLooper().thread, e) ?: run {
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(10)
                throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
            }
        } else {
            reportToUmeng(e)
        }
    }

    private fun reportToUmeng(e: Throwable) {
        UMCrash.generateCustomLog(e,"UmengException")
    }

    override fun uncaughtException(thread: Thread, e: Throwable) {
        XLLog.e(TAG, "uncaughtException thread: ${thread.name} == e: ${e.message}")
        executors.execute { reportToUmeng(e) }
    }

    companion object {
        const val TAG = "AppCrashHandler=================="

        @JvmStatic
        fun init() {
            AppCrashHandler()
        }
    }

}
