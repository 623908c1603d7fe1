package com.cymenex.zego.feature.jalvotec.viewmodel

/**
 * Event type for JalvoTecViewModel; no subclasses are declared in this file.
 */
sealed class JalvoTecEvent
