package com.cymenex.zego.coreui.navigation

/**
 * Marker type with no members, so any class can serve as a navigation target.
 */
interface Dest
