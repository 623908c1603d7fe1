/*
 * Sealed root of challenges screen events, matched by type in the analytics handler.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel

sealed class ChallengesEvent
