package com.cymenex.zego.feature.dornevo.presentation.viewmodel

/**
 * Every survey screen action extends this sealed class, which DorneVoViewModel handles in one
 * when.
 */
sealed class NpsAction
