package com.velrifen.core.trips

import android.content.Context
import app.files3.StorageUtils
import com.velrifen.core.VelrifenUser
import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.logger.Timberish
import java.util.concurrent.Executors

/**
 * The trip store of the logged-in user: the user's trips from the SDK's database (DbHelper), kept
 * newest first in two lists by [TripType.source] (0: trips the app adds, 1: trips the SDK recorded),
 * and the writer that saves a trip to that database and into its list. One store lives at a time
 * (for the current user); it is loaded on first blocking access and again once marked stale.
 */
class TripsManager2 private constructor(val user: VelrifenUser) {

    private val context: Context = user.context

    /** Trips of source 0, newest first. */
    val adapterTrips: MutableList<TripType> = ArrayList()

    /** Trips of source 1, newest first. */
    val softTripList: MutableList<TripType> = ArrayList()

    init {
        // Callers that change a trip outside the store write its row through it (writeMetadataAndBroadcast(true)).
        TripType.store = TripType.Store { write(it, false) }
    }

    private fun listOf(trip: TripType) = if (trip.source == 0) adapterTrips else softTripList

    /** Source 0 or 1 gives that list; any other source both lists, newest first. */
    @Synchronized
    fun getTripsBySource(source: Int): List<TripType> = when (source) {
        0 -> ArrayList(adapterTrips)
        1 -> ArrayList(softTripList)
        else -> combineTrips(softTripList, adapterTrips)
    }

    @Synchronized
    fun getTripByGuid(guid: String?): TripType? =
        softTripList.firstOrNull { it.guid == guid } ?: adapterTrips.firstOrNull { it.guid == guid }

    /** The newest trip of [source] (as [getTripsBySource]), or null. */
    fun getLatestTrip(source: Int): TripType? = getTripsBySource(source).firstOrNull()

    /** Adds [trip] to its list (TripsManager's order and duplicate rules) and writes it. */
    fun saveTrip(trip: TripType, userGeneratedTrip: Boolean) {
        synchronized(this) {
            TripsManager(listOf(trip)).addTrip(trip, userGeneratedTrip)
        }
        write(trip, userGeneratedTrip)
    }

    /**
     * Writes [trip] to the user's database, replacing its earlier row; a trip the store does not
     * hold yet is added to its list.
     */
    fun write(trip: TripType, userGeneratedTrip: Boolean) {
        synchronized(this) {
            if (getTripByGuid(trip.guid) == null) TripsManager(listOf(trip)).addTrip(trip, userGeneratedTrip)
        }
        DbHelper.getDbConnection(context, user.legacyIdentifier).createTrip(trip, user.legacyIdentifier)
    }

    /** Accelerometer data is collected only while the device is not low on storage. */
    fun canCollectAccel(): Boolean = !StorageUtils.isLowSpace()

    @Synchronized
    private fun load(trips: Array<TripType>?) {
        adapterTrips.clear()
        softTripList.clear()
        if (trips != null) {
            for (trip in trips) listOf(trip).add(trip)
            adapterTrips.sortByDescending { it.tsStart }
            softTripList.sortByDescending { it.tsStart }
        } else {
            val db = DbHelper.getDbConnection(context, user.legacyIdentifier)
            adapterTrips.addAll(db.getOrderedAdapterTripsAndEvents(true))
            softTripList.addAll(db.getOrderedSoftTripsAndEvents(true))
        }
    }

    companion object {
        private const val TAG = "TripsManager2"

        @Volatile
        private var instance: TripsManager2? = null

        @Volatile
        private var stale = false

        private val loader = Executors.newSingleThreadExecutor()

        /** The loaded store, or null when none is loaded. */
        @JvmStatic
        fun getInstance(): TripsManager2? = instance

        /** Whether a store is loaded and not stale. */
        @JvmStatic
        fun hasTrips(): Boolean = instance != null && !stale

        /** The next blocking access loads the trips again. */
        @JvmStatic
        fun markStale() {
            stale = true
        }

        /**
         * The store of [user], made of [trips] (from the database when null); an existing fresh store
         * of the same user is kept unless [force].
         */
        @JvmStatic
        @Synchronized
        fun getOrCreate(user: VelrifenUser, force: Boolean, trips: Array<TripType>?, origin: Int): TripsManager2 {
            val current = instance
            if (!force && !stale && current != null && current.user === user) return current
            Timberish.i(TAG, "loading trips of ${user.legacyIdentifier}, origin: $origin")
            val manager = TripsManager2(user)
            manager.load(trips)
            instance = manager
            stale = false
            return manager
        }

        /** The store of [user], loaded from the database if needed (blocks while loading). */
        @JvmStatic
        fun getBlockingSingleton(user: VelrifenUser, origin: Int): TripsManager2 =
            getOrCreate(user, false, null, origin)

        /** The store of the logged-in user, or null when no user is logged in. */
        @JvmStatic
        fun getBlockingSingleton4(context: Context, origin: Int): TripsManager2? =
            VelrifenUser.getUser(context, false)?.let { getBlockingSingleton(it, origin) }

        /** @throws IllegalStateException when no user is logged in */
        @JvmStatic
        fun getBlockingSingleton(context: Context, origin: Int): TripsManager2 =
            getBlockingSingleton4(context, origin) ?: throw IllegalStateException("No user logged in, origin: $origin")

        @JvmStatic
        fun getBlockingSingleton2(context: Context, origin: Int): TripsManager2 = getBlockingSingleton(context, origin)

        @JvmStatic
        fun getBlockingSingleton2(user: VelrifenUser, origin: Int): TripsManager2 = getBlockingSingleton(user, origin)

        @JvmStatic
        fun getBlockingSingleton3(user: VelrifenUser, origin: Int): TripsManager2 = getBlockingSingleton(user, origin)

        /** The trip writer: the store of the logged-in user. */
        @JvmStatic
        fun getInstance(context: Context, origin: Int): TripsManager2 = getBlockingSingleton(context, origin)

        @JvmStatic
        fun getInstance(user: VelrifenUser, origin: Int): TripsManager2 = getBlockingSingleton(user, origin)

        /** The loaded store; when none is loaded, it is loaded only if [load]. */
        @JvmStatic
        fun getSingleton(context: Context, load: Boolean): TripsManager2? =
            if (hasTrips() || !load) instance else getBlockingSingleton4(context, 0)

        /**
         * Builds the store of the logged-in user from [trips] (from the database when null) off the
         * caller's thread and hands it to [result]; with no user logged in, result.onError().
         */
        @JvmStatic
        fun getSingletonAsync(context: Context, trips: Array<TripType>?, result: OperationResult<TripsManager2>?) {
            loader.execute {
                val user = VelrifenUser.getUser(context, false)
                if (user == null) {
                    result?.onError()
                } else {
                    result?.onCompleted(getOrCreate(user, true, trips, 0))
                }
            }
        }

        /** Both lists as one, newest first. */
        @JvmStatic
        fun combineTrips(files: List<TripType>, sql: List<TripType>): List<TripType> =
            (files + sql).sortedByDescending { it.tsStart }
    }
}
