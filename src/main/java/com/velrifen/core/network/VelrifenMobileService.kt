/*
 * Extends the Azure MobileServiceClient so that API calls go through invokeCore. ApiRequest
 * prepares each call with this app's API key and an extra key; preparation errors are returned at
 * once, and a prepared request is sent with its own headers. The response comes back through
 * notifyResponse to a new ApiResponseProcessor, which finishes on a background coroutine. Before
 * each call, a rejection handler is installed on the shared AsyncTask pool. The companion holds
 * the factory, key reading and hashing helpers, pool diagnostics, and a per-key call counter that
 * AzureUploader also uses.
 */
package com.velrifen.core.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.util.Log
import android.util.Pair
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.ApiRequest.ApiErrorResult
import com.velrifen.core.network.ApiRequest.PreparedRequest
import com.velrifen.core.utils.VelrifenException
import com.velrifen.core.utils.ExcludeGenerated
import com.google.gson.JsonElement
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.microsoft.windowsazure.mobileservices.MobileServiceClient
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse
import app.support2.AppUtils
import app.support2.BuildFlags
import java.net.MalformedURLException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.JvmStatic

@ExcludeGenerated
class VelrifenMobileService @Throws(MalformedURLException::class)
/**
 * The constructor is private; instances come from Factory2, exposed as factory.
 */
private constructor(appUrl: String, context: Context) : MobileServiceClient(appUrl, context) {

    /**
     * Read once, on first use. It is null when the manifest key is missing or not 36 characters,
     * and is then passed to prepare as null.
     */
    private val apiKey: String? by lazy { readApiKey(context) }
    private val executor: ThreadPoolExecutor by lazy { AsyncTask.THREAD_POOL_EXECUTOR as ThreadPoolExecutor }

    /**
     * This body-less override uses the API name itself as the extra key, with forceSync 0. The
     * body override and the timestamped methods below use the current time in milliseconds, so
     * their keys differ on each call.
     */
    override fun invokeApi(apiName: String, httpMethod: String, parameters: List<Pair<String, String>>, callback: ApiJsonOperationCallback) {
        invokeCore(apiName, null, httpMethod, parameters, 0, apiName, callback)
    }

    override fun invokeApi(apiName: String, body: JsonElement, httpMethod: String, parameters: List<Pair<String, String>>, callback: ApiJsonOperationCallback) {
        invokeTimestampedBody(apiName, body, httpMethod, parameters, 0, callback)
    }

    fun invokeTimestamped(apiName: String, httpMethod: String, parameters: List<Pair<String, String>>?, forceSync: Int, callback: ApiJsonOperationCallback) {
        invokeCore(apiName, null, httpMethod, parameters, forceSync, "" + System.currentTimeMillis(), callback)
    }

    fun invokeTimestampedBody(apiName: String, body: JsonElement?, httpMethod: String, parameters: List<Pair<String, String>>?, forceSync: Int, callback: ApiJsonOperationCallback) {
        invokeCore(apiName, body, httpMethod, parameters, forceSync, "" + System.currentTimeMillis(), callback)
    }

    fun invokeCore(apiName: String, body: JsonElement?, httpMethod: String, parameters: List<Pair<String, String>>?, forceSync: Int, extraKey: String, callback: ApiJsonOperationCallback) {
        installRejectionHandler()

        val result = ApiRequest.create(this, apiName).prepare(
            extraKey,
            httpMethod,
            parameters,
            body,
            forceSync,
            apiKey
        )

        // Preparation failures reach the callback synchronously on the calling thread, with no
        // response and no network call.
        if (result is ApiErrorResult) {
            callback.onCompleted(result.jsonElement, result.exception, null)
            return
        }

        val prep = result as PreparedRequest
        Timberish.i("VelrifenMobileService", "invoking API ${prep.finalApiName}, this: $this, context: $context")

        // Calls the superclass overload that takes headers; its response callback hands off to the
        // companion's notifyResponse.
        invokeApi(
            prep.finalApiName,
            prep.content,
            httpMethod,
            prep.headers,
            prep.parameters
        ) { response, exception ->
            notifyResponse(this, prep, callback, response, exception)
        }
    }

    /**
     * Replaced on every call on the shared AsyncTask pool. The handler logs and then runs a
     * rejected task on its own thread, unless the pool is shut down.
     */
    fun installRejectionHandler() {
        executor.setRejectedExecutionHandler { runnable, threadPool ->
            Timberish.i("VelrifenMobileService", "Async was rejected")
            Timberish.i("VelrifenMobileService", threadPool.toString())
            sendOneLog(context, 189, "Async rejected?")
            if (!threadPool.isShutdown) {
                Thread(runnable).start()
            }
        }
    }

    override fun setContext(context: Context) {
        super.setContext(context)
        Timberish.i("VelrifenMobileService", "Setting context")
    }

    class Factory2 {
        @Throws(MalformedURLException::class)
        fun create(appUrl: String, context: Context): VelrifenMobileService {
            return VelrifenMobileService(appUrl, context)
        }
    }

    companion object {
        /**
         * Call counts per extra key, created on first use. Counts only ever grow, by one per
         * counted call.
         */
        private var syncCounts: HashMap<String, Int>? = null
        @JvmStatic
        val factory = Factory2()

        @JvmStatic
        @Throws(VelrifenException::class)
        fun readApiKey(context: Context): String? {
            try {
                val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val bundle = appInfo.metaData
                val apiKey = bundle?.getString("com.velrifen.API_KEY")
                if (apiKey == null) {
                    Log.e("VelrifenMobileService", "com.velrifen.API_KEY is not defined, context: $context")
                    return null
                }
                // The key must be exactly 36 characters. The returned value is the 64-character
                // SHA-256 hex of the package name followed by the key, so a valid result is 100
                // characters long.
                if (apiKey.length != 36) {
                    Log.e("VelrifenMobileService", "com.velrifen.API_KEY is invalid")
                    return null
                }
                return hashPackageName(context.applicationContext.packageName) + apiKey
            } catch (ex: PackageManager.NameNotFoundException) {
                Timberish.d(ex, logToFile = false)
            }
            return null
        }

        @JvmStatic
        fun hashString(input: String): String {
            val digest: MessageDigest? = try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                Timberish.d(e, logToFile = false)
                null
            }
            val hash = digest!!.digest(input.toByteArray())
            val hexString = StringBuilder()
            // Each byte is masked to 0..255 and written as two lowercase hex digits: byte 10 gives
            // "a", padded to "0a", and byte -1 gives "ff". A 32-byte SHA-256 digest thus yields 64
            // characters.
            for (b in hash) {
                val hex = Integer.toHexString(0xff and b.toInt())
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }
            return hexString.toString()
        }

        @JvmStatic
        fun describePool(pool: ThreadPoolExecutor?): String {
            // A null pool means the shared AsyncTask pool, which is what AzureUploader passes. The
            // result looks like "pool: 5, active: 2, queued: 0, completed: 40".
            val p = pool ?: AsyncTask.THREAD_POOL_EXECUTOR as ThreadPoolExecutor
            return "pool: " + p.corePoolSize + ", active: " + p.activeCount + ", queued: " + p.queue.size + ", completed: " + p.completedTaskCount
        }

        @JvmStatic
        fun trackSyncCount(context: Context?, extraKey: String?, apiName: String, validateAlsoInProduction: Boolean) {
            // A missing or empty key is never counted; outside production it is reported together
            // with the API name.
            if (extraKey == null || extraKey == "") {
                if (!BuildFlags.isProduction) {
                    sendOneLog(context, 271, "call without id: $apiName")
                }
                return
            }
            if (extraKey == "connectionAttempts.connAttempt") return
            // In production, only callers passing validateAlsoInProduction true are counted, as
            // AzureUploader does.
            if (BuildFlags.isProduction && !validateAlsoInProduction) return
            // A key starts at 0 and gains one per call. The sixth call with the same key yields 6
            // and is the first one reported, unless the user is excluded; every later call is
            // reported too.
            val current = (syncCounts ?: HashMap<String, Int>().also { syncCounts = it }).getOrPut(extraKey) { 0 } + 1
            syncCounts!![extraKey] = current
            if (current > 5 && !BuildFlags.isExcludedUser(VelrifenUser.getUser(context))) {
                sendOneLog(context, "VelrifenMobileService", "repeated sync, key: $extraKey, times: $current, apiName: $apiName, isCharging: ${AppUtils.isCharging(context)}")
            }
        }

        fun hashPackageName(packageName: String): String = hashString(packageName)

        /**
         * Creates a fresh ApiResponseProcessor for each response, bound to the service's current
         * context.
         */
        private fun notifyResponse(service: VelrifenMobileService, prep: PreparedRequest, callback: ApiJsonOperationCallback, response: ServiceFilterResponse?, exception: Exception?) {
            ApiResponseProcessor(service.context).processResponseAsync(prep, exception, response, callback)
        }
    }
}
