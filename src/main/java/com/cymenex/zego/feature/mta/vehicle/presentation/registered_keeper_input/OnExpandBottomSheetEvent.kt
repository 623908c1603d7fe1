/*
 * Names which bottom-sheet picker, owner or registered keeper, should be expanded.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input

data class OnExpandBottomSheetEvent(val bottomSheetSelectionType: BottomSheetSelectionType)
