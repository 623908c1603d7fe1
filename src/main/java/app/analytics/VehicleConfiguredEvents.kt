package app.analytics

/** Sends the tracker's current "vehicle configured" setting state as one analytics event. */
internal fun emitVehicleConfigured(tracker: VehicleConfiguredTracker) {
    tracker.analyticsTriggerable.trigger(tracker.analyticsEventsMapper.map(tracker.createEvent()))
}
