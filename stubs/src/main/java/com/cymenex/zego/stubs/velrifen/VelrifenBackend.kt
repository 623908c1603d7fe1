// Stand-in for the telematics SDK's own back end (its Mobile Services API), served on this machine
// by okhttp's MockWebServer. The SDK's client (ServerManager / VelrifenMobileService) sends
// <base>api/<apiName>?<params> with the headers ApiRequest builds:
//   CustomLogin/Signup            login (encryptedUserId, or email + password) and signup (encryptedUserId);
//                                 the user comes back with its vehicles and the trips it has sent
//   ManualSaveCar2/SaveCar        adds the body's vehicle (with a settings record if it has none) to the
//                                 signed-in user, answers the user with it
//   ManualSaveCar2?guid=&newguid= removes a vehicle (ApiRequest keeps only the first path segment of a GET
//                                 whose query it moved into parameters)
//   TokenRefresh/RefreshToken     a new access token for a refresh token
//   UserUpdate/SendUserInfo       the user's settings and vehicles (UserSyncTask): stored as the account's,
//                                 answers the user as now stored
//   Trips/SendTrip                one trip (TripSyncTask), stored under its guid (the extraKey header),
//                                 answers the trip as stored
//   anything else, signed in      recorded in [uploads] (logs, push registration, pings, trips)
// A call without a well-formed velrifen-key header is refused with 403, one without a known Bearer
// token (other than login/signup and token refresh) with 401, as the SDK's response processor expects.
package com.cymenex.zego.stubs.velrifen

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.net.InetAddress
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class VelrifenBackend {

    class Account(
        val userId: String,
        val encryptedUserId: String?,
        val email: String?,
        val password: String?,
    ) {
        var token: String = UUID.randomUUID().toString()
        var refreshToken: String = UUID.randomUUID().toString()
        val vehicles = mutableListOf<JsonObject>()
        var settings: JsonObject? = null
        val trips = linkedMapOf<String, JsonElement>()
    }

    /** A call the SDK made that this stand-in only records. */
    class Upload(val apiName: String, val query: Map<String, String>, val body: String)

    // A dispatcher of its own: MockWebServer.shutdown() ends by calling its dispatcher's shutdown().
    val server = MockWebServer().also { it.dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = this@VelrifenBackend.dispatch(request) } }
    val accounts = mutableListOf<Account>()
    val uploads = mutableListOf<Upload>()

    val baseUrl: String get() = server.url("/").toString()

    /** Starts on 127.0.0.1 and points the SDK's back-end settings (network.BuildConfig) at it. */
    fun start(): VelrifenBackend = apply {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        for (name in listOf("velrifen.appservices", "velrifen.noauth", "velrifen.logs")) System.setProperty(name, baseUrl)
        System.setProperty("velrifen.api", baseUrl + "api/")
    }

    /** An account the SDK can log into with [encryptedUserId] (what the app hands doLogin). */
    @Synchronized
    fun addAccount(encryptedUserId: String): Account =
        Account(UUID.randomUUID().toString(), encryptedUserId, null, null).also { accounts += it }

    fun shutdown() = server.shutdown()

    @Synchronized
    fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        if (!url.encodedPath.startsWith("/api/")) return MockResponse().setResponseCode(404)
        if ((request.getHeader("velrifen-key") ?: "").length != 100) return MockResponse().setResponseCode(403)
        val apiName = url.encodedPath.removePrefix("/api/")
        val query = url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() }
        val body = request.body.readUtf8()
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        return when {
            apiName.equals("CustomLogin/Signup", ignoreCase = true) -> loginOrSignup(JsonParser.parseString(body).asJsonObject)
            apiName.equals("TokenRefresh/RefreshToken", ignoreCase = true) -> refresh(query["refreshToken"])
            else -> {
                val account = accounts.firstOrNull { it.token == token } ?: return MockResponse().setResponseCode(401)
                when {
                    apiName == "ManualSaveCar2/SaveCar" -> saveCar(account, JsonParser.parseString(body).asJsonObject)
                    apiName == "ManualSaveCar2" && query.containsKey("guid") -> removeCar(account, query.getValue("guid"))
                    apiName == "UserUpdate/SendUserInfo" -> sendUserInfo(account, JsonParser.parseString(body).asJsonObject)
                    apiName == "Trips/SendTrip" -> sendTrip(account, request.getHeader("extraKey"), JsonParser.parseString(body))
                    else -> {
                        uploads += Upload(apiName, query, body)
                        json(JsonPrimitive(true))
                    }
                }
            }
        }
    }

    private fun loginOrSignup(login: JsonObject): MockResponse {
        val encryptedUserId = login.get("encryptedUserId")?.takeUnless { it.isJsonNull }?.asString
        val email = login.get("email")?.takeUnless { it.isJsonNull }?.asString
        val password = login.get("password")?.takeUnless { it.isJsonNull }?.asString
        val signup = login.get("signup")?.asBoolean ?: false
        val known = accounts.firstOrNull {
            (encryptedUserId != null && it.encryptedUserId == encryptedUserId) ||
                (encryptedUserId == null && email != null && it.email == email && it.password == password)
        }
        return when {
            // Error codes as the SDK's AccountErrorCode: 3 user already exists, 4 wrong credentials.
            signup && known != null -> json(JsonObject().apply { addProperty("errorCode", 3) })
            signup && encryptedUserId.isNullOrEmpty() -> json(JsonObject().apply { addProperty("errorCode", 31) })
            signup -> json(user(addAccount(encryptedUserId!!)))
            known == null -> json(JsonObject().apply { addProperty("errorCode", 4) })
            else -> json(user(known))
        }
    }

    private fun refresh(refreshToken: String?): MockResponse {
        val account = accounts.firstOrNull { it.refreshToken == refreshToken } ?: return MockResponse().setResponseCode(401)
        account.token = UUID.randomUUID().toString()
        return json(JsonPrimitive(account.token))
    }

    private fun saveCar(account: Account, vehicle: JsonObject): MockResponse {
        val details = vehicle.getAsJsonArray("oVehicleDetails")?.firstOrNull()?.asJsonObject
            ?: return MockResponse().setResponseCode(400)
        val guid = details.get("guid")?.takeUnless { it.isJsonNull }?.asString ?: UUID.randomUUID().toString()
        details.addProperty("guid", guid)
        // A new car gets its settings record (the SDK's defaults; it reads carSettings of every vehicle).
        if (vehicle.get("carSettings")?.isJsonObject != true) vehicle.add("carSettings", JsonObject().apply { addProperty("carGuid", guid) })
        account.vehicles.removeAll { vehicleGuid(it) == guid }
        account.vehicles += vehicle
        return json(JsonObject().apply {
            addProperty("userId", account.userId)
            addProperty("maxCarsReached", false)
            add("vehicleList", JsonArray().apply { add(vehicle) })
        })
    }

    private fun removeCar(account: Account, guid: String): MockResponse =
        if (account.vehicles.removeAll { vehicleGuid(it) == guid }) json(JsonPrimitive(true)) else MockResponse().setResponseCode(404)

    private fun sendUserInfo(account: Account, info: JsonObject): MockResponse {
        val vehicles = info.remove("vehicles")?.takeIf { it.isJsonArray }?.asJsonArray
        account.settings = info
        if (vehicles != null) {
            account.vehicles.clear()
            vehicles.forEach { account.vehicles += it.asJsonObject }
        }
        return json(user(account))
    }

    private fun sendTrip(account: Account, guid: String?, trip: JsonElement): MockResponse {
        if (guid.isNullOrEmpty()) return MockResponse().setResponseCode(400)
        account.trips[guid] = trip
        return json(account.trips.getValue(guid))
    }

    private fun vehicleGuid(vehicle: JsonObject): String? =
        vehicle.getAsJsonArray("oVehicleDetails")?.firstOrNull()?.asJsonObject?.get("guid")?.asString

    /** The user as the SDK reads it (VelrifenUser's field names). */
    private fun user(account: Account) = JsonObject().apply {
        addProperty("userId", account.userId)
        addProperty("token", account.token)
        addProperty("refreshToken", account.refreshToken)
        account.email?.let { addProperty("email", it) }
        account.settings?.let { add("settings", it) }
        addProperty("errorCode", 0)
        add("vehicleList", JsonArray().apply { account.vehicles.forEach { add(it) } })
        add("trips", JsonArray().apply { account.trips.values.forEach { add(it) } })
        account.vehicles.lastOrNull()?.let { addProperty("lastVehicleGuid", vehicleGuid(it)) }
    }

    private fun json(element: JsonElement) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(element.toString())
}
