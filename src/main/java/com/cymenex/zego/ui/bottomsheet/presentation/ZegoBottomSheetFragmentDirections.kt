/*
 * Empty directions holder that cannot be instantiated and has an empty companion.
 */
package com.cymenex.zego.ui.bottomsheet.presentation

class ZegoBottomSheetFragmentDirections private constructor() {
    companion object
}
