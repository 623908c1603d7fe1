package com.velrifen.core.trips;

/**
 * Deprecated interface which is used internally for backwards compatibility
 */
@Deprecated
public interface DeprecatedInterface {

    /**
     * Deprecated, do nothing
     */
    @Deprecated
    void onAdvancedNotification(ActionType actionType);

    /**
     * Deprecated, do not use
     */
    @Deprecated
    void onIncomingCustomNotification(ActionType actionType);

    /**
     * This callback is used to get communicate eventual abnormalities for the current trip, like trip type changed or
     * app low on battery
     *
     * @param tripType the type of the trip with the potential problem
     *                 @see DeprecatedInterface
     */
    @Deprecated
    void onIncomingTripRisk(TripType tripType);

    /**
     * Deprecated
     */
    @Deprecated
    void removeOngoingTripNotification();
}
