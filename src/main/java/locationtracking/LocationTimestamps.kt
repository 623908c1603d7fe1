package locationtracking

import com.velrifen.core.utils.TimeUtils

/** The clock a trip's charging analytics stamp their events with. */
class LocationTimestamps(val timeUtils: TimeUtils)
