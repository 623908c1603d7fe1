package com.cymenex.zego.feature.dornevo.presentation.viewmodel

/**
 * DorneVoViewModel changes no state for this; only the base handler receives it.
 */
data class OnQuestionSelected(
    val pageIndex: Int,
) : NpsAction()
