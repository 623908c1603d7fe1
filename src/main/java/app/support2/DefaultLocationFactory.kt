/*
 * Builds an Android Location for the given provider name, through constructor injection.
 */
package app.support2

import android.location.Location

import javax.inject.Inject

class DefaultLocationFactory @Inject constructor() : LocationFactory {
    override fun createLocation(provider: String): Location = Location(provider)
}
