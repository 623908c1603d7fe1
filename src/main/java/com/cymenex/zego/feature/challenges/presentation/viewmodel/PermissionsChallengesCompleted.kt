/*
 * Singleton challenges event that carries no data and no fields.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

internal object PermissionsChallengesCompleted : ChallengesEvent()
