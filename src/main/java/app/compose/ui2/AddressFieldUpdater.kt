package app.compose.ui2

import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressState

/**
 * Updates the address value with change in one of the fields.
 */
internal class AddressFieldUpdater(
    private val onChange: (address: Address) -> Unit,
    private val state: FindAddressState,
    // Selects which address field the new value goes into
    private val field: Int
) : (String) -> Unit {

    override fun invoke(value: String) {
        // 0 is the postcode, 1 is line one and 2 is line two. Any other value, including
        // negatives, sets the post town.
        when (field) {
            // Copies the current state address, so the other fields keep their values.
            0 -> onChange(state.address.copy(postCode = value))
            1 -> onChange(state.address.copy(line1 = value))
            2 -> onChange(state.address.copy(line2 = value))
            else -> onChange(state.address.copy(postTown = value))
        }
    }
}
