/*
 * Builds the description of one named backend call, or the reason it cannot be made. prepare
 * checks the key and id, encodes the body, gathers query parameters and headers, and returns
 * either a PreparedRequest or an ApiErrorResult. Both extend ApiResult, so callers branch on the
 * subtype. It reads and writes shared state held in TripService (lastMessage, initialized) and
 * reads the webClient's current user, so results depend on what other code has set there.
 * Instances come only from the companion create, because the constructor is private.
 */
package com.velrifen.core.network

import android.os.Looper
import android.util.Pair
import app.network2.DescribedStateException
import app.support2.AppUtils
import com.velrifen.core.util_private.Utils
import app.support2.InstallMigrator
import app.support2.UserSettings
import app.sync.TokenRefreshTask
import com.velrifen.core.logger.Timberish.Forest
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.trips.TripService
import com.velrifen.core.utils.VelrifenException
import com.velrifen.core.utils.ExcludeGenerated
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

@ExcludeGenerated
internal class ApiRequest private constructor(private val webClient: VelrifenMobileService, private var apiName: String) {

    /**
     * Checks run in a fixed order, and the first failure returns: missing key, blacklisted id,
     * body encoding, then the TripService.initialized state. A PreparedRequest is built only when
     * all of them pass.
     */
    fun prepare(
        id: String?,
        method: String,
        parameters: List<Pair<String, String>>?,
        body: JsonElement?,
        forceSync: Int,
        velrifenKey: String?
    ): ApiResult {
        val context = webClient.context
        // This is taken before apiName can be shortened or overridden below, so
        // PreparedRequest.originalApiName keeps the name as passed in. The apiName field itself
        // stays shortened for any later prepare call on this instance.
        val originalApiName = apiName

        // This runs before any check, so calls that are rejected below still pass through
        // trackSyncCount.
        VelrifenMobileService.trackSyncCount(context, id, originalApiName, false)

        Forest.i("ApiPrepProcessor", "network request: $apiName")

        // without an api key we won't be able to get anything
        if (velrifenKey == null) {
            val ex = VelrifenException("The Velrifen API KEY is either not configured or does not have a valid format")
            return ApiErrorResult(exception = ex)
        }

        // blacklisted calls are ignored.
        if (id != null && ServerManager.isBlackedOut(context, id)) {
            // Unlike the other error returns, which carry an exception, a blacklisted id yields a
            // result with only the JSON primitive "ignoreCall".
            sendOneLog(context, 270, "call was blacklisted, returning... id: $id")
            val el = JsonPrimitive("ignoreCall")
            return ApiErrorResult(el)
        }

        // upload may not contain parameters, but may still contain query parameters.
        var parameters: List<Pair<String, String>>? = parameters
        // For example, with "Trips/x" and a non-empty parsed list, apiName becomes "Trips". The
        // parsed list replaces the null parameters even when it is empty.
        if (method == "GET" && parameters == null) {
            parameters = Utils.parseQueryParams(apiName)
            if (!parameters.isEmpty()) {
                apiName = apiName.split("/").toTypedArray()[0]
            }
        }

        val content: ByteArray?
        try {
            // A null body gives null content, which also leaves out the Content-Type header
            // further down.
            content = body?.toString()?.toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Forest.e(e)
            return ApiErrorResult(exception = e)
        }

        val gcmCode = TripService.getGcmCode(context)
        // One timestamp feeds velrifen-time, velrifen-x-code and timeMillis, so they agree.
        // PreparedRequest.timestamp is read later and can differ.
        val timestamp = System.currentTimeMillis()
        val isOnWifi = Utils.isWifiConnected(context)

        // create headers (one of which needs the timestamp) and sign
        val headers = ArrayList<Pair<String, String>>()

        val migrated = InstallMigrator.ranThisSession
        headers.add(Pair("velrifen-version", "9.16.3"))
        headers.add(Pair("velrifen-code-version", "4575"))
        headers.add(Pair("velrifen-git-guid", ""))
        headers.add(Pair("velrifen-package", context.applicationContext.packageName + ""))
        headers.add(Pair("velrifen-time", "" + timestamp))
        // The hashed input is twice the timestamp as text; for example, timestamp 1000 hashes
        // "2000".
        headers.add(Pair("velrifen-x-code", VelrifenMobileService.hashString((2 * timestamp).toString() + "") + ""))
        headers.add(Pair("velrifen-key", velrifenKey))

        // secure header
        val secure = AppUtils.getDeviceId(context)
        headers.add(Pair("velrifen-secure", secure))

        // forceSync is sent as its decimal text, so 1 becomes "1".
        headers.add(Pair("forcesync", "" + forceSync))

        headers.add(Pair("Accept-Version", "v1"))

        // getFlavor returns "sdk", so this header value is always "sdk".
        headers.add(Pair("flavor", getFlavor() + ""))

        headers.add(Pair("x-wifi", if (isOnWifi) "1" else "0"))

        headers.add(Pair("x-charging", if (AppUtils.isCharging(context)) "1" else "0"))

        // add the content type
        if (content != null) {
            headers.add(Pair("Content-Type", "application/json"))
        }

        // write extra key.
        if (id != null) {
            headers.add(Pair("extraKey", id))
        }

        // identifiers
        if (gcmCode != null && "" != gcmCode) {
            // This header is skipped when the gcm code is null or empty.
            headers.add(Pair("gcmid", gcmCode))
        }
        // The install value falls back in order: the value already in TripService.lastMessage,
        // then UserSettings, then InstallMigrator, which also logs. Each result is stored back
        // into lastMessage for later calls.
        var installGuid = TripService.lastMessage
        if (installGuid == null || installGuid == "") {
            TripService.lastMessage = UserSettings.getInstallGuid(context)
        }

        installGuid = TripService.lastMessage
        if (installGuid == null || installGuid == "") {
            TripService.lastMessage = InstallMigrator.getOrCreateInstallGuid(context)
            sendOneLog(context, 227, "Setting installguid in header check if ok.")
        }

        // The header is added only when some value exists after the fallbacks.
        if (TripService.lastMessage != null) headers.add(Pair("velrifen-install", TripService.lastMessage!!))

        val user = webClient.currentUser

        var overrideUrl: String? = null

        // set token
        if (user != null) {
            // With a current user, the Authorization header is "Bearer " plus the trimmed b value,
            // and overrideUrl stays null, so finalApiName keeps apiName.
            val authToken = user.b
            val token = "Bearer " + authToken.trim()
            headers.add(Pair("Authorization", token))
        } else {
            // if we don't have access to AuthToken, we need to use a special endpoint in the backend
            val unAuthApiName = apiName.lowercase().replace("sendlogs", "SendLogsUnauth")

            // Without a user, the whole name is lowercased before the replacement. For example,
            // "Logs/SendLogs" becomes "logs/SendLogsUnauth" and "GetTrips" becomes "gettrips".
            // This override wins over apiName in finalApiName.
            overrideUrl = unAuthApiName
        }

        // If the SDK is in the middle of an AuthToken change, return an error.
        if (TripService.initialized && !apiName.contains("TokenRefresh")) {
            Forest.i("ApiPrepProcessor", "getting token, will not continue")
            val ex: DescribedStateException = DescribedStateException(description = "SDK is refreshing the user token")
            return ApiErrorResult(exception = ex)
        }

        TokenRefreshTask.runSync(webClient)

        // just in case something is missing
        validateHeaders(headers)

        // build the prepared request
        val onUiThread = Looper.myLooper() == Looper.getMainLooper()
        return ApiRequest.PreparedRequest(
            finalApiName = overrideUrl ?: apiName,
            content = content,
            parameters = parameters,
            headers = headers,
            timestamp = System.currentTimeMillis(),
            timeMillis = timestamp,
            originalApiName = originalApiName,
            isOnUi = onUiThread,
            apiKey = velrifenKey,
            applicationId = context.applicationContext.packageName
        )
    }

    /**
     * Make sure headers are correct.
     */
    private fun validateHeaders(headers: List<Pair<String, String>>) {
        // Throws on the first header whose value is null, naming that header, so prepare ends with
        // an exception instead of a result.
        for (pairs in headers) {
            if (pairs.second == null) {
                throw RuntimeException("Header is ill-configured, name: " + pairs.first)
            }
        }

        val user = webClient.currentUser
        // A user whose b is null is only logged here; the request still goes ahead.
        if (user != null && user.b == null) {
            sendOneLog(webClient.context, 206, "No auth token?")
        }
    }

    private fun getFlavor(): String? {
        return "sdk"
    }

    /**
     * Common base, so prepare can return either a built request or an error.
     */
    internal open class ApiResult

    /**
     * Contains all the necessary information to issue an http request.
     */
    internal class PreparedRequest(val finalApiName: String, val content: ByteArray?, val parameters: List<Pair<String, String>>?,
                                   val headers: List<Pair<String, String>>, val timestamp: Long, private val timeMillis: Long,
                                   private val originalApiName: String, val isOnUi: Boolean, val apiKey: String, val applicationId: String) : ApiResult()

    /**
     * Both fields default to null, and each error path in prepare sets exactly one of them.
     */
    internal class ApiErrorResult(val jsonElement: JsonElement? = null, val exception: Exception? = null) : ApiResult()

    class DefaultApiRequestFactory {
        fun create(webClient: VelrifenMobileService, name: String) = ApiRequest(webClient, name)
    }

    companion object {
        /**
         * Construction goes through create and this factory, since the constructor is private.
         */
        private var factory = DefaultApiRequestFactory()

        @JvmStatic
        fun create(webClient: VelrifenMobileService, apiName: String): ApiRequest = factory.create(webClient, apiName)
    }
}
