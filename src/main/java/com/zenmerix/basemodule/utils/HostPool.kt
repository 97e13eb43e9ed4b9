package com.zenmerix.basemodule.utils

import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.core.content.edit
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.XLLog.Companion.dAndWrite
import com.zenmerix.basemodule.utils.XLLog.Companion.trackFull
import com.zhy.http.okhttp.BaseConfigOkhttp
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 域名池
 */
object HostPool {
    /**
     * 当前域名维护状态
     */
    var running = false

    /**
     * 有序域名池，值表示该域名是否可用
     */
    val statusByDomain = linkedMapOf<String, Boolean>(
        "s.host.example" to false,
        "s1.host.example" to false,
        "s.host-cn.example" to false,
        "s1.host-cn.example" to false,
    )
    /**
     * Created on first use and handed out by getCoroutineScope(), so probes launched by
     * tryDomains() run on the IO dispatcher.
     */
    // its JVM getter takes another name, so it doesn't clash with getCoroutineScope() below
    @get:JvmName("lazyCoroutineScope")
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    /***
     * 没有可用host
     */
    fun noAvailableHost() {
        dAndWrite("HostPool", "没有可用host")
    }

    /***
     * 检测所有域名的可用状态
     */
    suspend fun checkAllDomains() {
        // Hosts are probed one after another in map order, and each unreachable host may wait on
        // the 5000 ms connect and read timeouts set in pingDomain().
        synchronized(statusByDomain) { statusByDomain.keys.toList() }.forEach { domain ->
            val result = checkDomainStatus(domain)
            // Both branches report the same domain and rt JSON; only the level differs (info or
            // error), and rt is 0 when the probe threw.
            if (result.first) {
                dAndWrite("HostPool", "ok: $domain")
                val params = hashMapOf<String, Any>(
                    "domain" to domain,
                    "rt" to result.second,
                )
                reportPing("info", GsonSingle.instance.toJson((params)))
                // Assigning to an existing key keeps its position in the linked map, so the
                // priority order used by tryDomains() is preserved.
                synchronized(statusByDomain) { statusByDomain[domain] = true }
            } else {
                dAndWrite("HostPool", "不ok: $domain")
                val params = hashMapOf<String, Any>(
                    "domain" to domain,
                    "rt" to result.second,
                )
                reportPing("error", GsonSingle.instance.toJson((params)))
                synchronized(statusByDomain) { statusByDomain[domain] = false }
            }
        }
        dAndWrite("HostPool", "all: ${synchronized(statusByDomain) { statusByDomain.toString() }}")
    }

    suspend fun checkDomainStatus(domain: String): kotlin.Pair<Boolean, Long> {
        val url = "https://$domain/$domain.txt"
        dAndWrite("HostPool", "拨测url: $url")
        // Switching to IO keeps the blocking HttpURLConnection call off the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val result = pingDomain(url)
                (result.first == HttpURLConnection.HTTP_OK) to result.second
            } catch (e: Exception) {
                e.printStackTrace()
                false to 0L
            }
        }
    }

    @Throws(IOException::class)
    fun pingDomain(pingUrl: String): kotlin.Pair<Int, Long> {
        // Only the mid query parameter is appended to the full URL passed in.
        val url = URL("$pingUrl?mid=${BaseConfig.MID}")
        val ts = System.currentTimeMillis()
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        // Reading responseCode opens the connection and sends the GET, so the timing covers setup
        // and the status line only, never a body; connection failures throw here.
        val responseCode = connection.responseCode
        val timeCost = System.currentTimeMillis() - ts
        dAndWrite("HostPool", "$responseCode $pingUrl ${timeCost}")
        connection.disconnect()
        return responseCode to timeCost
    }

    /**
     * 获取协程作用域
     */
    fun getCoroutineScope(): CoroutineScope {
        return coroutineScope
    }

    /**
     * ping结果上报服务器，留作数据用
     */
    fun reportPing(level: String, msg: String) {
        trackFull(
            "commonLog",
            level, "Ping Domain", msg, "", ""
        )
    }

    /**
     * 加载本地域名
     */
    fun loadLocalDomains() {
        // Reads the set that updateDomains() saves under SERV_ONLINE; when nothing is stored, the
        // current keys are used and the pool keeps the same hosts.
        val sp = PreferenceManager.getDefaultSharedPreferences(application)
        val servOnline = sp.getStringSet("SERV_ONLINE", statusByDomain.keys)
        servOnline?.forEach {
            // New hosts are appended after the built-in ones, while existing hosts keep their
            // place; every listed host is reset to false until probed.
            statusByDomain[it] = false
        }
    }

    lateinit var iterator: Iterator<String>

    /**
     * Returns host unchanged when it is flagged reachable or is not in the pool,
     * BaseConfigOkhttp.DOMAIN when the pool holds it flagged false, and an empty string for null.
     */
    fun getCanUseHost(host: String?): String {
        if (host == null) return ""
        var url: String = host
        if (statusByDomain.contains(host) && statusByDomain[host] != true) {
            // host 不可用
            url = BaseConfigOkhttp.DOMAIN
        }
        return url
    }

    fun tryDomains() {
        // start() returns at once; results arrive through EventBus.
        getCoroutineScope().launch {
            checkAllDomains()
            // 遍历可用域名，如果有第一个就切换到第一个，没有就报告没有可用域名
            val firstAvailableDomain =
                synchronized(statusByDomain) { statusByDomain.entries.firstOrNull { it.value == true }?.key }
            // The first reachable entry in insertion order wins, so built-in hosts outrank added
            // ones; with none, noAvailableHost() only logs.
            firstAvailableDomain?.run {
                dAndWrite("HostPool", "第一个可用域名是: $this")
                EventBus.getDefault().post(MessageEvent("UPDATE_DOMAIN", this))
            } ?: noAvailableHost()
            // Cleared only after probing ends, so a start() call during a run is ignored instead
            // of starting a second pass.
            running = false
        }
    }

    fun start() {
        if (running) return
        running = true

        dAndWrite("HostPool", "缓存中:${statusByDomain.size}个 ${statusByDomain.keys}")
        // Must run before tryDomains() so persisted hosts are part of this probe run.
        loadLocalDomains()
        dAndWrite("HostPool", "加载本地后:${statusByDomain.size}个 ${statusByDomain.keys}")
        // 首次初始化尝试初始化域名池，成功后更新域名池和当前可用域名
        tryDomains()
    }

    /**
     * 域名列表存本地，下次用的时候就加载
     */
    fun updateDomains(str: String) {
        if (TextUtils.isEmpty(str)) return
        // Example: "a.example,,b.example" adds a.example and b.example as false; the empty piece
        // is skipped.
        synchronized(statusByDomain) {
            str.split(",").forEach {
                if (!TextUtils.isEmpty(it)) statusByDomain[it] = false
            }
        }
        // The whole key set, built-in hosts included, is saved; nothing is probed here, so new
        // hosts stay false until a later run.
        PreferenceManager.getDefaultSharedPreferences(application).edit {
            putStringSet("SERV_ONLINE", statusByDomain.keys)
            dAndWrite("HostPool", "写入本地: ${statusByDomain.keys}")
        }
    }
}
