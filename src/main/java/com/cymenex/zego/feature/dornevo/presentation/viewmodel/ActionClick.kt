package com.cymenex.zego.feature.dornevo.presentation.viewmodel

/**
 * DorneVoViewModel has no branch for this, so only the base handler receives it.
 */
data class ActionClick(
    val question: NpsQuestion,
) : NpsAction()
