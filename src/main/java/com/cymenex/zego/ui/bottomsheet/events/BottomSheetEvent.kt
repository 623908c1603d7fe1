/*
 * Sealed base for bottom sheet events, so subclasses must be declared in this package and module.
 */
package com.cymenex.zego.ui.bottomsheet.events

sealed class BottomSheetEvent
