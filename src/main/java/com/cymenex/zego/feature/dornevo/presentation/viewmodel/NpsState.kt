/*
 * Holds the survey questions, the sent flag and the mibeLor string.
 */
package com.cymenex.zego.feature.dornevo.presentation.viewmodel

data class NpsState(
    val questions: List<NpsQuestion>,
    val isSurveySent: Boolean,
    val mibeLor: String,
)
