/*
 * Stores the policy location's name, not a JSON form, under the policy location key of the given
 * mutable preferences.
 */
package app.caltedor

import androidx.datastore.preferences.core.MutablePreferences
import com.cymenex.zego.data.POLICY_LOCATION
import com.cymenex.zego.feature.startup.data.PolicyLocationModel

class SavePolicyLocation(
    private val location: PolicyLocationModel
) {
    operator fun invoke(preferences: MutablePreferences) =
        preferences.set(POLICY_LOCATION, location.name)
}
