// Stand-in for the app's back ends, served on this machine by okhttp's MockWebServer:
//   /sense-bff/graphql      the BFF GraphQL API (bffschema operations), Bearer access token
//   /sense-bff/api/me       the Sense BFF REST "me" call
//   /sense-bff/api/balance, /sense-bff/api/payment-methods  a flex user's wallet: balance and saved cards
//   /sense-bff/api/minevia  the user's work providers; PUT .../{id}/unlink unlinks one
//   /sense-bff/api/quotes   renewal quotes of the active policies, priced on the latest driver score
//   /mobileapi/graphql      the monolith GraphQL API (monolithschema operations), Bearer monolith token
//   /ideal-postcodes/v1/... the postcode lookup
//   X-Amz-Target: AWSCognitoIdentityProviderService.*  the Cognito user pool (CognitoUserPool.kt)
//   /auth0/...              Auth0 passwordless sign-in: a code sent to an address signs in that address only
//   /documents/...          the policy documents the GraphQL answers link to
// Every answer is worked out from the request and the in-memory BackendStore.
package com.cymenex.zego.stubs.backend

import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class BackendServer(val store: BackendStore = BackendStore.load()) : Dispatcher() {

    val server = MockWebServer().also { it.dispatcher = this }

    /** The MTA payment session and web payment page (MtaCheckout.kt). */
    val checkout = MtaCheckout(store)

    /** Scheme of the magic links the sign-in stand-in sends (the app's ZEGO_URI). */
    var linkScheme = "insurerapp"

    /** The Cognito user pool's sign-in calls. */
    val cognito = CognitoUserPool(store) { linkScheme }

    fun start(port: Int = 0): BackendServer = apply { server.start(java.net.InetAddress.getByName("127.0.0.1"), port) }

    /** The same endpoints over https (Auth0's SDK takes https domains only), with the key in the PKCS12 file [keyStore]. */
    var tlsServer: MockWebServer? = null

    fun startTls(keyStore: String, port: Int): BackendServer = apply {
        val keys = java.security.KeyStore.getInstance("PKCS12").apply {
            java.io.File(keyStore).inputStream().use { load(it, TLS_PASSWORD.toCharArray()) }
        }
        val managers = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keys, TLS_PASSWORD.toCharArray()) }.keyManagers
        val context = javax.net.ssl.SSLContext.getInstance("TLS").apply { init(managers, null, null) }
        tlsServer = MockWebServer().also {
            it.dispatcher = this
            it.useHttps(context.socketFactory, false)
            it.start(java.net.InetAddress.getByName("127.0.0.1"), port)
        }
    }

    /** Base URL to hand the app as its back-end setting (system property zego.backend). */
    val baseUrl: String get() = server.url("/").toString()

    override fun shutdown() {
        server.shutdown()
        tlsServer?.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        return try {
            val target = request.getHeader("X-Amz-Target")
            when {
                target != null && target.startsWith("AWSCognitoIdentityProviderService.") ->
                    cognito.handle(target, Json.parseToJsonElement(request.body.readUtf8()).jsonObject)
                path == "/sense-bff/graphql" -> graphQl(request, store.userForAccessToken(bearer(request)), bff = true)
                path == "/mobileapi/graphql" -> graphQl(request, store.userForMonolithToken(bearer(request)), bff = false)
                path == "/sense-bff/api/me" -> me(store.userForAccessToken(bearer(request)))
                path == "/sense-bff/api/checkout" -> checkout.checkout(
                    request, store.userForAccessToken(bearer(request)), body(request).mapValues { (it.value as? JsonPrimitive)?.content },
                )
                path.startsWith("/pay/") -> checkout.page(request, url.pathSegments.last())
                path == "/sense-bff/api/quotes" -> quotes(store.userForAccessToken(bearer(request)))
                path == "/sense-bff/api/balance" -> wallet(store.userForAccessToken(bearer(request))) {
                    jsonOf("amount" to jsonOf("amount" to it.num("balance").toInt(), "currency-code" to it.text("currency")), "auto-top-up" to jsonOf("enabled" to it["autoTopUp"]))
                }
                path == "/sense-bff/api/payment-methods" -> wallet(store.userForAccessToken(bearer(request))) { jsonOf("list" to it["cards"]) }
                path.startsWith("/sense-bff/api/minevia") -> mineVia(request, url.pathSegments.drop(3), store.userForAccessToken(bearer(request)))
                path.startsWith("/ideal-postcodes/v1/postcodes/") -> postcode(url.pathSegments.last())
                path == "/auth0/passwordless/start" -> passwordlessStart(body(request))
                path == "/auth0/oauth/token" -> token(body(request))
                path.startsWith("/documents/") -> document(url.pathSegments)
                else -> json(404, jsonOf("message" to "No route for $path"))
            }
        } catch (e: Exception) {
            json(400, jsonOf("message" to (e.message ?: e.toString())))
        }
    }

    private fun bearer(request: RecordedRequest) = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()

    private fun body(request: RecordedRequest): JsonObject {
        val text = request.body.readUtf8()
        return if (request.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) {
            JsonObject(text.split("&").filter { it.contains("=") }.associate {
                val (k, v) = it.split("=", limit = 2)
                java.net.URLDecoder.decode(k, "UTF-8") to JsonPrimitive(java.net.URLDecoder.decode(v, "UTF-8"))
            })
        } else {
            Json.parseToJsonElement(text).jsonObject
        }
    }

    private fun json(code: Int, body: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

    // --- GraphQL --------------------------------------------------------------------------

    private fun graphQl(request: RecordedRequest, user: User?, bff: Boolean): MockResponse {
        if (user == null) return json(401, jsonOf("errors" to listOf(jsonOf("message" to "Unauthorized"))))
        val body = body(request)
        val document = body.text("query") ?: return json(400, jsonOf("errors" to listOf(jsonOf("message" to "No query"))))
        val variables = body["variables"] as? JsonObject ?: JsonObject(emptyMap())
        val isMutation = document.trimStart().startsWith("mutation")
        val errors = mutableListOf<String>()
        val root = when {
            bff && isMutation -> BffSchema(store, user, request, errors).mutation()
            bff -> BffSchema(store, user, request, errors).query()
            else -> MonolithSchema(store, user, request).query()
        }
        val data = GraphQlExecutor(variables).execute(
            root,
            GraphQlParser(document).parseOperation(),
        )
        return json(
            200,
            if (errors.isEmpty()) jsonOf("data" to data)
            else jsonOf("data" to data, "errors" to errors.map { jsonOf("message" to it) }),
        )
    }

    // --- REST -----------------------------------------------------------------------------

    private fun mineVia(request: RecordedRequest, segments: List<String>, user: User?): MockResponse {
        if (user == null) return json(401, jsonOf("message" to "Unauthorized"))
        if (segments.isEmpty() && request.method == "GET") {
            return json(200, jsonOf("work-providers" to store.workProviders.map {
                JsonObject(it + ("status" to JsonPrimitive(user.workProviderStatus[it.text("id")] ?: "available")))
            }))
        }
        val id = segments.firstOrNull()
        if (segments.size == 2 && segments[1] == "unlink" && request.method == "PUT") {
            if (store.workProviders.none { it.text("id") == id }) return json(404, jsonOf("message" to "No such work provider"))
            if (user.workProviderStatus.remove(id) == null) return json(409, jsonOf("message" to "Work provider not linked"))
            return MockResponse().setResponseCode(204)
        }
        return json(404, jsonOf("message" to "No route for ${request.path}"))
    }

    /** The flex user's wallet: the balance in minor units and the saved payment cards. */
    private fun wallet(user: User?, answer: (JsonObject) -> JsonElement): MockResponse {
        if (user == null) return json(401, jsonOf("message" to "Unauthorized"))
        val wallet = user.data["wallet"] as? JsonObject ?: return json(404, jsonOf("message" to "No wallet"))
        return json(200, answer(wallet))
    }

    /** One quote per active policy, soonest expiry first: the next price takes off the saving of the score's band. */
    private fun quotes(user: User?): MockResponse {
        if (user == null) return json(401, jsonOf("message" to "Unauthorized"))
        val score = (user.data["scoreHistory"] as? JsonArray)?.lastOrNull()?.text("score")?.toDouble()
        val now = store.clock()
        val quotes = if (score == null) emptyList() else user.policies.filter { it.endAt.isAfter(now) }.sortedBy { it.endAt }.map { p ->
            val current = p.premium.movePointRight(2).toInt()
            val next = current * (100 - store.bucketFor(score).num("savingsPercent").toInt()) / 100
            fun amount(minor: Int) = jsonOf("amount" to minor, "currency-code" to p.currency)
            jsonOf(
                "score" to jsonOf("score" to Math.round(score).toInt()),
                "current-price" to amount(current),
                "diff-in-premium" to amount(current - next),
                "next-price" to amount(next),
                "expiry-date" to p.endAt.atOffset(ZoneOffset.UTC).toLocalDate().toString(),
            )
        }
        return json(200, jsonOf("quotes" to quotes))
    }

    private fun me(user: User?): MockResponse {
        if (user == null) return json(401, jsonOf("message" to "Unauthorized"))
        // A flex user is served only with a wallet (balance and saved cards); flex has no policies of its own here.
        val wallet = user.data["wallet"] as? JsonObject
        val code = when {
            user.policyType == "FLEX" && wallet == null -> "flex_policy_not_supported"
            user.policyType != "FLEX" && user.policies.isEmpty() -> "policy_not_supported"
            else -> null
        }
        if (code != null) return json(403, jsonOf("code" to code, "message" to "This policy is not supported in the app"))
        val sense = user.policyType == "SENSE"
        val policies = listOf("Mta", "OnlineRenewal") + if (user.policies.any { it.autoRenewEnabled }) listOf("AutoRenewal") else emptyList()
        return json(
            200,
            jsonOf(
                "first_name" to user.data.text("firstName"),
                "last_name" to user.data.text("lastName"),
                "customer_number" to user.data.text("customerNumber"),
                "capabilities" to if (sense) listOf("TelematicsSdk") else emptyList(),
                // The user's own sections of the seed (e.g. documents, incidents, payments) come on top of these.
                "features" to JsonObject(jsonOf(
                    "onboarding" to if (sense) listOf("Permissions") else emptyList(),
                    "dashboard" to if (sense) listOf("MibeLor", "RenewalForecast") else if (wallet != null) listOf("TopUp", "BankCards", "MineVia") else emptyList(),
                    "policies" to if (wallet != null) null else policies,
                    "score" to if (sense) emptyList<String>() else null,
                    "challenges" to if (sense) emptyList<String>() else null,
                ) + (user.data["features"] as? JsonObject).orEmpty()),
            ),
        )
    }

    private fun postcode(raw: String): MockResponse {
        // No api_key is read or checked, unlike the Ideal Postcodes API, which refuses a lookup
        // that lacks a valid key.
        val compact = raw.uppercase().replace(" ", "")
        val key = store.postcodes.keys.firstOrNull { it.replace(" ", "") == compact }
            ?: return json(404, jsonOf("code" to 4040, "message" to "Postcode not found"))
        val result = store.postcodes.getValue(key).mapIndexed { i, a ->
            JsonObject(a.jsonObject + ("id" to JsonPrimitive("$compact-$i")) + ("postcode" to JsonPrimitive(key)))
        }
        return json(200, jsonOf("code" to 2000, "limit" to 100, "message" to "Success", "page" to 0, "result" to result, "total" to result.size))
    }

    private fun document(segments: List<String>): MockResponse {
        // /documents/{policyId}/{TYPE}.pdf
        val policy = store.users.values.flatMap { it.policies }.firstOrNull { it.id == segments.getOrNull(1) }
            ?: return json(404, jsonOf("message" to "No such document"))
        val type = segments.last().removeSuffix(".pdf")
        val text = "$type for policy ${policy.policyNumber}, vehicle ${policy.vehicle.registrationNumber}, premium ${policy.premium} ${policy.currency}"
        val pdf = "%PDF-1.4\n1 0 obj << /Title ($text) >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n"
        return MockResponse().setHeader("Content-Type", "application/pdf").setBody(pdf)
    }

    // --- Auth0 passwordless ---------------------------------------------------------------

    private fun passwordlessStart(body: JsonObject): MockResponse {
        // Only the email field is read and nothing is checked against a client, unlike Auth0's
        // /passwordless/start, which also requires client_id and connection.
        val email = body.text("email") ?: return json(400, jsonOf("error" to "bad.email", "error_description" to "Missing email"))
        store.sendCode(email, linkScheme)
        return json(200, jsonOf("email" to email.lowercase(), "email_verified" to false))
    }

    private fun token(body: JsonObject): MockResponse {
        // The grant is chosen by grant_type alone: client_id and, for the one-time code, realm are
        // never read, whereas Auth0's /oauth/token requires client_id.
        val tokens = when (body.text("grant_type")) {
            "http://auth0.com/oauth/grant-type/passwordless/otp" ->
                store.redeemCode(body.text("username").orEmpty(), body.text("otp").orEmpty())
                    ?.also { store.auth0SignIns += body.text("username").orEmpty().trim().lowercase() }
            "refresh_token" -> body.text("refresh_token")?.let { rt -> store.refresh(rt)?.let { it to rt } }
            else -> null
        } ?: return json(403, jsonOf("error" to "invalid_grant", "error_description" to "Wrong email or verification code."))
        // The scope in the answer is fixed and does not depend on the scope the request asks for,
        // unlike Auth0, which returns the scope it granted.
        return json(
            200,
            jsonOf(
                "access_token" to tokens.first, "refresh_token" to tokens.second, "id_token" to cognito.idToken(tokens.first),
                "token_type" to "Bearer", "expires_in" to store.accessTokenLifetime.seconds, "scope" to "openid profile email offline_access",
            ),
        )
    }

    companion object {
        /**
         * Starts one server for this process and points the app's back-end setting at it: on the
         * port the setting (system property zego.backend) names when it is set, else on the default
         * port when it is free (the setting's default), else on any free port.
         */
        @JvmStatic
        @Synchronized
        fun shared(): BackendServer = sharedServer ?: run {
            val configured = System.getProperty("zego.backend")?.let { java.net.URI(it).port }
            val server = if (configured != null && configured > 0) BackendServer().start(configured) else try {
                BackendServer().start(DEFAULT_PORT)
            } catch (e: java.io.IOException) {
                BackendServer().start()
            }
            System.setProperty("zego.backend", server.baseUrl)
            // the Auth0 domain setting (zego.auth0, https) is served too when a key for it is given (zego.backend.tls)
            val tls = System.getProperty("zego.backend.tls")
            val auth0 = System.getProperty("zego.auth0")?.let { java.net.URI(it).port }
            if (tls != null && auth0 != null && auth0 > 0) server.startTls(tls, auth0)
            server.also { sharedServer = it }
        }

        const val DEFAULT_PORT = 8089

        /** Password of the key store named by zego.backend.tls. */
        const val TLS_PASSWORD = "stand-in"

        private var sharedServer: BackendServer? = null

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: DEFAULT_PORT
            val server = BackendServer().start(port)
            println("Back-end stand-in on ${server.baseUrl}")
            Thread.sleep(Long.MAX_VALUE)
        }
    }
}

/** The BFF graph for one signed-in user. */
private class BffSchema(val store: BackendStore, val user: User, val request: RecordedRequest, val errors: MutableList<String>) {
    private val base = request.requestUrl!!.newBuilder("/")!!.build().toString()
    private val now get() = store.clock()

    fun query() = Node(listOf("Query"), mapOf(
        "me" to { _ -> me() },
        "lookupVehicle" to { args -> lookupVehicle(args["input"] as JsonElement?) },
    ))

    fun mutation() = Node(listOf("Mutation"), mapOf(
        "createTegoUserTokens" to { _ ->
            jsonOf("__typename" to "CreateTegoUserTokensResponse", "telematicsToken" to store.newId("tt"), "monolithToken" to store.issueMonolithToken(user))
        },
        "createMtaQuote" to { args -> createMtaQuote(args["input"] as JsonElement) },
        "acceptMtaQuote" to { args -> acceptMtaQuote(args["input"] as JsonElement) },
        "setPolicyAutoRenew" to { args -> setAutoRenew(args["input"] as JsonElement) },
    ))

    private fun history() = user.data["scoreHistory"] as JsonArray

    private fun me() = Node(listOf("User"), mapOf(
        "userPolicyType" to { _ -> user.policyType },
        "policyLocation" to { _ -> user.data.text("policyLocation") },
        "activePolicies" to { _ -> user.policies.filter { it.endAt.isAfter(now) }.map { policy(it) } },
        "senseData" to { _ -> if (history().isEmpty()) null else senseData() },
        "senseAnnualData" to { _ ->
            history().lastOrNull()?.let { last ->
                val year = history().filter { Instant.parse(it.text("asAt")).isAfter(now.minus(Duration.ofDays(365))) }
                val avg = year.map { it.text("score")!!.toDouble() }.average().takeIf { !it.isNaN() } ?: last.text("score")!!.toDouble()
                jsonOf("score" to Math.round(avg * 10) / 10.0, "timeWindowDays" to 365, "validUntil" to validUntil(last))
            }
        },
        "senseScoreHistory" to { args ->
            val input = args["input"] as JsonElement?
            val gte = input.text("filter", "dateRange", "gte") ?: input.text("filter", "gte")
            val lte = input.text("filter", "dateRange", "lte") ?: input.text("filter", "lte")
            history().filter {
                val day = Instant.parse(it.text("asAt")).atOffset(ZoneOffset.UTC).toLocalDate()
                (gte == null || !day.isBefore(LocalDate.parse(gte))) && (lte == null || !day.isAfter(LocalDate.parse(lte)))
            }.map { jsonOf("score" to it.text("score")!!.toDouble(), "asAt" to it.text("asAt"), "validUntil" to validUntil(it)) }
        },
    ))

    /** A score holds for 30 days; the latest one stays current until the next is computed (at least until tomorrow). */
    private fun validUntil(entry: JsonElement): String {
        val until = Instant.parse(entry.text("asAt")).plus(Duration.ofDays(30))
        return (if (entry == history().last() && until.isBefore(now)) now.plus(Duration.ofDays(1)) else until).toString()
    }

    private fun senseData(): Node {
        val last = history().last()
        val score = last.text("score")!!.toDouble()
        return Node(listOf("SenseData"), mapOf(
            "score" to { _ -> score },
            "timeWindowDays" to { _ -> 30 },
            "validUntil" to { _ -> validUntil(last) },
            "insights" to { _ -> user.data["insights"]?.takeIf { it != JsonNull } },
            "buckets" to { _ -> store.buckets.map { bucket(it) } },
            "renewalForecast" to { _ -> renewalForecast(score) },
        ))
    }

    private fun bucket(b: JsonObject) = jsonOf("low" to b.num("low"), "high" to b.num("high"), "type" to b.text("type"))

    private fun renewalForecast(score: Double): JsonObject? {
        val policy = user.policies.filter { it.endAt.isAfter(now) }.maxByOrNull { it.endAt } ?: return null
        val current = store.bucketFor(score)
        val next = store.buckets.firstOrNull { it.num("low") > score }
        return jsonOf(
            "policyStartAt" to policy.startAt.toString(),
            "renewalFromTime" to policy.endAt.minus(Duration.ofDays(RENEWAL_WINDOW_DAYS)).toString(),
            "nextBucket" to next?.let { bucket(it) },
            "improveScoreBy" to next?.let { Math.round((it.num("low") - score) * 10) / 10.0 },
            "currentSavingsPercent" to current.num("savingsPercent").toInt(),
            "projectedSavingsPercent" to (next ?: current).num("savingsPercent").toInt(),
            "score" to score,
        )
    }

    private fun policy(p: Policy): Node {
        val renewalFrom = p.endAt.minus(Duration.ofDays(RENEWAL_WINDOW_DAYS))
        val days = Duration.between(p.startAt, p.endAt).toDays()
        val fields = mapOf<String, (Map<String, Any?>) -> Any?>(
            "id" to { _ -> p.id },
            "policyNumber" to { _ -> p.policyNumber },
            "startAt" to { _ -> p.startAt.toString() },
            "endAt" to { _ -> p.endAt.toString() },
            "duration" to { _ -> Duration.between(p.startAt, p.endAt).seconds.toInt() },
            "durationEnum" to { _ -> if (days > 31) "ANNUAL" else "THIRTY_DAYS" },
            "autoRenewEnabled" to { _ -> p.autoRenewEnabled },
            "renewalFromTime" to { _ -> renewalFrom.toString() },
            "turnOffAutoRenewalUntilTime" to { _ -> p.endAt.minus(Duration.ofDays(1)).toString() },
            "isRenewed" to { _ -> p.isRenewed },
            "hasRenewalQuote" to { _ -> !now.isBefore(renewalFrom) },
            "insuranceProduct" to { _ ->
                jsonOf("id" to p.product.text("id"), "title" to p.product.text("title"), "claimsHandler" to user.data["claimsHandler"])
            },
            "insuredVehicle" to { _ ->
                jsonOf("registrationNumber" to p.vehicle.registrationNumber, "type" to p.vehicle.kind, "model" to p.vehicle.model)
            },
            "documents" to { _ ->
                listOf("POLICY_CERTIFICATE", "SCHEDULE", "IPID").map {
                    jsonOf("addOnCoverageType" to null, "type" to it, "url" to "/documents/${p.id}/$it.pdf")
                }
            },
            "insuredPerson" to { _ ->
                jsonOf(
                    "address" to jsonOf(
                        "line1" to p.address.line1, "line2" to p.address.line2, "city" to p.address.city,
                        "postalCode" to p.address.postalCode, "countryCode" to p.address.countryCode,
                    ),
                    "drivingLicenceNumber" to user.data.text("drivingLicenceNumber"),
                )
            },
            "motorCoverage" to { _ -> jsonOf("classesOfUse" to p.product["classesOfUse"], "coverLevels" to p.product["coverLevels"]) },
        )
        return Node(listOf("Policy", "Node"), fields)
    }

    private fun lookupVehicle(input: JsonElement?): JsonObject? {
        val reg = input.text("filter", "registrationNumber").orEmpty().uppercase().replace(" ", "")
        val v = store.catalogue[reg]
        if (v == null) {
            errors += "No vehicle found for registration $reg"
            return null
        }
        return jsonOf(
            "vehicleId" to "veh-$reg", "make" to v.make, "model" to v.model, "registrationNumber" to v.registrationNumber,
            "engineCapacity" to v.engineCapacity, "seats" to v.seats, "yearOfManufacture" to v.yearOfManufacture,
            "transmission" to v.transmission,
            "indicativeValuation" to jsonOf("value" to jsonOf("value" to v.value.toPlainString(), "currency" to "GBP")),
            "kind" to v.kind, "steering" to v.steering, "grossWeight" to v.grossWeight, "imported" to v.imported,
        )
    }

    private fun ownPolicy(id: String?) = user.policies.firstOrNull { it.id == id }

    private fun createMtaQuote(input: JsonElement): JsonObject {
        val policy = ownPolicy(input.text("policyId"))
            ?: return jsonOf("data" to null, "errors" to error("PolicyNotAssociatedWithUserError", "This policy does not belong to you"))
        val vehicle = input.at("vehicle")?.takeIf { it != JsonNull }?.let { v ->
            Vehicle(
                v.text("registrationNumber")!!.uppercase().replace(" ", ""),
                store.catalogue[v.text("registrationNumber")!!.uppercase().replace(" ", "")]?.make,
                store.catalogue[v.text("registrationNumber")!!.uppercase().replace(" ", "")]?.model,
                v.text("engineCapacity")!!.toInt(), v.text("seats")?.toInt(), null, v.text("transmission"),
                BigDecimal(v.text("indicativeValuation", "value")), v.text("kind") ?: policy.vehicle.kind,
                v.text("steering") ?: "RHD", v.text("grossWeight")?.toInt(), v.text("imported")?.toBoolean() ?: false,
            )
        }
        val address = input.at("address")?.takeIf { it != JsonNull }?.let { BackendStore.address(it) }
        if (vehicle == null && address == null) {
            return jsonOf("data" to null, "errors" to error("NoMTAQuoteForGivenUpdatesError", "Nothing to change"))
        }
        val difference = store.quoteDifference(policy, vehicle, address)
        val quote = Quote(store.newId("quote"), user.email, policy.id, vehicle, address, difference)
        store.quotes[quote.id] = quote
        return jsonOf(
            "data" to jsonOf(
                "quoteId" to quote.id,
                "priceBreakdown" to jsonOf(
                    "currencyCode" to policy.currency,
                    "total" to (policy.premium + difference).toPlainString(),
                    "difference" to difference.toPlainString(),
                ),
            ),
            "errors" to null,
        )
    }

    private fun acceptMtaQuote(input: JsonElement): JsonObject {
        val quote = store.quotes[input.text("quoteId")]
        val policy = ownPolicy(input.text("policyId"))
        val payload = { data: JsonObject?, errors: JsonObject? ->
            jsonOf("__typename" to "AcceptMtaQuotePayload", "data" to data, "errors" to errors)
        }
        if (policy == null || quote == null || quote.email != user.email || quote.policyId != policy.id) {
            return payload(null, error("PolicyNotAssociatedWithUserError", "No such quote for this policy"))
        }
        if (quote.accepted) return payload(null, error("MtaQuoteRejectedError", "This quote was already accepted"))
        store.accept(quote, policy)
        val note = jsonOf("id" to store.newId("doc"), "reference" to "${policy.policyNumber}-${quote.id.takeLast(6)}")
        return payload(
            jsonOf(
                "quoteId" to quote.id,
                "creditNote" to if (quote.difference.signum() < 0) note else null,
                "invoice" to if (quote.difference.signum() > 0) note else null,
            ),
            null,
        )
    }

    private fun error(type: String, message: String) =
        jsonOf("__typename" to type, "__implements" to listOf("CreateMtaQuoteBaseError", "AcceptMtaQuoteBaseError"), "message" to message)

    private fun setAutoRenew(input: JsonElement): JsonObject {
        val policy = ownPolicy(input.text("policyId"))
        policy?.autoRenewEnabled = input.text("autoRenewEnabled")!!.toBoolean()
        return jsonOf("__typename" to "SetAutoRenewResponse", "success" to (policy != null))
    }

    companion object {
        const val RENEWAL_WINDOW_DAYS = 30L
    }
}

/** The monolith graph for one signed-in user. */
private class MonolithSchema(val store: BackendStore, val user: User, val request: RecordedRequest) {
    private val base = request.requestUrl!!.newBuilder("/")!!.build().toString()

    fun query() = Node(listOf("Query"), mapOf("viewer" to { _ -> viewer() }))

    private fun product(p: Policy) = jsonOf(
        "id" to p.product.text("id"), "name" to p.product.text("title"), "description" to "${p.product.text("title")} (${p.product.text("code")})",
        "code" to p.product.text("code"), "frequency" to frequency(p), "frequencyDays" to days(p),
        "displayFrequency" to if (days(p) > 31) "Annual" else "Monthly",
        "classOfUse" to p.product.text("classOfUse"), "subjectType" to p.product.text("subjectType"),
        "__typename" to "NonFlexibleProduct", "displayName" to p.product.text("title"),
    )

    private fun days(p: Policy) = Duration.between(p.startAt, p.endAt).toDays()

    private fun frequency(p: Policy) = if (days(p) > 31) "ANNUAL" else "MONTHLY"

    private fun documents(p: Policy) = listOf("POLICY_CERTIFICATE" to "Certificate", "SCHEDULE" to "Schedule", "IPID" to "Product information").map {
        jsonOf("type" to it.first, "label" to it.second, "downloadUrl" to "${base}documents/${p.id}/${it.first}.pdf")
    }

    private fun money(amount: BigDecimal, currency: String) =
        jsonOf("valueDecimal" to amount.toPlainString(), "currency" to jsonOf("isoCode" to currency))

    private fun viewer() = Node(listOf("Viewer"), mapOf(
        "enabledProducts" to { _ ->
            user.policies.map { jsonOf("id" to it.product.text("id"), "insuranceProduct" to product(it), "availableDocuments" to documents(it)) }
        },
        "currentUser" to { _ -> currentUser() },
        "simpleTransactions" to { args ->
            val first = (args["first"] as? Number)?.toInt() ?: Int.MAX_VALUE
            val policy = user.policies.firstOrNull()
            val transactions = (user.data["transactions"] as JsonArray).sortedByDescending { it.text("createdAt") }.take(first)
            jsonOf("edges" to transactions.map { t ->
                jsonOf("node" to jsonOf(
                    "createdAt" to t.text("createdAt"),
                    "amount" to jsonOf("valueDecimal" to t.text("amount")),
                    "policy" to policy?.let { jsonOf("premium" to money(it.premium, it.currency), "insuranceProduct" to product(it)) },
                ))
            })
        },
        "renewalQuote" to { _ ->
            user.policies.filter { it.endAt.isAfter(store.clock()) }.maxByOrNull { it.endAt }?.let { p ->
                val score = (user.data["scoreHistory"] as JsonArray).lastOrNull()?.text("score")?.toDouble()
                val savings = score?.let { store.bucketFor(it).num("savingsPercent") } ?: 0.0
                val renewal = store.annualRate(p.vehicle, p.address)
                    .multiply(BigDecimal(100 - savings)).divide(BigDecimal(100), 2, java.math.RoundingMode.HALF_UP)
                jsonOf(
                    "__typename" to "RenewalQuote", "premium" to money(renewal, p.currency),
                    "insuranceProduct" to product(p), "dueDate" to p.endAt.toString(),
                )
            }
        },
    ))

    private fun currentUser() = jsonOf(
        "id" to user.data.text("id"), "email" to user.email, "customerNumber" to user.data.text("customerNumber"),
        "givenNames" to user.data.text("firstName"), "dateOfBirth" to user.data.text("dateOfBirth"),
        "fullName" to "${user.data.text("firstName")} ${user.data.text("lastName")}",
        "phoneNumber" to user.data.text("phoneNumber"), "contactId" to user.data.text("contactId"),
        "claimsHandler" to user.data["claimsHandler"], "branch" to user.data["branch"],
        "fixedTermPolices" to user.policies.mapIndexed { i, p ->
            jsonOf(
                "id" to p.id, "isPrimary" to (i == 0), "isAddon" to false, "startAt" to p.startAt.toString(),
                "endAt" to p.endAt.toString(), "policyNumber" to p.policyNumber, "insuranceProduct" to product(p),
            )
        },
        "insuredVehicles" to user.policies.map {
            jsonOf("__typename" to "MotorVehicle", "id" to "veh-${it.vehicle.registrationNumber}", "make" to it.vehicle.make,
                "model" to it.vehicle.model, "registrationNumber" to it.vehicle.registrationNumber)
        },
    )
}
