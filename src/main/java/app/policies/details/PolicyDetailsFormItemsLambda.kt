/*
 * Renders one row of the policy details form, chosen by id, from the policyDetails inside a
 * PolicyDetailsState. Ids 0 to 4 and 6 each show one single-line FormItem, labelled by a string
 * resource and with its value passed through resolve. Id 5 shows the address as several lines.
 * Calling invoke runs the chosen row on the caller's composer.
 */
package app.policies.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import com.zego.design.compose.form.MultilineFormItem
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.resolve
import com.zego.design.compose.form.FormItem
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetailsState

class PolicyDetailsFormItemsLambda(private val state: PolicyDetailsState,val id:Int) :
    (Composer, Int) -> Unit {

    @Composable
    private fun renderContent() {

        // Any id outside 0 to 6, including negative ids and every id from 7 up, falls to the else
        // branch and shows the vehicle model. A new row therefore needs its own branch above else,
        // or it will show as a second vehicle model row.
        when (id) {

            0 -> {
                FormItem(
                    literal = R.string.policy_details_type,
                    value = resolve(state.policyDetails.type)
                )
            }

            1 -> {
                FormItem(
                    literal = R.string.policy_details_cover_level,
                    value = resolve(state.policyDetails.coverLevel)
                )
            }

            2 -> {
                FormItem(
                    literal = R.string.policy_details_number,
                    value = resolve(state.policyDetails.number)
                )
            }

            3 -> {
                FormItem(
                    literal = R.string.policy_details_duration,
                    value = resolve(state.policyDetails.duration)
                )
            }

            4 -> {
                FormItem(
                    literal = R.string.policy_details_driver_license,
                    value = resolve(state.policyDetails.driverLicense)
                )
            }

            5 -> {
                // Unlike the other rows, this one turns its label into text itself with
                // stringResource. It also resolves each address line one by one, so the value list
                // keeps the order and count of addressLines.
                MultilineFormItem(
                    literal = stringResource(R.string.policy_details_address),
                    value = state.policyDetails.addressLines.map { resolve(it) }
                )
            }

            6 -> {
                FormItem(
                    literal = R.string.policy_details_vehicle_registration,
                    value = resolve(state.policyDetails.vehicleRegistration)
                )
            }

            else ->{
                // The vehicle model row doubles as the default, so an id of 7 and any unexpected
                // id look the same on screen.
                FormItem(
                    literal = R.string.policy_details_vehicle_model,
                    value = resolve(state.policyDetails.vehicleModel)
                )
            }

        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { renderContent() }
        // A composable lambda compiles to a (Composer, Int) function, so it runs on the given composer
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

}
