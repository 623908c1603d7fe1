package com.cymenex.zego.feature.jalvotec.viewmodel

/**
 * Action type for JalvoTecViewModel; no subclasses are declared in this file.
 */
sealed class JalvoTecAction
