/*
 * Supplies four OwnershipInputState samples for previewing OwnershipInputContent: nothing chosen,
 * YOU chosen, "Someone else" on with no owner yet, and SPOUSE chosen from the sheet. isValidValue
 * is true in exactly the samples whose owner is non-null.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.owner_input

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership

import kotlin.sequences.sequenceOf

class OwnershipInputScreenPreviewProvider : PreviewParameterProvider<OwnershipInputState> {

    override val values = sequenceOf(
        OwnershipInputState(
            owner = null,
            someoneElseSelected = false,
            isValidValue = false
        ),
        OwnershipInputState(
            owner = Ownership.YOU,
            someoneElseSelected = false,
            isValidValue = true
        ),
        OwnershipInputState(
            owner = null,
            someoneElseSelected = true,
            isValidValue = false
        ),
        OwnershipInputState(
            owner = Ownership.SPOUSE,
            someoneElseSelected = true,
            isValidValue = true
        )
    )

}
