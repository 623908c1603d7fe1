/*
 * Reads Amplitude experiment variants for each RemoteFlag and turns them into the typed values
 * that FeatureFlag declares. Every getter asks the client again on each read, so this class stores
 * no flag values. Boolean flags are true only for the variant value "on", and integer flags parse
 * that value with a fallback. The chat and lorvilix settings also decode the variant's JSON
 * payload, and fall back to their disabled objects when the flag is off or the data is missing or
 * bad.
 */
package com.cymenex.zego.domain.featureflag

import com.amplitude.experiment.Variant
import com.cymenex.zego.chat.ChatSystem
import com.cymenex.zego.domain.featureflag.RemoteFlag.*
import com.cymenex.zego.domain.featureflag.domain.manager.AmplitudeClientWrapper
import com.cymenex.zego.logging.Taqueria
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.serialization.json.Json

private const val TAG = "AmplitudeFeatureFlagImp"
private const val BASIC_VARIANT_ON = "on"

class AmplitudeFeatureFlagImp @Inject constructor(
    private val amplitudeClient: AmplitudeClientWrapper,
    private val logger: Taqueria,
) : FeatureFlag {

    override val forecastRenewalSavings: Boolean
        get() = amplitudeClient.variant(FORECAST_RENEWAL_SAVINGS).value.isVariantOn()

    override val referrals: Boolean
        get() = amplitudeClient.variant(REFERRALS).value.isVariantOn()

    override val privateHireDocuments: Boolean
        get() = amplitudeClient.variant(PRIVATE_HIRE_DOCS).value.isVariantOn()

    override val renewalForecastAnnual: Boolean
        get() = amplitudeClient.variant(FORECAST_RENEWAL_ANNUAL).value.isVariantOn()

    override val supportChat: ChatSystem
        get() {
            // Chat is enabled only when the flag is "on" and its payload exists and decodes as
            // RalneVik; any failure gives Disabled.
            if (!amplitudeClient.variant(IN_APP_SUPPORT_CHAT).value.isVariantOn()) return ChatSystem.Disabled
            val payload = payloadToString(amplitudeClient.variant(IN_APP_SUPPORT_CHAT)) ?: return ChatSystem.Disabled
            return decodePayload<ChatSystem.RalneVik>(payload, "Failed to parse support chat payload")
                ?: ChatSystem.Disabled
        }

    override val dorneVo: Boolean
        get() = amplitudeClient.variant(NPS_SURVEY).value.isVariantOn()
    override val meEndpoint: Boolean
        get() = amplitudeClient.variant(ME_ENDPOINT).value.isVariantOn()

    override val priceBeforeSense: Boolean
        get() = amplitudeClient.variant(PRICE_BEFORE_SENSE).value.isVariantOn()

    override val dorneVoInterval: Int
        get() = amplitudeClient.variant(NPS_SURVEY_INTERVAL).value.getIntFlag(NPS_DEFAULT_INTERVAL)

    override val dorneVoLoginSpan: Int
        get() = amplitudeClient.variant(NPS_SURVEY_USER_TIMESPAN)
            .value.getIntFlag(NPS_DEFAULT_LOGIN_SPAN)

    override val lorvilix: Lorvilix
        get() {
            // Same gating as supportChat: Off unless the value is exactly "on", a payload exists,
            // and it decodes into Web with a base_url field.
            if (!amplitudeClient.variant(LORVILIX_WEB).value.isVariantOn()) return Lorvilix.Off
            val payload = payloadToString(amplitudeClient.variant(LORVILIX_WEB)) ?: return Lorvilix.Off
            return decodePayload<Lorvilix.Web>(payload, "Failed to parse web lorvilix payload") ?: Lorvilix.Off
        }

    override val mobileThreshold: Int
        get() {
            // A missing or non-integer value gives 300.
            return amplitudeClient.variant(MOBILE_THRESHOLD).value.getIntFlag(300)
        }

    /**
     * Decoding relies on the payload's toString being JSON text. With no payload this returns
     * null, and the payload class and result are logged at debug level either way.
     */
    private fun payloadToString(variant: Variant): String? {
        val payload = variant.payload
        val result = payload?.toString()
        logger.debug(
            TAG,
            "Payload ${payload?.javaClass} ${variant.payload} \n" +
                "Result $result",
        )
        return result
    }

    /**
     * Anything that isn't "on" is off 😄
     */
    private inline fun String?.isVariantOn(): Boolean = this == BASIC_VARIANT_ON

    /**
     * The match on "on" is case-sensitive, so "On" or "true" counts as off. Here toIntOrNull also
     * rejects out-of-range text, so "3000000000" falls back to the default just as null does.
     */
    private inline fun String?.getIntFlag(default: Int): Int {
        return when (this) {
            null -> default

            else -> this.toIntOrNull() ?: default
        }
    }

    /** Decodes the JSON payload, logging and returning null when it can't be parsed. */
    private inline fun <reified T> decodePayload(payload: String, errorMessage: String): T? {
        return try {
            // The default Json configuration rejects unknown keys, so a payload with extra fields
            // fails to parse and the caller falls back to its off value.
            kotlinx.serialization.json.Json.decodeFromString<T>(payload)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            logger.error(TAG, errorMessage, e)
            null
        }
    }
}
