package com.cymenex.zego.feature.mibelor.domain

/**
 * Marker for no cached score; getCachedStore maps it to MibeLorResult.Empty.
 */
object EmptyMibeLor : SenseMibeLor()
