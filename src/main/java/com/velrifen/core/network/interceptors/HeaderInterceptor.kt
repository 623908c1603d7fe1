/*
 * Adds identifying, authorization and device-state headers to every outgoing OkHttp request, then
 * passes the rebuilt request down the chain. For each request, intercept reads the time once and
 * the bearer token from AccessTokenRepository. It also reads an API key that buildApiKey makes
 * from manifest metadata and the package name, and that getApiKey keeps in cachedApiKey after the
 * first success. The install and gcmId values from HeaderDataFactory are optional headers. Wi-Fi
 * and charging state are read fresh on each request.
 */
package com.velrifen.core.network.interceptors

import android.content.Context
import android.content.pm.PackageManager
import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.logger.Timberish
import com.velrifen.core.network.AccessTokenRepository
import com.velrifen.core.utils.BuildUtils
import com.velrifen.core.utils.ExcludeGenerated
import com.velrifen.core.utils.TimeUtils
import com.velrifen.core.utils.Utils
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@ExcludeGenerated
class HeaderInterceptor @Inject constructor(
        private val buildUtils: BuildUtils,
        private val context: Context,
        private val timeUtils: TimeUtils,
        private val logTree: AbstractLogEventTree,
        private val utils: Utils,
        private val headerDataFactory: HeaderDataFactory,
        private val accessTokenRepository: AccessTokenRepository
) : Interceptor {

    /**
     * Stays null until a build succeeds, so a missing or invalid manifest key is looked up again
     * on every later request rather than cached as a failure.
     */
    private var cachedApiKey: String? = null

    /**
     * Returns null, after logging, when the metadata entry is absent, is not exactly 36 characters
     * long, or the package cannot be found; the caller then sends an empty velrifen-key header.
     */
    private fun buildApiKey(ctx: Context): String? {
        try {
            val packageInfo = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            val apiKey = packageInfo.metaData?.getString("com.velrifen.API_KEY")

            if (apiKey == null) {
                logTree.e(TAG, "com.velrifen.API_KEY is not defined, context: $ctx", true)
                return null
            }

            if (apiKey.length != 36) {
                logTree.e(TAG, "com.velrifen.API_KEY is invalid", true)
                return null
            }

            // The result is 64 lowercase hex characters of the package-name hash followed by the
            // raw 36-character key, 100 characters in all.
            val pkg = hashPackageName(ctx.applicationContext.packageName)

            return "$pkg$apiKey"
        } catch (exception: PackageManager.NameNotFoundException) {
            logTree.d(exception, false)
        }
        return null
    }

    /**
     * Lazily builds the key on first use; a non-null result is reused for all later requests.
     */
    private fun getApiKey(context: Context): String? {
        if (cachedApiKey == null) {
            cachedApiKey = buildApiKey(context)
        }
        return cachedApiKey
    }

    private fun hashPackageName(packageName: String): String {
        return packageName.sha256Hex()
    }

    private fun String.sha256Hex(): String {
        var hexString: MessageDigest? = null
        try {
            hexString = MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            Timberish.d(e, false)
        }

        val hash = hexString!!.digest(this.toByteArray())

        val hexs = StringBuilder()
        for (b in hash) {
            // Masking with 0xff turns the signed byte into 0 to 255, so byte -1 gives "ff" rather
            // than a negative hex string.
            var s = Integer.toHexString(0xff and b.toInt())
            // Pads single-digit values, for example 0x0a from "a" to "0a", so every byte adds two
            // characters and a SHA-256 digest always gives 64.
            if (s.length == 1) {
                s = "0$s"
            }
            hexs.append(s)
        }
        return hexs.toString()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // One timestamp feeds both velrifen-time and velrifen-x-code, so they always agree. For
        // example, time 1000 gives an x-code that is the SHA-256 hex of "2000".
        val unixTime = timeUtils.getTime()

        val authToken = accessTokenRepository.getAuthToken()

        // header() replaces any existing value of the same name, so these values override whatever
        // the caller set on the original request.
        val requestBuilder = chain
                .request()
                .newBuilder()
                .header("Authorization", "Bearer $authToken")
                .header("velrifen-version", buildUtils.sdkVersionName)
                .header("velrifen-code-version", buildUtils.androidSdkVersion.toString())
                .header("velrifen-package", context.packageName)
                .header("velrifen-time", unixTime.toString())
                .header("velrifen-x-code", (unixTime * 2).toString().sha256Hex())
                .header("velrifen-key", getApiKey(context).orEmpty())
                .header("x-wifi", if (utils.isConnectedToWifi(context)) "1" else "0")
                .header("x-charging", if (utils.isPhoneCharging(context)) "1" else "0")
                .header("Content-Type", "application/json")
                .header("Accept-version", "v1")

        // Empty strings are treated like null, so no empty velrifen-install or gcmId header is ever
        // sent.
        val installGuid = headerDataFactory.getInstallGuid(context)
            ?.takeIf { it.isNotEmpty() }

        installGuid?.let {
            requestBuilder.header("velrifen-install", it)
        }

        val gcmId = headerDataFactory.getGcmId(context)
            ?.takeIf { it.isNotEmpty() }

        gcmId?.let {
            requestBuilder.header("gcmId", it)
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val TAG = "VelrifenHeaderInterceptor"
    }
}
