/*
 * Bottom sheet event that holds a fragment id; as a data class, it compares equal by that id
 * alone.
 */
package com.cymenex.zego.ui.bottomsheet.events

data class DismissDialog(val fragmentId: String) : BottomSheetEvent()
