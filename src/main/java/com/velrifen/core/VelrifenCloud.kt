package com.velrifen.core

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.concurrent.futures.await
import synerex.SyneRexHolder
import app.support2.BuildFlags
import app.support2.ErrorRegistry
import com.velrifen.core.interfaces.OperationCompleted
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.VelrifenMobileService
import com.velrifen.core.network.ServerManager
import com.velrifen.core.network.SyncManager
import com.velrifen.core.tasks.TaskResult
import com.velrifen.core.trips.VehicleDetails
import com.velrifen.core.trips.VehicleType
import com.velrifen.core.util_private.Utils
import com.velrifen.core.utils.ExcludeGenerated
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.microsoft.windowsazure.mobileservices.ApiJsonOperationCallback
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come only from getInstance. The scope and dispatchers
 * default to GlobalScope, Default and Main, and getInstance never overrides them.
 */
class VelrifenCloud private constructor(
        internal val context: Context,
        user: VelrifenUser?,
        private val scope: CoroutineScope = GlobalScope,
        private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
        private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    /**
     * The client is fetched once per instance. A new client is obtained only after cleanInstance
     * drops the shared instance and getInstance builds another.
     */
    private val client: VelrifenMobileService =
        ServerManager.getInstance(context, true).getOrCreateClient(true, 68)

    init {
        if (!BuildFlags.isRelease)
            Timberish.i("VelrifenCloud", "2. Instantiating new client: ${client.context} vs $context, " +
                    "${client.context.applicationContext.packageName} vs ${context.applicationContext.packageName}, " +
                    "userId: ${user?.userId}, has token: ${user?.token != null}",
                logToFile = true)

        // This only logs when the user, its token or the client's current user is missing.
        // Construction still completes, so later calls can run without a logged-in client.
        if (user?.userId == null || user.token == null || client.currentUser == null)
            sendOneLog(context, 287, "Invalid user? ${user?.userId != null}, ${user?.token != null}, ${client.currentUser != null}", false)
    }

    fun interface SetVehicleListener {
        /**
         * Will be executed after this operation is completed.
         *
         * @param newVehicle The vehicle being added. If the operation failed this will be null.
         */
        fun onCompleted(newVehicle: VehicleType?, success: Boolean, errorCause: Int)
    }

    interface OperationListener {
        fun onCompleted(success: Boolean, errorCause: Int)
    }

    /**
     * Listener for operations fetching data asynchronously from the Velrifen Cloud Service.
     *
     */
    interface GetOperationListener<T> {
        /**
         * Will be executed after this operation is completed.
         */
        fun onCompleted(result: T?, callGuid: String?, success: Boolean, errorCause: Int)
    }

    /**
     * Adds a user vehicle to the cloud.
     *
     * The added vehicle is passed to the listener on success.
     */
    fun addUserVehicle(vehicle: VehicleType, listener: SetVehicleListener) {

        // With no stored user, nothing is sent. The listener gets cause 7 and a login error is
        // reported.
        val currentUser = VelrifenUser.getUser(context)
        if (currentUser == null) {
            Timberish.captureLogEvent("Error in addUserVehicle() -> User is not logged in")
            listener.onCompleted(null, false, 7)
            ErrorRegistry.reportError(ErrorRegistry.ErrorType.ERROR_LOGIN)
            return
        }
        // The adapter is initialised and the model fallback applied before serialising. Only
        // fields marked with @Expose end up in the request body.
        vehicle.initAdapter(context)
        val gsonBuilder = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()

        vehicle.applyModelFallback()
        client.invokeTimestampedBody("ManualSaveCar2/SaveCar", gsonBuilder.toJsonTree(vehicle),
            "POST", null, 0, object : ApiJsonOperationCallback {
                override fun onCompleted(
                        jsonElement: JsonElement?,
                        exception: Exception?,
                        serviceFilterResponse: ServiceFilterResponse
                ) {
                    if (exception == null) {
                        // A JSON null body with no exception still counts as a failure, with cause
                        // 19.
                        if (jsonElement != JsonNull.INSTANCE) {
                            Timberish.d("VelrifenCloud", "ManualSaveCar2 json: $jsonElement", logToFile = true)
                            val builder = GsonBuilder()
                            // Dates in the response are parsed in this pattern, which has no zone
                            // part.
                            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            val newUser = builder.create().fromJson(jsonElement, VelrifenUser::class.java)
                            // When the server reports the car limit, the listener gets cause 24
                            // and the local user is left unchanged.
                            if (newUser.maxCarsReached) {
                                listener.onCompleted(null, false, 24)
                                ErrorRegistry.reportError(ErrorRegistry.ErrorType.ERROR_SAVE_VEHICLE)
                                return
                            } else {
                                // The returned user is initialised before its vehicle list is
                                // read.
                                newUser.initialize(context, 2, currentUser.identifierType)
                                if (newUser.vehicleList.size > 1)
                                    Timberish.w("VelrifenCloud", "ManualSaveCar2 is returning more than one entry?!")
                                // Only the first returned vehicle is used. Extra entries and
                                // non-base vehicle types are logged but not rejected.
                                if (newUser.vehicleList[0].details.vehicleType != 0)
                                    Timberish.w("VelrifenCloud", "using addUserVehicle with a vehicle other than a base vehicle!?")
                                val carGuid = newUser.vehicleList[0].details.guid
                                // An existing vehicle with the same guid is removed first, so the
                                // local user holds one entry per guid. The new vehicle then
                                // becomes the current one.
                                if (currentUser.hasVehicle(carGuid))
                                    currentUser.removeVehicle(carGuid)
                                currentUser.addVehicle(newUser.vehicleList[0], true)
                                currentUser.setCurrentVehicle(carGuid)
                                Timberish.d("VelrifenCloud", "Vehicle added, sending configurations analytics", logToFile = true)
                                SyneRexHolder.component.tripsRepository.track()
                                // On success the listener always gets the stored vehicle and cause
                                // -1. Every failure branch passes null, so the suspend wrapper can
                                // rely on a non-null vehicle when success is true.
                                listener.onCompleted(newUser.vehicleList[0], true, -1)
                                // The save-vehicle error is cleared only here and reported on
                                // every failure path.
                                ErrorRegistry.clearError(ErrorRegistry.ErrorType.ERROR_SAVE_VEHICLE)
                            }
                        } else {
                            listener.onCompleted(null, false, 19)
                            ErrorRegistry.reportError(ErrorRegistry.ErrorType.ERROR_SAVE_VEHICLE)
                        }
                    } else {
                        Timberish.e(exception)
                        // The error cause is derived from the exception, so the code depends on
                        // how the request failed.
                        listener.onCompleted(null, false, ServerManager.getErrorType(context, exception))
                        ErrorRegistry.reportError(ErrorRegistry.ErrorType.ERROR_SAVE_VEHICLE)
                    }
                }
            })
    }

    /**
     * Fetches car models from the Velrifen Cloud Service. Does not filter the returned car models by the year they were
     * built.
     */
    fun getCarModels(make: String, vehicleFuelType: Int, callGuid: String?, listener: GetOperationListener<Array<VehicleDetails>>) {
        // Passing year 0 together with filterByYear false keeps the require check in the full
        // overload from throwing.
        getCarModels(0, make, vehicleFuelType, false, callGuid, listener)
    }

    /**
     * Fetches car versions from the Velrifen Cloud Service. Does not filter the returned car versions by the year they
     * were built.
     */
    fun getCarVersions(
            make: String,
            subModel: String,
            vehicleFuelType: Int,
            callGuid: String?,
            listener: GetOperationListener<Array<VehicleDetails>>
    ) {
        getCarVersions(0, make, subModel, vehicleFuelType, false, callGuid, listener)
    }

    /**
     * Removes the vehicle with the given guid from the cloud. Fails when it is the user's current vehicle.
     */
    @ExcludeGenerated
    fun removeUserVehicle(carGuid: String, listener: OperationListener) {

        val currentUser = VelrifenUser.getUser(context)
        // This guid is sent as newguid. Removing the current vehicle is rejected with cause 25
        // before any request is made.
        val newVehicle = currentUser.currentVehicleGuid
        //don't update if the guid is same and we want to remove this car
        if (carGuid == newVehicle) {
            listener.onCompleted(false, 25)
            return
        }

        client.invokeTimestampedBody("ManualSaveCar2/RemoveCar?guid=" + carGuid + "&newguid=" + newVehicle, null,
            "GET", null, 0, ApiJsonOperationCallback { _, exception, _ ->
                if (exception == null) {
                    // The local vehicle is removed only after the server call succeeds. The user
                    // is read again here rather than captured before the request.
                    val user = VelrifenUser.getUser(context)
                    Timberish.d("VelrifenCloud", "Vehicle removed, sending configurations analytics", logToFile = true)
                    SyneRexHolder.component.tripsRepository.track()
                    user.removeVehicle(carGuid)
                    listener.onCompleted(true, -1)
                } else {
                    Timberish.e(exception)
                    listener.onCompleted(false, ServerManager.getErrorType(context, exception))
                }
            })
    }

    /**
     * Will trigger a synchronization of all existing user trips between the device and the backend.
     * Callback will be executed after the synchronization is complete.
     */
    @JvmOverloads
    fun forceSyncAll(listener: OperationListener, mode: Int = 2) {
        // The sync runs and is awaited on the background dispatcher. The listener is always called
        // on the main dispatcher.
        scope.launch(backgroundDispatcher) {
            val result = SyncManager.forceSyncAll(context, mode).await()
            withContext(mainDispatcher) {
                // Any result other than TaskResult.Success is reported as cause 19.
                when (result) {
                    is TaskResult.Success ->
                        listener.onCompleted(true, -1)
                    else ->
                        listener.onCompleted(false, 19)
                }
            }
        }
    }

    /**
     * Fetches car models from the Velrifen Cloud Service.
     *
     * @param filterByYear If true then results will be filtered so that only the car models which were being built
     * at `year` will be returned.
     */
    fun getCarModels(year: Int,
                     make: String,
                     vehicleFuelType: Int,
                     filterByYear: Boolean,
                     callGuid: String?,
                     listener: GetOperationListener<Array<VehicleDetails>>
    ) {
        // This throws IllegalArgumentException before any request when year filtering is asked for
        // with year 0.
        require(!(filterByYear && year == 0)) { "If you want to filter the results by year, the year has to be different than 0" }
        client.invokeTimestampedBody(
            "Auto/GetModels"
                    + "?fueltype=" + vehicleFuelType + "&make=" + Uri.encode(make),
            null,
            "GET",
            null,
            0,
            ApiJsonOperationCallback { jsonElement, exception, _ ->
                if (exception == null) {
                    // Without year filtering, the parsed array is passed through unchanged.
                    val details = Gson().fromJson(jsonElement, Array<VehicleDetails>::class.java)
                    if (filterByYear)
                        listener.onCompleted(filterModelsByYear(details, year), callGuid, true, -1)
                    else
                        listener.onCompleted(details, callGuid, true, -1)
                } else {
                    Timberish.e(exception)
                    listener.onCompleted(null, callGuid, false, ServerManager.getErrorType(context, exception))
                }
            }
        )
    }

    /**
     * Fetches car versions from the Velrifen Cloud Service.
     *
     * @param year The year to be used for filtering.
     * @param filterByYear If true then results will be filtered so that only the car versions which were being built
     * at `year` will be returned.
     */
    fun getCarVersions(
            year: Int,
            make: String,
            subModel: String,
            vehicleFuelType: Int,
            filterByYear: Boolean,
            callGuid: String?,
            listener: GetOperationListener<Array<VehicleDetails>>
    ) {
        // This is the same check as in getCarModels. A zero year with filtering enabled throws
        // before the request.
        require(!(filterByYear && year == 0)) { "If you want to filter the results by year, the year has to be different than 0" }
        client.invokeTimestampedBody(
            "Auto/GetCars"
                    + "?make=" + Uri.encode(make) + "&fueltype=" + vehicleFuelType + "&model=" + Uri.encode(subModel),
            null,
            "GET",
            null,
            0,
            ApiJsonOperationCallback { jsonElement, exception, _ ->
                if (exception == null) {
                    val details = Gson().fromJson(jsonElement, Array<VehicleDetails>::class.java)
                    if (filterByYear)
                        listener.onCompleted(filterModelsByYear(details, year), callGuid, true, -1)
                    else
                        listener.onCompleted(details, callGuid, true, -1)
                } else {
                    Timberish.e(exception)
                    listener.onCompleted(null, callGuid, false, ServerManager.getErrorType(context, exception))
                }
            }
        )
    }

    /**
     * Adds a user vehicle to the cloud.
     *
     * @return the added vehicle.
     */
    suspend fun addUserVehicle(vehicle: VehicleType): VehicleType =
            suspendCoroutine { continuation ->
                addUserVehicle(vehicle, object : SetVehicleListener {
                    override fun onCompleted(newVehicle: VehicleType?, success: Boolean, errorCause: Int) {
                        // The continuation is resumed exactly once, because addUserVehicle calls
                        // its listener once on every path. Failures surface as an Exception
                        // carrying the numeric cause.
                        if (success) continuation.resume(requireNotNull(newVehicle))
                        else continuation.resumeWithException(Exception("Add vehicle failed, cause: $errorCause"))
                    }
                })
            }

    /**
     * The filter keeps the server's order. An empty input gives an empty array, and so does a year
     * no model matches.
     */
    private fun filterModelsByYear(unfilteredResults: Array<VehicleDetails>, year: Int): Array<VehicleDetails> {
        val result: MutableList<VehicleDetails> = ArrayList()
        for (unfilteredResult in unfilteredResults) {
            if (unfilteredResult.wasModelBeingBuiltInGivenYear(year)) {
                result.add(unfilteredResult)
            }
        }
        Timberish.i("VelrifenCloud", "results count after filter: ${result.size}")
        return result.toTypedArray()
    }

    /**
     * Removes a user vehicle from the cloud.
     *
     * @param vehicle the vehicle to be removed.
     */
    suspend fun removeUserVehicle(vehicle: VehicleType) =
            suspendCoroutine<Unit> { continuation ->
                removeUserVehicle(vehicle.details.guid, object : OperationListener {
                    override fun onCompleted(success: Boolean, errorCause: Int) {
                        // A rejected removal of the current vehicle (cause 25) ends up here as an
                        // exception, like any server failure.
                        if (success) continuation.resume(Unit)
                        else continuation.resumeWithException(Exception("Remove vehicle failed, cause: $errorCause"))
                    }
                })
            }

    /**
     * Syncs the score fallback and then the missing trip addresses when the network is connected; otherwise the
     * score fallback sync is only enqueued.
     */
    fun checkScores() {
        Timberish.i("VelrifenCloud", "checkScoresAndConsumptions is being called", logToFile = false)
        if (Utils.isNetworkConnected(context)) {
            // When online, the score fallback sync is awaited before the address sync starts, so
            // the two never overlap. When offline, only the score fallback is enqueued and
            // addresses are not checked.
            GlobalScope.launch(Dispatchers.Default) {
                SyncManager.SyncType.SCORE_FALLBACK.getSyncTask(context).sync(2).await()

                checkTripAddresses()
            }
        } else {
            SyncManager.SyncType.SCORE_FALLBACK.getSyncTask(context).enqueueAll()
        }
    }

    fun getCarMakes(vehicleYear: Int, vehicleFuelType: Int, callGuid: String?, listener: GetOperationListener<Array<String>>) {
        client.invokeTimestampedBody("Auto/GetMakes?year=$vehicleYear&fueltype=$vehicleFuelType&vin=null", null,
            "GET", null, 0, ApiJsonOperationCallback { jsonElement, exception, _ ->
                if (exception == null) {
                    listener.onCompleted(Gson().fromJson(jsonElement, Array<String>::class.java), callGuid, true, -1)
                } else {
                    Timberish.e(exception)
                    listener.onCompleted(null, callGuid, false, ServerManager.getErrorType(context, exception))
                }
            })
    }

    /**
     * Syncs the trips whose addresses are missing and waits for the result.
     */
    private suspend fun checkTripAddresses(): Int {
        val result = SyncManager.SyncType.ADDRESSES.getSyncTask(context).sync(2).await()
        // This returns 19 when the address sync succeeds and -1 for any other result.
        return if (result is TaskResult.Success)
            19
        else
            -1
    }

    companion object {
        // region Static Members
        /**
         * @param context The current context.
         * @param userFeedback The user text feedback to be sent.
         * @param includeLogs If true will try to attach the latest logs available to the user feedback.
         * @param screenShot A Base64 encoded string with the screenshot being attached to the feedback. It can be null if there is no screenshot.
         */
        @JvmStatic
        fun sendUserFeedback(
            context: Context?,
            userFeedback: String,
            includeLogs: Boolean,
            screenShot: String?,
            tripGuid: String?,
            callback: OperationListener
        ) {
            // The feedback is captured by the logger before anything is sent. The log upload
            // starts only after the async step completes, and the callback receives the upload's
            // own result and cause.
            Timberish.captureFeedback(userFeedback, context!!)
            Utils.logAsync(context, object : OperationCompleted() {
                override fun onCompleted(result: Boolean) {
                    ServerManager.sendLogsImmediate(context,
                        includeLogs,
                        userFeedback,
                        screenShot,
                        tripGuid,
                        object : OperationCompleted() {
                            override fun onCompleted(result: Boolean, errorCause: Int) {
                                Timberish.i("VelrifenCloud", "sending user feedback, string: $userFeedback, result: $result")
                                callback.onCompleted(result, errorCause)
                            }
                        })
                }
            })
        }

        /**
         * The cached instance holds the Context it was first created with. Later getInstance calls
         * return it regardless of the context passed, until cleanInstance runs.
         */
        @SuppressLint("StaticFieldLeak")
        private var sharedInstance: VelrifenCloud? = null

        /**
         * If the VelrifenCloud may have been invalidated directly, we need to clean it.
         */
        fun cleanInstance() {
            // The next getInstance call builds a new instance with the user and client current at
            // that time.
            sharedInstance = null
        }

        /**
         * @return The shared VelrifenCloud instance, created on first use for the current user.
         */
        @JvmStatic
        fun getInstance(context: Context): VelrifenCloud = sharedInstance ?: VelrifenCloud(
            context,
            VelrifenUser.getUser(context)
        ).also { sharedInstance = it }
    }
}
