/*
 * Lists the two bottom-sheet pickers, owner and registered keeper, and gives each one the string
 * resource shown as its title.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input

import androidx.annotation.StringRes
import com.cymenex.zego.R

enum class BottomSheetSelectionType(@StringRes val titleResId: Int) {

    OWNER(
        titleResId = R.string.mta_ownership_input_who_owns_prompt
    ),

    REGISTERED_KEEPER(
        titleResId = R.string.mta_ownership_input_registered_keeper_prompt
    )
}
