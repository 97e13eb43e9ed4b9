/*
 * Sets up app-wide event tracking that sends logs through an Aliyun SLS producer and can also
 * forward to a sensor platform. The Tracker object holds the producer and its config. init must
 * run first: it stores the Application, fills the shared CommonParamsInfo fields, builds a
 * producer with blank credentials, and then, if a ticket and system are given, fetches the real
 * endpoint and token. The fetch runs on IO and is applied on the main thread. trackExtraLog and
 * addLog feed JSON logs into the client. Producer callbacks that report an auth or parameter
 * failure start the fetch again.
 */
package com.zenmerix.tracker

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerCallback
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException
import com.aliyun.sls.android.producer.LogProducerResult
import com.zenmerix.tracker.bean.BaseInfo
import com.zenmerix.tracker.combine.TrackFactory
import com.zenmerix.tracker.combine.sensor.SensorTrack
import com.zenmerix.tracker.combine.sls.SLSTrack
import com.zenmerix.tracker.constants.CommonParamsInfo
import com.zenmerix.tracker.network.ConfigToken
import com.zenmerix.tracker.network.Network
import com.zenmerix.tracker.network.Repository
import com.zenmerix.tracker.network.ServiceCreator
import com.zenmerix.tracker.page.PageTrack
import com.zenmerix.tracker.util.AppUtil
import com.zenmerix.tracker.util.DeviceUtil
import com.zenmerix.tracker.util.LogUtil
import com.zenmerix.tracker.util.execInCoroutine
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

object Tracker {

    /**
     * Middle part of every id built by generateTrackId.
     */
    private var docPrefix = "_doc_"
    /**
     * Only set by updateTicketSystem and only read by onProducerCallback. init's system argument
     * does not fill it, so a callback can refetch credentials only after updateTicketSystem has
     * been called.
     */
    private var system = ""
    private var ticket = ""
    /**
     * Stays uninitialized if createProducer throws. addLog and applyConfigToken check for this
     * with isInitialized.
     */
    private lateinit var client: LogProducerClient
    private lateinit var config: LogProducerConfig
    var mApp: Application? = null

    fun init(
        app: Application,
        url: String,
        ticket: String,
        system: String,
        uniqueUid: String) {
        // Must be assigned before initCommonParams and createProducer, because both read mApp.
        // createProducer dereferences it with !!.
        mApp = app
        CommonParamsInfo.apply { this.uniqueUid = uniqueUid }
        generateSessionId()
        addSlsTrackPlatform()
        initCommonParams()
        // Builds a working producer before any credentials exist. applyConfigToken later updates
        // this same config in place when the fetch succeeds.
        createProducer(ConfigToken("", "", "", "", "", "", true, false, false))
        ServiceCreator.setBaseUrl(url)
        // Must run before getConfigToken, which signs each request with Repository.securityKey.
        Repository.chooseSecurityKey(url)
        if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(system)) {
            getConfigToken(ticket, system)
        }
    }

    /**
     * Call this after init so mApp is set. If mApp is null, SensorTrack is still registered as a
     * platform but its init is skipped.
     */
    fun initSensor(debugServer:Boolean){
        mApp?.let {
            SensorTrack.init(it,debugServer)
        }
        TrackFactory.addTrackPlatform(SensorTrack)
    }

    private fun initCommonParams() {
        CommonParamsInfo.apply {
            device = "${DeviceUtil.getDeviceInfo()} Android ${DeviceUtil.getOSVersion()}"
            appId = AppUtil.getAppId(mApp)
            version = AppUtil.getAppVersion(mApp)
            // Stores a fresh random UUID once per init. The sessionId property reads this value
            // back.
            sessionId = generateSessionId()
            env = "d"
        }
    }

    val context: Context?
        get() = mApp?.applicationContext

    private fun addSlsTrackPlatform(){
        TrackFactory.addTrackPlatform(SLSTrack)
    }


    /**
     * Example: for "click" this returns "xl_Android_doc_click".
     */
    fun generateTrackId(eventName:String):String{
        return "xl_Android" + docPrefix + eventName
    }

    val sessionId :String
        get() {
            return CommonParamsInfo.sessionId
        }

    /**
     * If the producer was never created, the log is dropped and nothing is reported.
     */
    internal fun addLog(jsonObject: JSONObject) {
        if (!this::client.isInitialized) return
        val log = Log()
        log.putContent(jsonObject)
        client.addLog(log)
    }

    /**
     * A null map logs nothing. The work runs through execInCoroutine, so the caller is not
     * blocked.
     */
    fun trackExtraLog(paramMap: Map<String, Any>? = null) {
        paramMap?.let {
            execInCoroutine {
                val baseInfo = BaseInfo(PageTrack.curPageName, System.currentTimeMillis())
                val jsonObj = JSONObject()
                val baseJson = baseInfo.toJsonObj()
                val baseKeys: Iterator<String> = baseJson.keys()
                while (baseKeys.hasNext()) {
                    val key: String = baseKeys.next()
                    jsonObj.putOpt(key, baseJson.opt(key))
                }
                // Map entries are written after the base fields, so a map key that matches a
                // BaseInfo key replaces that base value.
                val paramKeys: Iterator<String> = it.keys.iterator()
                while (paramKeys.hasNext()){
                    val key : String = paramKeys.next()
                    jsonObj.putOpt(key,it.get(key))
                }
                LogUtil.d("trackExtraLog  $jsonObj")
                addLog(jsonObj)
            }
        }
    }

    private fun generateSessionId(): String {
        return UUID.randomUUID().toString()
    }

    private fun createProducer(token: ConfigToken) {
        try {
            config = LogProducerConfig(
                mApp,
                token.endpoint,
                token.projectName,
                token.logStoreName
            )
            config.apply {
                setTopic("topic")
                addTag("tagName", "Tracker")
                setConnectTimeoutSec(10)
                setSendTimeoutSec(15)
                // 7 * 24 * 3600 = 604800 seconds, so a log may be up to seven days old before it
                // is dropped as delayed.
                setMaxLogDelayTime(7 * 24 * 3600)
                setDropDelayLog(1)
                setCompressType(LogProducerConfig.CompressType.LZ4)
                setNtpTimeOffset(1)
                setDropUnauthorizedLog(0)
                // Logs are kept on disk under filesDir/log_data, so unsent logs can survive a
                // restart.
                setPersistent(1)
                setPersistentFilePath(
                    mApp!!.filesDir.toString() + File.separator + "log_data"
                )
                setPersistentMaxFileCount(10)
                // 1024 * 1024 * 9 = 9,437,184 bytes per persistent file, with up to 10 files.
                setPersistentMaxFileSize(1024 * 1024 * 9)
                setPersistentMaxLogCount(65536)
                resetSecurityToken(token.accessKeyId, token.secretAccessKey, token.securityToken)
            }
            // Every send result goes to onProducerCallback, which may start a new credential
            // fetch.
            client = LogProducerClient(config, LogProducerCallback { code, errorMessage, reqId, rawSize, compressedSize ->
                onProducerCallback(code, errorMessage, reqId, rawSize, compressedSize)
            })
        } catch (e: LogProducerException) {
            // The error is only printed. Because client stays uninitialized, later addLog calls
            // become no-ops.
            e.printStackTrace()
        }
    }

    fun setBaseUrl(url:String){
        ServiceCreator.setBaseUrl(url)
    }


    // Fetches config and token in parallel, then applies them on the main thread
    private fun getConfigToken(ticket: String, system: String) {
        CoroutineScope(Dispatchers.IO).launch {
            LogUtil.d("1.getResponse: ${Thread.currentThread().name}")
            val timestamp = System.currentTimeMillis()
            // The config and token requests share one timestamp, signature and nonce, so both are
            // signed the same way.
            val sign = with(Repository) { "$timestamp${Repository.securityKey}".md5() }
            val nonce = with(Repository) { "$timestamp${UUID.randomUUID()}".md5() }
            // Both requests are started before either is awaited, so they run at the same time on
            // the IO dispatcher.
            val configDeferred = async { Network.getConfig(timestamp, sign, ticket, system, nonce) }
            val tokenDeferred = async { Network.getToken(timestamp, sign, ticket, system, nonce) }
            val configResponse = configDeferred.await()
            val tokenResponse = tokenDeferred.await()
            LogUtil.d("3.getResponse: ${Thread.currentThread().name}")
            LogUtil.d("getConfigToken: configResponse=$configResponse, tokenResponse=$tokenResponse")
            // Credentials are applied only when both responses exist and both codes equal "1000".
            // In any other case the producer keeps its current settings and nothing is retried
            // here.
            if (configResponse != null && tokenResponse != null) {
                if ("1000" == configResponse.code && "1000" == tokenResponse.code) {
                    // The result is posted to the main looper, so applyConfigToken always runs on
                    // the main thread.
                    Handler(Looper.getMainLooper()).post {
                        LogUtil.d("4.getResponse: ${Thread.currentThread().name}")
                        val configToken = ConfigToken(
                            configResponse.data?.projectName,
                            configResponse.data?.logStoreName,
                            configResponse.data?.endpoint,
                            tokenResponse.data?.accessKeyId,
                            tokenResponse.data?.secretAccessKey,
                            tokenResponse.data?.securityToken,
                            configResponse.data?.submit,
                            configResponse.data?.sensorsSubmit,
                            configResponse.data?.sensorsSwitch
                        )
                        applyConfigToken(configToken)
                    }
                }
            }
        }
    }

    private fun applyConfigToken(token: ConfigToken) {
        // This does nothing if createProducer failed.
        if (!this::config.isInitialized || !this::client.isInitialized)
            return
        // If a sensor flag is missing, false is passed.
        SensorTrack.setUploadStrategy(token.sensorsSubmit ?: false,token.sensorsSwitch ?: false)
        // Only an explicit false destroys the producer. A null submit goes to the else branch and
        // updates the producer like true does.
        if (false == token.submit){
            client.destroyLogProducer()
        } else {
            // Missing fields are replaced with empty strings before they are written into the
            // existing config.
            config.setEndpoint(token.endpoint ?: "")
            config.setProject(token.projectName ?: "")
            config.setLogstore(token.logStoreName ?: "")
            config.resetSecurityToken(token.accessKeyId ?: "", token.secretAccessKey ?: "",
                token.securityToken ?: "")
        }
    }

    fun updateCommonAB(str:String){
        CommonParamsInfo.ab = str
    }

    fun updateNet(str:String){
        CommonParamsInfo.net = str
    }

    fun updateTicketSystem(ticket:String,system:String){
        Tracker.ticket = ticket
        Tracker.system = system
    }

    /**
     * The mid argument is stored as utdid.
     */
    fun updateUserInfo(user:String,mid:String,uniqueUid:String,userType:String){
        CommonParamsInfo.apply {
            this.user = user
            this.utdid = mid
            this.uniqueUid = uniqueUid
            this.userType = userType
        }
    }

    fun updateNick(nickName:String){
        CommonParamsInfo.nick = nickName
    }

    private fun onProducerCallback(code: Int, errorMessage: String, reqId: String, rawSize: Int, compressedSize: Int) {
        val result = LogProducerResult.fromInt(code)
        LogUtil.d("initProducer: LogProducerCallback: LogProducerResult=$result"
        )
        // Only these two failure results trigger a refetch, and only when updateTicketSystem has
        // supplied both values. Each such callback starts its own fetch.
        if ((LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED == result || LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID == result)
            && !TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(system)) {
            getConfigToken(ticket, system)
        }
    }


}
