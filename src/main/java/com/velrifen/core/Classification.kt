/*
 * Maps stored trip classification codes to fixed categories, each carrying whether the trip is
 * shown to the user, whether the user drove, and whether it counts as rejected. getValueByInt
 * turns both the entries' own values and a table of smaller codes into entries, logging and
 * falling back to CLASSIFICATION_NULL for unknown codes, and getAcceptedClassifications filters on
 * the rejected flag.
 */
package com.velrifen.core

import androidx.annotation.Keep
import com.velrifen.core.logger.Timberish

@Keep
enum class Classification(val value: Int?, val shouldShowTripToUser: Boolean, val isUserTheDriver: Boolean, val isRejected: Boolean) {

    /**
     * Its value is null, and getValueByInt returns it for both null and 0.
     */
    CLASSIFICATION_NULL(null, shouldShowTripToUser = true, isUserTheDriver = false, isRejected = false), //Null case
    CLASSIFICATION_SDK_PENDING(800, shouldShowTripToUser = true, isUserTheDriver = false, isRejected = false), //Classified by SDK
    CLASSIFICATION_SDK_CORRUPTED(801, shouldShowTripToUser = false, isUserTheDriver = false, isRejected = true), //Classified by SDK
    CLASSIFICATION_SDK_STILL(802, shouldShowTripToUser = false, isUserTheDriver = false, isRejected = true), //Classified by SDK
    CLASSIFICATION_SDK_NOT_RECORDED(803, shouldShowTripToUser = false, isUserTheDriver = false, isRejected = true), //Classified by SDK
    CLASSIFICATION_SDK_SIMULATED(804, shouldShowTripToUser = false, isUserTheDriver = false, isRejected = true), //Classified by SDK
    CLASSIFICATION_SDK_BACKGROUND_TRIP_AFTER_CANCEL(805, shouldShowTripToUser = false, isUserTheDriver = false, isRejected = true), //Classified by SDK
    CLASSIFICATION_SDK_INVALID_SPEED(806, shouldShowTripToUser = false, isUserTheDriver = false, isRejected = true), //Classified by SDK
    CLASSIFICATION_USER_CAR_DRIVER(900, shouldShowTripToUser = true, isUserTheDriver = true, isRejected = false), //Classified by user
    CLASSIFICATION_USER_MOTORCYCLE_DRIVER(901, shouldShowTripToUser = true, isUserTheDriver = false, isRejected = true), //Classified by user
    CLASSIFICATION_USER_SCOOTER_DRIVER(902, shouldShowTripToUser = true, isUserTheDriver = false, isRejected = true), //Classified by user
    CLASSIFICATION_USER_CAR_PASSENGER(903, shouldShowTripToUser = true, isUserTheDriver = false, isRejected = true), //Classified by user
    CLASSIFICATION_USER_BUS_PASSENGER(904, shouldShowTripToUser = true, isUserTheDriver = false, isRejected = true), //Classified by user
    CLASSIFICATION_USER_RAIL_PASSENGER(905, shouldShowTripToUser = true, isUserTheDriver = false, isRejected = true), //Classified by user
    CLASSIFICATION_USER_WALKING(906, shouldShowTripToUser = true, isUserTheDriver = false, isRejected = true), //Classified by user
    CLASSIFICATION_USER_CYCLING(907, shouldShowTripToUser = true, isUserTheDriver = false, isRejected = true), //Classified by user
    CLASSIFICATION_USER_OTHER(908, shouldShowTripToUser = true, isUserTheDriver = false, isRejected = true), //Classified by user
    CLASSIFICATION_USER_CANCELED(909, shouldShowTripToUser = true, isUserTheDriver = false, isRejected = true), //Canceled by user
    CLASSIFICATION_USER_ARRIVED(910, shouldShowTripToUser = true, isUserTheDriver = true, isRejected = false),

    /**
     * Values 2 and 9 are also matched explicitly in getValueByInt, so they resolve the same either
     * way.
     */
    CLASSIFICATION_REJECTED_NOT_READY_FOR_PRODUCTION(2, shouldShowTripToUser = false, isUserTheDriver = false, isRejected = true),  //not ready for production
    CLASSIFICATION_REJECTED_INSUFFICIENT_DISTANCE(9, shouldShowTripToUser = false, isUserTheDriver = false, isRejected = true);

    companion object {
        @Keep
        fun getValueByInt(integer: Int?): Classification = when {
            integer == null || integer == 0 -> CLASSIFICATION_NULL
            integer == -1 -> CLASSIFICATION_USER_CAR_DRIVER
            integer == 2 -> CLASSIFICATION_REJECTED_NOT_READY_FOR_PRODUCTION
            integer == -2 -> CLASSIFICATION_SDK_PENDING
            integer == 5 -> CLASSIFICATION_SDK_CORRUPTED
            // Codes 5 and 8 both map to SDK_CORRUPTED, as 16 and 23 both map to USER_OTHER, so the
            // mapping cannot be reversed.
            integer == 8 -> CLASSIFICATION_SDK_CORRUPTED
            integer == 9 -> CLASSIFICATION_REJECTED_INSUFFICIENT_DISTANCE
            integer == 16 -> CLASSIFICATION_USER_OTHER
            integer == 17 -> CLASSIFICATION_SDK_STILL
            integer == 18 -> CLASSIFICATION_SDK_NOT_RECORDED
            integer == 19 -> CLASSIFICATION_SDK_SIMULATED
            integer == 20 -> CLASSIFICATION_USER_CANCELED
            integer == 21 -> CLASSIFICATION_USER_CAR_PASSENGER
            integer == 22 -> CLASSIFICATION_USER_BUS_PASSENGER
            integer == 23 -> CLASSIFICATION_USER_OTHER
            integer == 24 -> CLASSIFICATION_SDK_BACKGROUND_TRIP_AFTER_CANCEL
            integer == 25 -> CLASSIFICATION_SDK_INVALID_SPEED
            else -> {
                // Reached for any other code and matched against the entries' values: 801 gives
                // SDK_CORRUPTED, 910 gives USER_ARRIVED, while 3 matches nothing.
                val classification = Classification.values().firstOrNull { it.value == integer }
                if (classification != null) {
                    classification
                } else {
                    // Only an unmatched code is logged, and it then reads as CLASSIFICATION_NULL,
                    // a non-rejected entry.
                    Timberish.captureLogEvent("Trip rejected with $integer")
                    CLASSIFICATION_NULL
                }
            }
        }

        /**
         * Returns four entries in declaration order: NULL, SDK_PENDING, USER_CAR_DRIVER and
         * USER_ARRIVED.
         */
        fun getAcceptedClassifications() = Classification.values().filter { classification -> !classification.isRejected }
    }
}
