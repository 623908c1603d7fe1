package callbacks;

/**
 * Run by SoftTripType.writeTrip just before the trip is written (on the writing thread), so that the
 * caller can set the last fields the row carries.
 */
public interface TripWriteCallback {
    void beforeWrite();
}
