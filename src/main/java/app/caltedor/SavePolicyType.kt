/*
 * Stores the policy type's name string under the policy type key of the given mutable preferences,
 * replacing any earlier value.
 */
package app.caltedor

import androidx.datastore.preferences.core.MutablePreferences
import com.cymenex.zego.data.POLICY_TYPE
import com.cymenex.zego.feature.startup.data.PolicyTypeModel

class SavePolicyType(
    private val policyType: PolicyTypeModel
) {
    operator fun invoke(preferences: MutablePreferences) =
        preferences.set(POLICY_TYPE, policyType.name)
}
