/*
 * Internal exception type with no message or cause, so callers tell it apart by its type.
 */
package com.cymenex.zego.coreui.util.uiextensions

internal class ViewPager2ItemNotAvailableException : Exception()
