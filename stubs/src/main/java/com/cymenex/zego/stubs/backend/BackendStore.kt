// Part of the stand-in for the app's back ends: the in-memory data (seeded from seed.json) and the
// work each call does on it - rating, quotes, policy changes, tokens and sign-in codes.
package com.cymenex.zego.stubs.backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class Vehicle(
    val registrationNumber: String,
    val make: String?,
    val model: String?,
    val engineCapacity: Int,
    val seats: Int?,
    val yearOfManufacture: Int?,
    val transmission: String?,
    val value: BigDecimal,
    val kind: String,
    val steering: String?,
    val grossWeight: Int?,
    val imported: Boolean?,
)

class Address(val line1: String, val line2: String?, val city: String, val postalCode: String, val countryCode: String)

class Policy(
    val id: String,
    val policyNumber: String,
    val startAt: Instant,
    val endAt: Instant,
    var autoRenewEnabled: Boolean,
    val isRenewed: Boolean,
    var vehicle: Vehicle,
    var address: Address,
    var premium: BigDecimal,
    val currency: String,
    val product: JsonObject,
)

class User(val email: String, val data: JsonObject, var address: Address, val policies: MutableList<Policy>) {
    val policyType get() = data.text("policyType") ?: "NONE"

    /** Work-provider id to this user's link status (linked, pending, error); absent means available. */
    val workProviderStatus = ConcurrentHashMap<String, String>(
        (data["workProviders"] as? JsonObject).orEmpty().mapValues { it.value.jsonPrimitive.content },
    )
}

class Quote(val id: String, val email: String, val policyId: String, val vehicle: Vehicle?, val address: Address?, val difference: BigDecimal) {
    var accepted = false
}

/** A message the sign-in stand-in "sent": the one-time code and the magic link carrying it. */
class SentCode(val email: String, val code: String, val link: String)

class Session(val email: String, val expiresAt: Instant)

class BackendStore(seed: JsonObject) {
    private val random = SecureRandom()
    private val rating = seed["rating"]!!.jsonObject
    val catalogue: Map<String, Vehicle> = seed["vehicles"]!!.jsonArray.associate { v -> v.text("registrationNumber")!! to vehicle(v.jsonObject) }
    val postcodes: Map<String, JsonArray> = seed["postcodes"]!!.jsonObject.mapValues { it.value.jsonArray }
    val users: Map<String, User> = seed["users"]!!.jsonArray.associate { u ->
        val o = u.jsonObject
        val address = address(o["address"]!!)
        val policies = o["policies"]!!.jsonArray.map { p ->
            val vehicle = catalogue.getValue(p.text("registrationNumber")!!)
            Policy(
                p.text("id")!!, p.text("policyNumber")!!, Instant.parse(p.text("startAt")), Instant.parse(p.text("endAt")),
                p.at("autoRenewEnabled")!!.jsonPrimitive.content.toBoolean(), p.at("isRenewed")!!.jsonPrimitive.content.toBoolean(),
                vehicle, address, annualRate(vehicle, address), p.text("currency")!!, p.at("product")!!.jsonObject,
            )
        }.toMutableList()
        o.text("email")!!.lowercase() to User(o.text("email")!!.lowercase(), o, address, policies)
    }

    /** Sign-in codes sent, newest per address. */
    val outbox = ConcurrentHashMap<String, SentCode>()
    private val accessTokens = ConcurrentHashMap<String, Session>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val monolithTokens = ConcurrentHashMap<String, String>()
    val quotes = ConcurrentHashMap<String, Quote>()

    /** How long an access token lives; tests shorten it to see refresh at work. */
    @Volatile var accessTokenLifetime: Duration = Duration.ofHours(1)
    @Volatile var clock: () -> Instant = { Instant.now() }

    fun newId(prefix: String) = prefix + "-" + java.lang.Long.toHexString(random.nextLong())

    // --- sign-in -------------------------------------------------------------------------

    /** Addresses signed in through Auth0 (from before the move to Cognito) that have not yet signed in through Cognito. */
    val auth0SignIns: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Sends a fresh six-digit code (and the magic link carrying it, on [route]: login, or login/reauth) to [email]. */

    fun sendCode(email: String, linkScheme: String, route: String = "login"): SentCode {
        val address = email.trim().lowercase()
        val code = String.format("%06d", random.nextInt(1_000_000))
        val link = "$linkScheme://$route?code=$code&email=$address"
        return SentCode(address, code, link).also { outbox[address] = it }
    }

    /** Signs [email] in when [code] is the code last sent to that address; the code is spent. */
    fun redeemCode(email: String, code: String): Pair<String, String>? =
        spendCode(email, code)?.let { issueAccessToken(it) to issueRefreshToken(it) }

    /** The address [email] names when [code] is the code last sent to it (and it is a user's); the code is spent. */
    fun spendCode(email: String, code: String): String? {
        val address = email.trim().lowercase()
        val sent = outbox[address] ?: return null
        if (sent.code != code || address !in users) return null
        outbox.remove(address)
        return address
    }

    fun issueRefreshToken(email: String): String = newId("rt").also { refreshTokens[it] = email }

    /** The address a live refresh token was issued to. */
    fun refreshTokenOwner(refreshToken: String?): String? = refreshToken?.let { refreshTokens[it] }

    fun refresh(refreshToken: String): String? = refreshTokens[refreshToken]?.let { issueAccessToken(it) }

    /** Lets [token] (a token issued elsewhere, e.g. a signed JWT) open [email]'s data until it expires. */
    fun acceptAccessToken(token: String, email: String): Instant =
        (clock() + accessTokenLifetime).also { accessTokens[token] = Session(email, it) }

    fun revokeRefreshToken(refreshToken: String) {
        refreshTokens.remove(refreshToken)
    }

    /** Ends every session of [email] (Cognito's global sign-out): its refresh tokens and the access tokens issued to it. */
    fun revokeRefreshTokensOf(email: String) {
        refreshTokens.values.removeAll { it == email }
        accessTokens.values.removeAll { it.email == email }
    }

    private fun issueAccessToken(email: String): String =
        newId("at").also { accessTokens[it] = Session(email, clock() + accessTokenLifetime) }

    /** The user an unexpired access token belongs to. */
    fun userForAccessToken(token: String?): User? =
        token?.let { accessTokens[it] }?.takeIf { it.expiresAt.isAfter(clock()) }?.let { users[it.email] }

    fun userForMonolithToken(token: String?): User? = token?.let { monolithTokens[it] }?.let { users[it] }

    fun issueMonolithToken(user: User): String = newId("mt").also { monolithTokens[it] = user.email }

    // --- rating and changes --------------------------------------------------------------

    /** Yearly price for [vehicle] kept at [address]: size, value, area, import and steering. */
    fun annualRate(vehicle: Vehicle, address: Address): BigDecimal {
        val area = address.postalCode.uppercase().takeWhile { it.isLetter() }
        val areaFactor = rating["areas"]!!.jsonObject[area]?.jsonPrimitive?.double ?: rating.num("otherArea")
        var rate = rating.num("base") + rating.num("perCc") * vehicle.engineCapacity + rating.num("valueRate") * vehicle.value.toDouble()
        rate *= areaFactor
        if (vehicle.imported == true) rate *= rating.num("importedLoad")
        if (vehicle.steering == "LHD") rate *= rating.num("lhdLoad")
        return BigDecimal(rate).setScale(2, RoundingMode.HALF_UP)
    }

    /** Price of changing [policy] to [vehicle]/[address] for the part of the term still to run. */
    fun quoteDifference(policy: Policy, vehicle: Vehicle?, address: Address?): BigDecimal {
        val now = clock()
        val term = Duration.between(policy.startAt, policy.endAt).toDays().coerceAtLeast(1)
        val left = Duration.between(maxOf(now, policy.startAt), policy.endAt).toDays().coerceIn(0, term)
        val current = annualRate(policy.vehicle, policy.address)
        val changed = annualRate(vehicle ?: policy.vehicle, address ?: policy.address)
        return (changed - current).multiply(BigDecimal(left)).divide(BigDecimal(term), 2, RoundingMode.HALF_UP)
    }

    fun accept(quote: Quote, policy: Policy) {
        quote.vehicle?.let { policy.vehicle = it }
        quote.address?.let { policy.address = it }
        policy.premium += quote.difference
        quote.accepted = true
    }

    /** Score bands from the seed; the savings of a band apply at renewal. */
    val buckets: List<JsonObject> = rating["buckets"]!!.jsonArray.map { it.jsonObject }
    /** The delivery platforms a user can link (id, name, image, agreement). */
    val workProviders: List<JsonObject> = (seed["workProviders"] as? JsonArray).orEmpty().map { it.jsonObject }

    fun bucketFor(score: Double): JsonObject = buckets.last { score >= it.num("low") }

    companion object {
        fun load(): BackendStore {
            val name = "com/cymenex/zego/stubs/backend/seed.json"
            val text = BackendStore::class.java.classLoader?.getResourceAsStream(name)?.bufferedReader()?.readText()
                ?: java.io.File("stubs/src/main/resources/$name").readText()
            return BackendStore(Json.parseToJsonElement(text).jsonObject)
        }

        fun vehicle(o: JsonObject) = Vehicle(
            o.text("registrationNumber")!!.uppercase().replace(" ", ""), o.text("make"), o.text("model"),
            o.text("engineCapacity")!!.toInt(), o.text("seats")?.toInt(), o.text("yearOfManufacture")?.toInt(),
            o.text("transmission"), BigDecimal(o.text("value")), o.text("kind") ?: "CAR", o.text("steering"),
            o.text("grossWeight")?.toInt(), o.text("imported")?.toBoolean(),
        )

        fun address(e: JsonElement) = Address(
            e.text("line1")!!, e.text("line2"), e.text("city")!!, e.text("postalCode")!!, e.text("countryCode") ?: "GB",
        )
    }
}

fun JsonObject.num(key: String): Double = this[key]!!.jsonPrimitive.double

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { (k, v) -> k to toJson(v) })

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is Boolean -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is List<*> -> JsonArray(v.map { toJson(it) })
    else -> JsonPrimitive(v.toString())
}
