/*
 * Contract for creating an Android Location from a provider name.
 */
package app.support2

import android.location.Location

interface LocationFactory {
    fun createLocation(provider: String = ""): Location
}
