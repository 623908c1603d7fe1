/*
 * Marker interface with no members; Keep stops code shrinking from removing or renaming it.
 */
package com.velrifen.core.trips.dummy

import androidx.annotation.Keep

@Keep
interface DummyTrips
